/*
 * Gives typed access to the five required children of R.layout.Z, a layout rooted at a
 * BLConstraintLayout. Callers inflate it, with or without a parent, and inflate defers to bind.
 * bind looks up the children in a fixed order: bold text, bold text, plain text, bold text, plain
 * text. If all are found the constructor stores them unchanged; the first missing one aborts with
 * a NullPointerException whose message names that id.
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

import com.noober.background.view.BLConstraintLayout;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class InfoCardBinding implements ViewBinding {
    
    @NonNull
    public final BLConstraintLayout rootView;
    
    @NonNull
    public final MediumBoldTextView firstBoldText;
    
    @NonNull
    public final MediumBoldTextView secondBoldText;
    
    @NonNull
    public final TextView firstText;
    
    @NonNull
    public final MediumBoldTextView thirdBoldText;
    
    @NonNull
    public final TextView secondText;
    
    /**
     * The parameters mix MediumBoldTextView and TextView, so two arguments of the same kind could
     * be swapped without a compile error; bind passes them in the same order it finds them.
     */
    public InfoCardBinding(@NonNull BLConstraintLayout rootView, @NonNull MediumBoldTextView firstBoldText,
            @NonNull MediumBoldTextView secondBoldText, @NonNull TextView firstText, @NonNull MediumBoldTextView thirdBoldText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstBoldText = firstBoldText;
        this.secondBoldText = secondBoldText;
        this.firstText = firstText;
        this.thirdBoldText = thirdBoldText;
        this.secondText = secondText;
    }
    
    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static InfoCardBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.G3;
            // The lookup is typed by its assignment target, so a view under this id that is not a
            // MediumBoldTextView causes ClassCastException rather than the missing-view error.
            MediumBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
            if (firstBoldText == null) {
                break missingId;
            }
            
            id = R.id.O3;
            MediumBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
            if (secondBoldText == null) {
                break missingId;
            }
            
            id = R.id.P3;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            
            id = R.id.A5;
            MediumBoldTextView thirdBoldText = ViewBindings.findChildViewById(rootView, id);
            if (thirdBoldText == null) {
                break missingId;
            }
            
            id = R.id.h6;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            
            return new InfoCardBinding((BLConstraintLayout) rootView, firstBoldText, secondBoldText, firstText, thirdBoldText, secondText);
        }
        // Reached only through a break, so id is the first id whose view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
