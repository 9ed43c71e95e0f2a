/*
 * Holds direct references to the views of one inflated row layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from R.layout.z0 and passes its root to
 * bind. bind finds each required child by id in a fixed order and calls the constructor only when
 * all seven are found. The first absent id stops binding with a NullPointerException naming that
 * id's resource.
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

public final class AvatarRowBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final RoundedImageView coverImage;
    
    @NonNull
    public final RoundedImageView avatarImage;
    
    @NonNull
    public final LinearLayout infoLayout;
    
    @NonNull
    public final TextView timeText;
    
    @NonNull
    public final BLTextView tagButton;
    
    @NonNull
    public final TextView nameText;
    
    @NonNull
    public final TextView thirdText;
    
    @NonNull
    public final TextView fourthText;
    
    /**
     * Parameters map in order onto the fields under different names (firstImage becomes
     * coverImage, container becomes infoLayout, firstText becomes timeText), so direct callers
     * must keep that order.
     */
    public AvatarRowBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView firstImage,
            @NonNull RoundedImageView secondImage, @NonNull LinearLayout container, @NonNull TextView firstText,
            @NonNull BLTextView backgroundText, @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull TextView fourthText) {
        this.rootView = rootView;
        this.coverImage = firstImage;
        this.avatarImage = secondImage;
        this.infoLayout = container;
        this.timeText = firstText;
        this.tagButton = backgroundText;
        this.nameText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving attachment to the next lines; parent must be non-null when attachToParent
        // is true or addView fails.
        View root = inflater.inflate(R.layout.z0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static AvatarRowBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block; the block itself never completes
        // normally because its last statement returns.
        missingId: {
            id = R.id.P;
            RoundedImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            
            id = R.id.h0;
            RoundedImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            
            // The root itself fills the container slot, so infoLayout and rootView refer to one
            // object; the cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;
            
            id = R.id.B3;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            
            id = R.id.o4;
            BLTextView backgroundText = ViewBindings.findChildViewById(rootView, id);
            if (backgroundText == null) {
                break missingId;
            }
            
            id = R.id.p4;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            
            id = R.id.s4;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            
            id = R.id.y5;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }
            
            return new AvatarRowBinding((LinearLayout) rootView, firstImage, secondImage, container, firstText, backgroundText, secondText, thirdText, fourthText);
        }
        // id still holds the value set just before the failing lookup: if R.id.o4 is absent after
        // P, h0 and B3 were found, the message names o4's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
