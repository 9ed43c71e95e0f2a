/*
 * Wraps any view as it is: bind performs no lookups, never throws, and the root is typed as plain
 * View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included empty-list state (list_empty_state): its root is the container that
 * list screens show when there is nothing to list.
 */
public final class IconLayoutBinding implements ViewBinding {
    @NonNull
    public final View container;

    private IconLayoutBinding(@NonNull View container) {
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }

    /**
     * No inflate is offered; callers pass a view that already exists.
     */
    @NonNull
    public static IconLayoutBinding bind(@NonNull View rootView) {
        return new IconLayoutBinding(rootView);
    }
}
