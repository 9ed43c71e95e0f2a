/*
 * Shows a bottom sheet asking whether to unlock an episode, filling cover, title, episode count,
 * prompt and price from an EpisodeDetailModel and the unlock type given to the constructor.
 * Everything is bound in onCreate, so the model must be non-null by then. Unlock and skip taps go
 * to the listener set through setListener, which returns the popup for chaining.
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

import app.binding.DetailBinding;

public class UnlockInfoPopup  extends MyBottomPopupView<DetailBinding> {
    private OnUnlockListener listener;
    private EpisodeDetailModel episode;


    public interface OnUnlockListener{
        void onUnlock(EpisodeDetailModel episode, int type);
        void onSkip();
    }

    public UnlockInfoPopup(Context context, EpisodeDetailModel episode, int unlockType) {
        super(context);
        this.unlockType = unlockType;
        this.episode = episode;
    }

    /**
     * Set by the caller: 1 shows getPrice and any other value getTotalPrice. When part is not 0, 2
     * also switches the prompt to V2, while other values use W2 formatted with the part number.
     */
    private int unlockType;

    @Override
    public void onCreate() {
        super.onCreate();
        // Part 0 always gets the fixed U2 prompt whatever the unlock type; otherwise a full-width
        // question mark is appended to the chosen prompt.
        if(episode.getPart()==0){
            binding.subtitleText.setText(AndroidUtil.getString(getContext(),R.string.U2));
        }else {
            String sub2 = unlockType == 2 ? AndroidUtil.getString(getContext(), R.string.V2) : String.format(Locale.getDefault(),AndroidUtil.getString(getContext(), R.string.W2),episode.getPart());
            binding.subtitleText.setText(sub2+"？");
        }
        Glide.with(getContext()).load(episode.getFrontCover()).placeholder(R.drawable.d).error(R.drawable.d).into(binding.coverImage);
        binding.titleText.setText(episode.getName());
        binding.durationText.setText(String.format(Locale.getDefault(),AndroidUtil.getString(getContext(),R.string.k),String.valueOf(episode.getTotalEpisodes())));

        String price = unlockType==1 ? episode.getPrice() : episode.getTotalPrice();
        binding.actionText.setText(String.format(Locale.getDefault(),AndroidUtil.getString(getContext(),R.string.W),price));
        binding.closeButton.setOnClickListener(v -> dismiss());
        // Unlock and skip both need a listener. Without one the tap does nothing and the sheet
        // stays open, unlike the close button, which always dismisses.
        binding.unlockButton.setOnClickListener(v -> {
            if(listener!=null){
                listener.onUnlock(episode,unlockType);
                dismiss();
            }
        });
        binding.tagText.setOnClickListener(v->{
            if(listener!=null){
                listener.onSkip();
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
    public UnlockInfoPopup setListener(OnUnlockListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.w1;
    }

    @Override
    public DetailBinding getViewBinding() {
        return DetailBinding.inflate(LayoutInflater.from(getContext()),container,false);
    }
}
