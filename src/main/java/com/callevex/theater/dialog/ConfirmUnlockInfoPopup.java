/*
 * Bottom sheet that asks the user to confirm unlocking an episode, showing its cover, name,
 * episode count and the price chosen by priceType. Confirming hands the same episode and priceType
 * back to the UnlockConfirmListener and closes the sheet; cancelling only closes it.
 */
package com.callevex.theater.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.widget.MyBottomPopupView;

import java.util.Locale;

import app.binding.ConfirmUnlockBinding;

public class ConfirmUnlockInfoPopup extends MyBottomPopupView<ConfirmUnlockBinding> {
    public EpisodeDetailModel episode;
    /**
     * A value of 1 selects the single price from getPrice; any other value selects getTotalPrice.
     * The value is passed back unchanged on confirm.
     */
    public int priceType;
    public UnlockConfirmListener listener;

    public ConfirmUnlockInfoPopup(Context context, EpisodeDetailModel episode, int priceType) {
        super(context);
        this.priceType = priceType;
        this.episode = episode;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String totalPrice = priceType == 1 ? episode.getPrice() : episode.getTotalPrice();
        binding.priceText.setText(String.format(Locale.getDefault(),
                AndroidUtil.getString(getContext(), R.string.W), totalPrice));
        // The same drawable serves as the placeholder while loading and as the fallback when the
        // cover fails to load.
        Glide.with(getContext())
                .load(episode.getFrontCover())
                .placeholder(R.drawable.d)
                .error(R.drawable.d)
                .into(binding.coverImage);
        binding.titleText.setText(episode.getName());
        // The episode total is turned into a String before it is placed into the formatted
        // resource text.
        binding.episodeCountText.setText(String.format(Locale.getDefault(),
                AndroidUtil.getString(getContext(), R.string.k), String.valueOf(episode.getTotalEpisodes())));
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> {
            // Without a listener the confirm button does nothing and the sheet stays open.
            if (listener != null){
                listener.onConfirm(episode,priceType);
                dismiss();
            }
        });
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public ConfirmUnlockInfoPopup setListener(UnlockConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.p1;
    }

    @Override
    public ConfirmUnlockBinding getViewBinding() {
        return ConfirmUnlockBinding.inflate(LayoutInflater.from(getContext()), parent, false);
    }

    public interface UnlockConfirmListener {
        void onConfirm(EpisodeDetailModel episode, int priceType);
    }
}
