/*
 * Binds a layout with a LinearLayout root and fourteen required children: two images, two
 * Switches, a ConstraintLayout, three RelativeLayouts, five TextViews and a BLTextView. inflate
 * builds the tree and calls bind, which finds the children in a fixed order and passes them to the
 * constructor. If any child is absent, bind throws a NullPointerException naming the first missing
 * id, so callers can use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class SettingsBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView backImage;

    /**
     * The two Switch fields expose the toggle widgets directly; reading or changing their checked
     * state goes through these references.
     */
    @NonNull
    public final Switch inviteSwitch;

    @NonNull
    public final Switch vibrateSwitch;

    @NonNull
    public final ConstraintLayout container;

    /**
     * The three RelativeLayout fields are distinct views under ids d3, e3 and f3 and are looked up
     * in that order.
     */
    @NonNull
    public final RelativeLayout itemOne;

    @NonNull
    public final RelativeLayout itemTwo;

    @NonNull
    public final RelativeLayout itemThree;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final BLTextView actionButton;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView statusText;

    /**
     * Assigns the fifteen views as given, with no lookups or checks; bind is what guarantees they
     * are non-null.
     */
    public SettingsBinding2(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
            @NonNull ImageView backImage, @NonNull Switch inviteSwitch, @NonNull Switch vibrateSwitch,
            @NonNull ConstraintLayout container, @NonNull RelativeLayout itemOne,
            @NonNull RelativeLayout itemTwo, @NonNull RelativeLayout itemThree,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull BLTextView actionButton, @NonNull TextView valueText,
            @NonNull TextView hintText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.inviteSwitch = inviteSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.container = container;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.hintText = hintText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout's own root; passing attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.P0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding2 bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.W;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // R.id.n0 is an id resource and is separate from R.layout.n0 used by
            // HomeBannerBinding; matching short names in different R classes do not clash.
            id = R.id.n0;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.J0;
            // ViewBindings.findChildViewById returns the view typed as the assigned variable, so a
            // view of another type under this id would fail with a ClassCastException rather than
            // a null.
            Switch inviteSwitch = ViewBindings.findChildViewById(rootView, id);
            if (inviteSwitch == null) {
                break missingId;
            }

            id = R.id.V0;
            Switch vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vibrateSwitch == null) {
                break missingId;
            }

            id = R.id.L1;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.d3;
            RelativeLayout itemOne = ViewBindings.findChildViewById(rootView, id);
            if (itemOne == null) {
                break missingId;
            }

            id = R.id.e3;
            RelativeLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemTwo == null) {
                break missingId;
            }

            id = R.id.f3;
            RelativeLayout itemThree = ViewBindings.findChildViewById(rootView, id);
            if (itemThree == null) {
                break missingId;
            }

            id = R.id.x3;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.y3;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The action view is a BLTextView, unlike the plain TextViews around it, so its field
            // has the more specific type.
            id = R.id.X3;
            BLTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.h5;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.k5;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.J5;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all fourteen children were found.
            return new SettingsBinding2((LinearLayout) rootView, avatarImage, backImage, inviteSwitch,
                    vibrateSwitch, container, itemOne, itemTwo, itemThree, titleText, subtitleText,
                    actionButton, valueText, hintText, statusText);
        }
        // Turns the failing id into its resource name so the error states which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
