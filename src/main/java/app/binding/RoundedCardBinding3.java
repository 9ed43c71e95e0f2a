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
public final class RoundedCardBinding3 implements ViewBinding {
    /**
     * All seven fields are final and set only by the constructor.
     */
    @NonNull
    public final BLLinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final MediumBoldTextView nameText;

    @NonNull
    public final BLTextView tagButton;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final MediumBoldTextView valueText;

    @NonNull
    public final MediumBoldTextView labelText;

    /**
     * Performs no null checks. The non-null contract holds only for instances built by bind.
     */
    public RoundedCardBinding3(
            @NonNull BLLinearLayout rootView,
            @NonNull RoundedImageView avatarImage,
            @NonNull MediumBoldTextView nameText,
            @NonNull BLTextView tagButton,
            @NonNull TextView detailText,
            @NonNull MediumBoldTextView valueText,
            @NonNull MediumBoldTextView labelText
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.tagButton = tagButton;
        this.detailText = detailText;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public BLLinearLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null, otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static RoundedCardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets layout params for it, but attaching is left to the
        // explicit add below.
        View root = inflater.inflate(R.layout.p1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedCardBinding3 bind(@NonNull View view) {
        // id is updated before each lookup, so the failure path names the first missing view. The
        // lookups run in field order.
        int id;
        missingId:
        {
            id = R.id.h0;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(view, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.G3;
            MediumBoldTextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.Z3;
            BLTextView tagButton = ViewBindings.findChildViewById(view, id);
            if (tagButton == null) {
                break missingId;
            }

            id = R.id.n4;
            TextView detailText = ViewBindings.findChildViewById(view, id);
            if (detailText == null) {
                break missingId;
            }

            // R.id.h5 is a MediumBoldTextView here, while other layouts use the same id for a
            // plain TextView. Binding a root from another layout can throw ClassCastException
            // rather than report a missing view.
            id = R.id.h5;
            MediumBoldTextView valueText = ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.h6;
            MediumBoldTextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast to BLLinearLayout only after all six children are found.
            return new RoundedCardBinding3(
                    (BLLinearLayout) view, avatarImage, nameText, tagButton, detailText, valueText, labelText);
        }
        // If id cannot be resolved, getResourceName throws Resources.NotFoundException instead of
        // reaching the message below.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
