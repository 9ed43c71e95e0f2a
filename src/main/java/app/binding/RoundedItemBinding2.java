/*
 * Binds a layout whose root is a ConstraintLayout and exposes a RoundedImageView, a TextView and a
 * plain View found by id, plus the root itself under two field names. Only the three-argument
 * inflate is offered. It inflates without attaching, optionally adds the view to parent, then
 * delegates to bind, which throws on the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.theater.R;

/**
 * 视图绑定类，用于安全地访问视图
 */
public final class RoundedItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView posterImage;

    /**
     * When the binding comes from bind, this is the same object as rootView, because the root is
     * passed for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    public RoundedItemBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView posterImage,
            @NonNull ConstraintLayout infoLayout,
            @NonNull TextView titleText,
            @NonNull View dividerView
    ) {
        this.rootView = rootView;
        this.posterImage = posterImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundedItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        View root = inflater.inflate(R.layout.M0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedItemBinding2 bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.Q;
            RoundedImageView posterImage = ViewBindings.findChildViewById(view, id);
            if (posterImage == null) {
                break missingId;
            }

            // The root view itself serves as both the root and the info layout
            ConstraintLayout infoLayout = (ConstraintLayout) view;

            // The root cast above runs only after R.id.Q was found. A layout missing that child
            // therefore fails with NullPointerException even if its root is not a
            // ConstraintLayout.
            id = R.id.h5;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.K6;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }

            // infoLayout appears twice because the constructor's first and third parameters both
            // take the root.
            return new RoundedItemBinding2(
                    infoLayout, posterImage, infoLayout, titleText, dividerView);
        }
        // id still holds whichever of R.id.Q, R.id.h5 or R.id.K6 failed, and its resource name
        // goes into the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
