/*
 * Turns an inflated grid_card view into typed references: the container under R.id.p1, the avatar,
 * the two texts and the GridView. Both entry points end in bind, which looks the five children up
 * in that order and stops at the first one missing, throwing NullPointerException with its
 * resource name. The binding keeps only references; it sets no adapter on gridView and no content
 * on the texts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

/**
 * Views of one followed author's card (layout grid_card): the author row (avatar, name, latest
 * update) and the grid of the author's dramas.
 */
public final class GridCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A separate LinearLayout found under R.id.p1 below the root; it is never the root itself.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final GridView gridView;

    public GridCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull ImageView avatarImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull GridView gridView) {
        this.rootView = rootView;
        this.container = container;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added with
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.grid_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is p1, avatar_image, title_text, subtitle_text, grid_view; if both
            // title_text and grid_view are missing, only title_text is reported.
            id = R.id.p1;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.grid_view;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a LinearLayout fails with
            // ClassCastException only after every child was found.
            return new GridCardBinding((LinearLayout) rootView, container, avatarImage, titleText,
                    subtitleText, gridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
