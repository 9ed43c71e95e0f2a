/*
 * Binds layout R.layout.p1: six child views found by id under a BLLinearLayout root. inflate
 * always inflates with attachToRoot false and then calls bind on the result, so both entry points
 * share the same lookups and the same failure path. A binding only holds references; it sets no
 * text, image or listener on the views, leaving that to whoever holds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

/**
 * 视图绑定类，用于安全地访问视图
 */
public final class ConfirmUnlockBinding implements ViewBinding {
    /**
     * All seven fields are final and set only by the constructor.
     */
    @NonNull
    public final BLLinearLayout rootView;

    /**
     * Found under R.id.h0; RoundedImageView comes from the roundedimageview library.
     */
    @NonNull
    public final RoundedImageView coverImage;

    /**
     * Found under R.id.G3.
     */
    @NonNull
    public final MediumBoldTextView titleText;

    /**
     * Found under R.id.Z3; unlike cancelButton it is a BLTextView, not a MediumBoldTextView.
     */
    @NonNull
    public final BLTextView confirmButton;

    /**
     * Found under R.id.n4; the only child typed as a plain TextView.
     */
    @NonNull
    public final TextView episodeCountText;

    @NonNull
    public final MediumBoldTextView priceText;

    /**
     * Found under R.id.h6, the last lookup, so it is reported missing only when the five views
     * before it exist.
     */
    @NonNull
    public final MediumBoldTextView cancelButton;

    /**
     * Performs no null checks. The non-null contract holds only for instances built by bind.
     */
    public ConfirmUnlockBinding(
            @NonNull BLLinearLayout rootView,
            @NonNull RoundedImageView coverImage,
            @NonNull MediumBoldTextView titleText,
            @NonNull BLTextView confirmButton,
            @NonNull TextView episodeCountText,
            @NonNull MediumBoldTextView priceText,
            @NonNull MediumBoldTextView cancelButton
    ) {
        // Fields are assigned in the same order as the lookups in bind.
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.episodeCountText = episodeCountText;
        this.priceText = priceText;
        this.cancelButton = cancelButton;
    }

    @NonNull
    @Override
    public BLLinearLayout getRoot() {
        // Returns the same BLLinearLayout that bind cast from the root view, not a new wrapper.
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null, otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static ConfirmUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets layout params for it, but attaching is left to the
        // explicit add below.
        View root = inflater.inflate(R.layout.p1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ConfirmUnlockBinding bind(@NonNull View view) {
        // id is updated before each lookup, so the failure path names the first missing view. The
        // lookups run in field order.
        int id;
        missingId:
        {
            id = R.id.h0;
            // findChildViewById searches below the root, not the root itself, and the declared
            // type of the variable decides the cast, so a view of another type under h0 throws
            // ClassCastException at this assignment.
            RoundedImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.G3;
            MediumBoldTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.Z3;
            BLTextView confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.n4;
            TextView episodeCountText = ViewBindings.findChildViewById(view, id);
            if (episodeCountText == null) {
                break missingId;
            }

            // R.id.h5 is a MediumBoldTextView here, while other layouts use the same id for a
            // plain TextView. Binding a root from another layout can throw ClassCastException
            // rather than report a missing view.
            id = R.id.h5;
            MediumBoldTextView priceText = ViewBindings.findChildViewById(view, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.h6;
            MediumBoldTextView cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }

            // The root is cast to BLLinearLayout only after all six children are found.
            return new ConfirmUnlockBinding(
                    (BLLinearLayout) view, coverImage, titleText, confirmButton, episodeCountText, priceText, cancelButton);
        }
        // If id cannot be resolved, getResourceName throws Resources.NotFoundException instead of
        // reaching the message below.
        String missingId = view.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced; code
        // that handles a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
