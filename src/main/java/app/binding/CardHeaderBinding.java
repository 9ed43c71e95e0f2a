/*
 * Holds typed references to a card header's views: a BLConstraintLayout root with an image, three
 * plain text views and one bold text view. inflate builds R.layout.u0 under an optional parent and
 * passes the root to bind. bind looks up five ids in order and either returns a filled binding or
 * throws naming the first missing id. Only the three-argument inflate exists here, so every caller
 * chooses the parent and attach behaviour.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class CardHeaderBinding implements ViewBinding {
    @NonNull
    public final BLConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final MediumBoldTextView boldTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Fields are assigned in parameter order; bind passes the views in its lookup order, so the
     * two orders must stay aligned.
     */
    public CardHeaderBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView firstTextView, @NonNull MediumBoldTextView boldTextView,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.boldTextView = boldTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new root rather than parent; parent only shapes
        // the root's layout params, and attaching happens explicitly below when asked, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.u0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its resource name.
        int id;
        // Because id is updated before every lookup, breaking out leaves it on the failed one; if
        // R.id.S3 is absent, the image and first text view were found, but the exception cites S3.
        missingId: {
            id = R.id.e1;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.D3;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.S3;
            MediumBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
            if (boldTextView == null) {
                break missingId;
            }

            id = R.id.q5;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.g6;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // The cast requires a BLConstraintLayout root; a different root type fails with
            // ClassCastException, not with the missing-view message.
            return new CardHeaderBinding((BLConstraintLayout) rootView, imageView, firstTextView,
                    boldTextView, secondTextView, thirdTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
