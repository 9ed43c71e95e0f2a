/*
 * Binds a layout with a LinearLayout root and twelve required children: an included layout wrapped
 * as IconTextBinding, a ClearEditText, a HotLayout, three LinearLayouts, a RecyclerView inside a
 * SmartRefreshLayout (among others), text views and images. inflate builds the tree and calls
 * bind, which finds the children in a fixed order and passes them to the constructor. If any is
 * missing, bind throws a NullPointerException naming the first id in that order that was not
 * found, so it never returns a partly bound instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.callevex.theater.widget.ClearEditText;
import com.callevex.theater.widget.HotLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the include as a nested binding, so its own views are reached through this field's
     * fields instead of a raw view.
     */
    @NonNull
    public final IconTextBinding toolbar;

    @NonNull
    public final ClearEditText searchInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final HotLayout hotLayout;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MediumBoldTextView countText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final MediumBoldTextView moreText;

    public SearchResultBinding(@NonNull LinearLayout rootView, @NonNull IconTextBinding toolbar,
            @NonNull ClearEditText searchInput, @NonNull ImageView backButton,
            @NonNull HotLayout hotLayout, @NonNull LinearLayout historyLayout,
            @NonNull LinearLayout resultLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText,
            @NonNull MediumBoldTextView countText, @NonNull ImageView backImage,
            @NonNull MediumBoldTextView moreText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.hotLayout = hotLayout;
        this.historyLayout = historyLayout;
        this.resultLayout = resultLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.backImage = backImage;
        this.moreText = moreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root has no parent layout params until the
        // caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root is returned for bind; with attachToParent
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.O, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.r;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The include is wrapped right after it is found; later lookups still run, and a
            // failure among them discards this wrapper.
            IconTextBinding binding_toolbar = IconTextBinding.bind(toolbar);

            id = R.id.E;
            ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.S;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.M1;
            HotLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotLayout == null) {
                break missingId;
            }

            id = R.id.N1;
            LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            // R.id.y2 is read here as a LinearLayout, whereas other layouts in this package read
            // it as a ConstraintLayout or an include; the type follows this layout's definition.
            id = R.id.y2;
            LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            // recycler_view and refresh_layout are descriptive ids that HomeBannerBinding uses
            // too; each layout supplies its own views under them.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.H3;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.I4;
            MediumBoldTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The lookup order sets which id is reported: with both R.id.J4 and R.id.N5 absent,
            // the search breaks at R.id.J4 and the error names only that one.
            id = R.id.J4;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.N5;
            MediumBoldTextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            // Casts the root to LinearLayout only after all twelve children were found, then
            // stores them in the final fields.
            return new SearchResultBinding((LinearLayout) rootView, binding_toolbar, searchInput,
                    backButton, hotLayout, historyLayout, resultLayout, recyclerView, refreshLayout,
                    titleText, countText, backImage, moreText);
        }
        // Resolves the numeric id to its "package:type/entry" name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
