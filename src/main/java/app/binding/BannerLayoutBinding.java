/*
 * Binds the views of a banner layout to typed final fields so callers can reach them without
 * repeated lookups. Either inflate overload inflates R.layout.U and hands the resulting root to
 * bind. bind resolves seven required children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root must be a ConstraintLayout,
 * since bind casts it to one. An instance holds nothing beyond the references set once in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.callevex.theater.widget.AutoScrollViewPager;

public final class BannerLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final MediumBoldTextView boldTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AutoScrollViewPager viewPager;

    /**
     * Only stores the references; bind is the path that checks each view exists before calling
     * this, so direct callers must supply views themselves.
     */
    public BannerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout constraintLayout, @NonNull MediumBoldTextView boldTextView,
            @NonNull TextView textView, @NonNull AutoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.boldTextView = boldTextView;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form inflates with no parent, so no layout params are generated for the
     * root from its XML attributes and the root stays detached.
     */
    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // parent while still returning the root itself; attaching inside inflate would return
        // parent instead, which bind could not cast. A true attachToParent needs a non-null parent
        // for the addView call below.
        View root = inflater.inflate(R.layout.U, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerLayoutBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so on a break it holds exactly the failed id; if
        // R.id.n1 finds nothing, the image view was already resolved, the message names n1, and
        // the five later lookups never run.
        missingId: {
            id = R.id.k0;
            // findChildViewById searches beneath the root's children rather than the root itself,
            // and the target type comes from this variable, so a view with this id but another
            // class fails with ClassCastException instead of reaching the missing-id path.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.n1;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.O1;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.r2;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.w4;
            MediumBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
            if (boldTextView == null) {
                break missingId;
            }

            id = R.id.Q4;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.L6;
            AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, and the arguments must
            // follow the constructor's parameter order one for one.
            return new BannerLayoutBinding((ConstraintLayout) rootView, imageView, frameLayout,
                    linearLayout, constraintLayout, boldTextView, textView, viewPager);
        }
        // getResourceName gives the full package:type/entry form, so the message points at the
        // exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
