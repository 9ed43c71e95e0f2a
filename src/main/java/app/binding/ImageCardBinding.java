/*
 * Binds the views of R.layout.c1, whose root is a BLConstraintLayout, to final fields. inflate
 * builds the tree and calls bind, which fetches two ImageViews and two TextViews by id in order. A
 * binding is returned only when all four exist; otherwise bind throws NullPointerException
 * carrying the resource name of the first missing id. The root is stored twice, as rootView and as
 * panelLayout.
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
import com.callevex.theater.R;

public final class ImageCardBinding implements ViewBinding {
    
    @NonNull
    public final BLConstraintLayout rootView;
    
    @NonNull
    public final ImageView leftIcon;
    
    @NonNull
    public final ImageView rightIcon;
    
    @NonNull
    public final BLConstraintLayout panelLayout;
    
    @NonNull
    public final TextView primaryText;
    
    @NonNull
    public final TextView secondaryText;
    
    /**
     * Arguments are stored in order: firstImage to leftIcon, secondImage to rightIcon, container
     * to panelLayout, firstText to primaryText, secondText to secondaryText.
     */
    public ImageCardBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull BLConstraintLayout container, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.leftIcon = firstImage;
        this.rightIcon = secondImage;
        this.panelLayout = container;
        this.primaryText = firstText;
        this.secondaryText = secondText;
    }
    
    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in this call; when attachToParent is true the view is added by
        // addView instead, which requires a non-null parent.
        View root = inflater.inflate(R.layout.c1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.V;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            
            id = R.id.F0;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            
            // No lookup is made for the container; it is the root cast to BLConstraintLayout, so a
            // root of another type throws ClassCastException here, before the text lookups.
            BLConstraintLayout container = (BLConstraintLayout) rootView;
            
            id = R.id.C3;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            
            id = R.id.s5;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            
            return new ImageCardBinding((BLConstraintLayout) rootView, firstImage, secondImage, container, firstText, secondText);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
