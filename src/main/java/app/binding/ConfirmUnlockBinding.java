package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

/** Views of the unlock confirmation sheet (R.layout.p1). */
public final class ConfirmUnlockBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView episodeCountText;
    public final TextView priceText;
    public final TextView cancelButton;
    public final TextView confirmButton;

    private ConfirmUnlockBinding(LinearLayout rootView, ImageView coverImage, TextView titleText,
            TextView episodeCountText, TextView priceText, TextView cancelButton, TextView confirmButton) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.episodeCountText = episodeCountText;
        this.priceText = priceText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConfirmUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.p1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmUnlockBinding bind(View rootView) {
        int[] ids = {R.id.cover_image, R.id.title_text, R.id.episode_count_text, R.id.price_text,
                R.id.cancel_button, R.id.confirm_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ConfirmUnlockBinding((LinearLayout) rootView, (ImageView) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
    }
}
