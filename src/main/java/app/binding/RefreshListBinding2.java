/*
 * Binds an already inflated view tree holding a nested IconLayoutBinding, a RecyclerView and a
 * SmartRefreshLayout. It offers only bind, so callers inflate the layout themselves and pass its
 * root. The root is kept as a plain View, so no cast constrains the layout's top element.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding2 implements ViewBinding {
    public final View rootView;

    public final IconLayoutBinding toolbar;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding2(View rootView, IconLayoutBinding statusBar,
            RecyclerView recyclerView, SmartRefreshLayout viewSpace) {
        this.rootView = rootView;
        this.toolbar = statusBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = viewSpace;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RefreshListBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.r;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before the list and
            // refresh lookups run, so any exception it raises comes first.
            IconLayoutBinding statusBarBinding = IconLayoutBinding.bind(statusBar);

            id = R.id.P2;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.Y2;
            SmartRefreshLayout viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            return new RefreshListBinding2(rootView, statusBarBinding, recyclerView, viewSpace);
        }
        // id holds whichever of r, P2 or Y2 was looked up last when the break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
