/*
 * Binds a layout rooted in a LinearLayout and hands out eight of its descendants as final fields:
 * two EditTexts, an ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout, a
 * MediumBoldTextView and a BLTextView. bind resolves them by id in a fixed order and aborts with a
 * NullPointerException naming the first missing id, so a returned binding never has a null view.
 * Both inflate overloads lead into bind, and the one-argument form passes no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 视图绑定类，用于安全地访问视图
 */
public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MediumBoldTextView emptyText;

    @NonNull
    public final BLTextView tvSubmit;

    /**
     * Parameters are stored by position, and their names do not match the fields: searchInput goes
     * to etTitle, filterInput to etContent, clearIcon to ivBack, resultList to recyclerView and
     * retryButton to tvSubmit.
     */
    public ActivityReportBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText searchInput,
            @NonNull EditText filterInput,
            @NonNull ImageView clearIcon,
            @NonNull LinearLayout listLayout,
            @NonNull RecyclerView resultList,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull MediumBoldTextView emptyText,
            @NonNull BLTextView retryButton
    ) {
        this.rootView = rootView;
        this.etTitle = searchInput;
        this.etContent = filterInput;
        this.ivBack = clearIcon;
        this.listLayout = listLayout;
        this.recyclerView = resultList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.tvSubmit = retryButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding bind( View view) {
        int id;
        // The labeled block turns each failed lookup into a jump to the shared error code below.
        // The return inside the block is the only way out on success.
        missingId:
        {
            id = R.id.u;
            EditText searchInput = ViewBindings.findChildViewById(view, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.F;
            EditText filterInput = ViewBindings.findChildViewById(view, id);
            if (filterInput == null) {
                break missingId;
            }

            id = R.id.S;
            ImageView clearIcon = ViewBindings.findChildViewById(view, id);
            if (clearIcon == null) {
                break missingId;
            }

            // R.id.y2 resolves to a LinearLayout in this layout, while other bindings look up the
            // same id as a different type. This works because each lookup searches only the tree
            // passed to bind.
            id = R.id.y2;
            LinearLayout listLayout = ViewBindings.findChildViewById(view, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.P2;
            RecyclerView resultList = ViewBindings.findChildViewById(view, id);
            if (resultList == null) {
                break missingId;
            }

            id = R.id.Y2;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.G4;
            MediumBoldTextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.W5;
            BLTextView retryButton = ViewBindings.findChildViewById(view, id);
            if (retryButton == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all eight lookups succeed, so a missing
            // child is reported before a wrong root type could raise ClassCastException.
            return new ActivityReportBinding(
                    (LinearLayout) view, searchInput, filterInput, clearIcon, listLayout, resultList, refreshLayout, emptyText, retryButton);
        }
        // getResourceName returns the package:type/entry form rather than the raw integer. For
        // example, if R.id.P2 is the first child missing, the message names that entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is passed false and addView is then called, so the root is attached at most
        // once. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.M, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
