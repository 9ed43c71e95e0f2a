/*
 * Gives typed access to a LinearLayout-rooted layout, R.layout.u, holding two EditText inputs, an
 * icon, a nested LinearLayout, a RecyclerView, a SmartRefreshLayout, a bold text view and a
 * BLTextView. Either inflate overload produces the root and hands it to bind. bind checks eight
 * ids in order and throws naming the first one absent. The constructor assigns the views to fields
 * by position, so the lookup order and the parameter order must agree.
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

public final class SearchPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText filterInput;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final MediumBoldTextView boldTextView;

    @NonNull
    public final BLTextView action;

    /**
     * The mapping is positional: firstEditText becomes filterInput and secondEditText becomes
     * searchInput. Both are EditText, so swapped arguments would compile and still swap the two
     * fields.
     */
    public SearchPanelBinding(@NonNull LinearLayout rootView, @NonNull EditText firstEditText,
            @NonNull EditText secondEditText, @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull MediumBoldTextView boldTextView,
            @NonNull BLTextView blTextView) {
        this.rootView = rootView;
        this.filterInput = firstEditText;
        this.searchInput = secondEditText;
        this.icon = imageView;
        this.linearLayout = linearLayout;
        this.list = recyclerView;
        this.refresh = refreshLayout;
        this.boldTextView = boldTextView;
        this.action = blTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root, and the binding's root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the returned view stays the panel root, and addView
        // below attaches it when requested, requiring a non-null parent.
        View root = inflater.inflate(R.layout.u, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchPanelBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its resource name.
        int id;
        // Each id assignment precedes its lookup so that a break leaves id on the missing view;
        // with R.id.P2 absent, the four views before it were found, the exception names P2, and
        // Y2, G4 and W5 are never looked up.
        missingId: {
            id = R.id.u;
            EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R.id.F;
            EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            id = R.id.S;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // R.id.y2 is expected as a LinearLayout here, whereas other bindings read the same id
            // as a TextView or as a toolbar include; the variable's type alone sets the expected
            // class.
            id = R.id.y2;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.P2;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.Y2;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.G4;
            MediumBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
            if (boldTextView == null) {
                break missingId;
            }

            id = R.id.W5;
            BLTextView blTextView = ViewBindings.findChildViewById(rootView, id);
            if (blTextView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and the eight arguments follow the lookup
            // order above.
            return new SearchPanelBinding((LinearLayout) rootView, firstEditText, secondEditText,
                    imageView, linearLayout, recyclerView, refreshLayout, boldTextView, blTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
