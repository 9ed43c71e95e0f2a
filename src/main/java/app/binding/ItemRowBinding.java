/*
 * Holds typed references for a row layout, R.layout.X0, whose LinearLayout root contains a rounded
 * image, a BLTextView, a TextView and one untyped child view. Only the three-argument inflate
 * exists; it inflates the layout and hands the root to bind. bind resolves four ids in order and
 * throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class ItemRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView roundedImageView;

    @NonNull
    public final BLTextView blTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View childView;

    public ItemRowBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView roundedImageView,
            @NonNull BLTextView blTextView, @NonNull TextView textView, @NonNull View childView) {
        this.rootView = rootView;
        this.roundedImageView = roundedImageView;
        this.blTextView = blTextView;
        this.textView = textView;
        this.childView = childView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the row's own root, which bind casts;
        // attaching to parent, when requested, happens separately below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.X0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its resource name.
        int id;
        // If R.id.A4 is missing, the rounded image was already found, id still holds A4, and the
        // h5 and K6 lookups are skipped.
        missingId: {
            id = R.id.Q;
            RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageView == null) {
                break missingId;
            }

            id = R.id.A4;
            BLTextView blTextView = ViewBindings.findChildViewById(rootView, id);
            if (blTextView == null) {
                break missingId;
            }

            // R.id.h5 and R.id.K6 also appear in other bindings here; the id alone does not fix
            // the view class, which comes from each variable.
            id = R.id.h5;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.K6;
            // Typed as a plain View, this lookup accepts any view class, so unlike the others it
            // can fail only on absence, not on type.
            View childView = ViewBindings.findChildViewById(rootView, id);
            if (childView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemRowBinding((LinearLayout) rootView, roundedImageView, blTextView,
                    textView, childView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
