/*
 * Centered popup offering two ways to unlock an episode; each panel calls its UnlockListener
 * method and then closes the popup.
 */
package com.callevex.theater.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.callevex.theater.R;

import app.binding.PosterCardBinding;

public class UnlockEpisodePopup extends CenterPopupView {
    public UnlockListener listener;

    public UnlockEpisodePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.v1;
    }

    @Override
    public void onCreate() {
        // Binds to the popup's existing content view instead of inflating a new one.
        PosterCardBinding binding = PosterCardBinding.bind(getPopupImplView());
        // actionPanel maps to onWatchAd and infoPanel maps to onUnlockWithCoins.
        binding.actionPanel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onWatchAd();
            }
            // Dismissal sits outside the listener check, so both panels close the popup even when
            // no listener is set.
            dismiss();
        });
        binding.infoPanel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUnlockWithCoins();
            }
            dismiss();
        });
    }

    public UnlockEpisodePopup setListener(UnlockListener listener) {
        this.listener = listener;
        return this;
    }

    public interface UnlockListener {
        void onWatchAd();

        void onUnlockWithCoins();
    }
}
