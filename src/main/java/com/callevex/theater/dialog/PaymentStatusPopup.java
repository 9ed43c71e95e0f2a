/*
 * Bottom sheet that reports the result of a payment. Status 1 shows one icon, a title text and a
 * visible tag link, with the content area hidden. Any other status shows the other icon and text,
 * with the content area visible instead. Taps on the tag or the title pass the unchanged code and
 * status back to the PaymentStatusListener.
 */
package com.callevex.theater.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.widget.MyBottomPopupView;

import app.binding.ItemCardBinding2;

public class PaymentStatusPopup extends MyBottomPopupView<ItemCardBinding2> {
    public final int status;
    /**
     * Passed to the listener untouched; this class does not otherwise read it.
     */
    public final int code;
    public final EpisodeDetailModel episode;
    public PaymentStatusListener listener;

    public PaymentStatusPopup(Context context, EpisodeDetailModel episode, int code, int status) {
        super(context);
        this.code = code;
        this.status = status;
        this.episode = episode;
    }

    public PaymentStatusPopup setListener(PaymentStatusListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding.iconImage.setImageResource(status == 1 ? R.drawable.B0 : R.drawable.A0);
        binding.priceText.setText(AndroidUtil.getString(getContext(), status == 1 ? R.string.X2 : R.string.G1));
        binding.tagText.setText(AndroidUtil.getString(getContext(), status == 1 ? R.string.P0 : R.string.u0));
        binding.contentLayout.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        binding.tagText.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // The tag always dismisses, even when no listener is set.
        binding.tagText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondaryClick(code, status);
            }
            dismiss();
        });
        // The subtitle only closes the sheet and fires no callback.
        binding.subtitleText.setOnClickListener(v -> dismiss());
        // Unlike the tag, the title dismisses only when a listener is set; without one the sheet
        // stays open.
        binding.titleText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrimaryClick(code, status);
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


    @Override
    public int getImplLayoutId() {
        return R.layout.u1;
    }

    @Override
    public ItemCardBinding2 getViewBinding() {
        return ItemCardBinding2.inflate(LayoutInflater.from(getContext()), parent, false);
    }

    public interface PaymentStatusListener {
        void onPrimaryClick(int code, int status);

        void onSecondaryClick(int code, int status);
    }
}
