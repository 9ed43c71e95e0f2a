/*
 * Binds a layout with a LinearLayout root and nine required descendants, one of which is wrapped
 * in a nested ToolbarBinding instead of being stored as a raw view. bind checks ids in a fixed
 * order and leaves the labeled block on the first null, throwing a NullPointerException that names
 * that id. The binding is built only when all nine are present. The inflate overloads inflate
 * detached, optionally add the root to parent, then call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

/**
 * 视图绑定类，用于安全地访问视图
 */
public final class SettingsSwitchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final Switch toggleSwitch;

    /**
     * Holds the result of ToolbarBinding.bind on the view found under R.id.y2, not that view
     * itself.
     */
    @NonNull
    public final ToolbarBinding switchRow;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final BLTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final BLTextView actionButton;

    @NonNull
    public final TextView hintText;

    public SettingsSwitchBinding(
            @NonNull LinearLayout rootView,
            @NonNull RoundedImageView iconImage,
            @NonNull ImageView arrowImage,
            @NonNull Switch toggleSwitch,
            @NonNull ToolbarBinding switchRow,
            @NonNull RelativeLayout containerLayout,
            @NonNull BLTextView titleText,
            @NonNull TextView subtitleText,
            @NonNull BLTextView actionButton,
            @NonNull TextView hintText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.toggleSwitch = toggleSwitch;
        this.switchRow = switchRow;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsSwitchBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.Q;
            RoundedImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.T0;
            ImageView arrowImage = ViewBindings.findChildViewById(view, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.V0;
            // The type is android.widget.Switch. A layout with a different widget class under
            // R.id.V0 fails with ClassCastException at this assignment, not with the missing-view
            // message.
            Switch toggleSwitch = ViewBindings.findChildViewById(view, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = R.id.y2;
            // Looked up as a plain View because it is passed on to ToolbarBinding.bind instead of
            // being stored.
            View switchRow = ViewBindings.findChildViewById(view, id);
            if (switchRow == null) {
                break missingId;
            }
            // This runs before the remaining five ids are checked, so the nested binding is built
            // even when a later lookup fails. Any exception thrown inside ToolbarBinding.bind
            // leaves this method directly, without the missing-id message below.
            ToolbarBinding binding_switchRow = ToolbarBinding.bind(switchRow);

            id = R.id.Z2;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(view, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.v3;
            BLTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.h5;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.I5;
            BLTextView actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.k6;
            TextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText == null) {
                break missingId;
            }

            // Argument order must match the constructor: the root, then the children in lookup
            // order, with the nested binding as the fifth argument.
            return new SettingsSwitchBinding(
                    (LinearLayout) view, iconImage, arrowImage, toggleSwitch, binding_switchRow, containerLayout, titleText, subtitleText, actionButton, hintText);
        }
        // Reports the resource name of the last id assigned. For example, if R.id.I5 is missing,
        // bind stops there and R.id.k6 is never searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. addView then attaches only on request
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.l, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
