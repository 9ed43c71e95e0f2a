/*
 * Binds a layout whose root is a BLLinearLayout and that must contain six specific views: an
 * image, a LinearLayout, two BLTextViews and two MediumBoldTextViews. inflate creates the tree and
 * calls bind, which looks the views up in a fixed order and builds the binding only when all six
 * are present. Otherwise it throws a NullPointerException naming the first absent id, so bind
 * never returns a partly bound instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class ItemCardBinding2 implements ViewBinding {
    @NonNull
    public final BLLinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final BLTextView titleText;

    @NonNull
    public final MediumBoldTextView subtitleText;

    @NonNull
    public final BLTextView tagText;

    @NonNull
    public final MediumBoldTextView priceText;

    /**
     * Assigns the views without checking them; only bind ensures they are non-null and belong to
     * the same tree.
     */
    public ItemCardBinding2(@NonNull BLLinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull LinearLayout contentLayout, @NonNull BLTextView titleText,
            @NonNull MediumBoldTextView subtitleText, @NonNull BLTextView tagText,
            @NonNull MediumBoldTextView priceText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root comes back for bind; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.u1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding2 bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Lookup order decides which id is reported: if both the view under R.id.O3 and the
            // one under R.id.V5 were missing, the search breaks at R.id.O3 and only that id
            // appears in the error.
            id = R.id.U0;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.G1;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.E3;
            BLTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.G3;
            MediumBoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.O3;
            BLTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.V5;
            MediumBoldTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The root must be a BLLinearLayout; the cast is reached only after all six children
            // were found.
            return new ItemCardBinding2((BLLinearLayout) rootView, iconImage, contentLayout,
                    titleText, subtitleText, tagText, priceText);
        }
        // The numeric id is turned into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
