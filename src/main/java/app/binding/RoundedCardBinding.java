/*
 * Binds a card layout, R.layout.t0, whose ConstraintLayout root holds a rounded image, a bold text
 * view and a plain text view, exposed as cover, title and subtitle. inflate passes the new root to
 * bind. bind resolves three ids in order and throws naming the first missing one; otherwise it
 * fills the fields through the constructor.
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
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class RoundedCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView cover;

    @NonNull
    public final MediumBoldTextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * The fields take the parameters in order: roundedImageView becomes cover, boldTextView
     * becomes title and textView becomes subtitle.
     */
    public RoundedCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView roundedImageView, @NonNull MediumBoldTextView boldTextView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.cover = roundedImageView;
        this.title = boldTextView;
        this.subtitle = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundedCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view as the card root for bind; parent only contributes
        // layout params.
        View root = inflater.inflate(R.layout.t0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedCardBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its resource name.
        int id;
        // If R.id.t3 cannot be found, id still holds t3 when the block is left, so the cover was
        // resolved but the message names t3 and the h5 lookup is skipped.
        missingId: {
            id = R.id.n0;
            RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageView == null) {
                break missingId;
            }

            id = R.id.t3;
            MediumBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
            if (boldTextView == null) {
                break missingId;
            }

            id = R.id.h5;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, even after
            // all three children were found.
            return new RoundedCardBinding((ConstraintLayout) rootView, roundedImageView,
                    boldTextView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
