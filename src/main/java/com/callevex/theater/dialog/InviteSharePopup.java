/*
 * Centered popup that shows share images in a DiscreteScrollView carousel and, when the share
 * button is tapped, saves the centered image to the device gallery. The URL at the carousel's
 * current position is read from the adapter and loaded as a bitmap by Glide. The bitmap is then
 * passed to AndroidUtil.saveImageToGallery, named with the current time in milliseconds.
 */
package com.callevex.theater.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;

import java.util.List;

import app.adapter.ImageListAdapter;

import app.binding.InviteShareBinding;

import com.bumptech.glide.request.RequestOptions;

public class InviteSharePopup extends CenterPopupView {

    /**
     * Image URLs; each item is read back as a String when sharing.
     */
    public final List shareImages;
    public SharePopupListener listener;

    public InviteSharePopup(Context context, List shareImages) {
        super(context);
        this.shareImages = shareImages;
    }

    @Override
    public void onCreate() {
        InviteShareBinding binding = InviteShareBinding.bind(getPopupImplView());

        ImageListAdapter adapter = new ImageListAdapter();
        binding.imageList.setAdapter(adapter);
        adapter.submitList(shareImages);

        // The centered image is drawn at full size, and its neighbours shrink toward 90 percent,
        // scaled about their centers.
        binding.imageList.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.0f)
                .setMinScale(0.9f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build());

        // 设置分享按钮点击事件
        binding.shareButton.setOnClickListener(v -> {
            // Sharing runs only after a listener has been set.
            if (listener != null) {
                int currentItem = binding.imageList.getCurrentItem();
                String imageUrl = (String) adapter.getItem(currentItem);
                shareImage(imageUrl, getContext());
                // The popup closes right away; the gallery save happens later, when Glide delivers
                // the bitmap.
                dismiss();
            }
        });
    }

    /**
     * Loading is asynchronous, so the save runs in onResourceReady after this method has returned.
     * onResourceReady is not called if the load fails, so in that case nothing is saved.
     */
    public final void shareImage(String imageUrl, Context context) {
        // 以位图加载图片，并以时间戳命名交给工具方法处理
        com.bumptech.glide.request.target.CustomTarget<Bitmap> imageTarget = new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                long timestamp = System.currentTimeMillis();
                AndroidUtil.saveImageToGallery(getActivity(), bitmap, String.valueOf(timestamp));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };
        // DiskCacheStrategy.ALL caches both the fetched data and the decoded result on disk, so
        // sharing the same image again can skip the download.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .into(imageTarget);
    }

    public InviteSharePopup setListener(SharePopupListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.r1;
    }

    @Override
    public int getMaxHeight() {
        // Full screen bounds let the carousel use the whole display.
        return AndroidUtil.getScreenHeight(getContext());
    }

    @Override
    public int getMaxWidth() {
        return AndroidUtil.getScreenWidth(getContext());
    }

    public interface SharePopupListener {
    }
}
