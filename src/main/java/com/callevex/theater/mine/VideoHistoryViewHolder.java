/*
 * Binds one AuthorDramaModel to a grid cell of the viewing history: cover image, an optional
 * colored label, play time, title and episode count. Holders are reused across items, so each
 * optional view is explicitly made visible or gone on every bind rather than left as the previous
 * item set it.
 */
package com.callevex.theater.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.LabelListModel;

import app.binding.BadgeItemBinding;

public class VideoHistoryViewHolder extends BaseViewHolder<AuthorDramaModel, BadgeItemBinding> {

    public VideoHistoryViewHolder(Context context, ViewGroup root) {
        super(context, root, BadgeItemBinding.inflate(LayoutInflater.from(context),root,false));
    }


    @Override
    public void bindTo(int position, AuthorDramaModel object, MultiTypeAdapter adapter) {
        // The placeholder drawable is shown both while the cover loads and when loading it fails.
        Glide.with(mContext)
                .load(object.getFrontCover())
                .placeholder(R.drawable.cover_placeholder)
                .error(R.drawable.cover_placeholder)
                .into(mBinding.iconImage);
        // Only the first label is shown. Its color string goes through Color.parseColor, so it
        // must be in a form that method accepts, such as "#RRGGBB".
        if (!AndroidUtil.isListEmpty(object.getLabelList())) {
            mBinding.actionText.setVisibility(View.VISIBLE);
            LabelListModel labelListModel = object.getLabelList().get(0);
            // Two of the four corner radii are 6 dp and two are 0, so the label is rounded on one
            // side only.
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(ApiSigner.dp2px(mContext,6), 0, 0, ApiSigner.dp2px(mContext,6))
                    .setSolidColor(Color.parseColor(labelListModel.getColor()))
                    .build();
            mBinding.actionText.setBackground(drawable);
            mBinding.actionText.setText(labelListModel.getLabelName());
        } else {
            mBinding.actionText.setVisibility(View.GONE);
        }
        mBinding.timeText.setText(object.getPlayTime());
        mBinding.titleText.setText(object.getName());
        // An episode count of 0 or below hides the subtitle; a count of 5 shows as "5" followed by
        // the episode suffix string.
        if (object.getPart() > 0) {
            mBinding.subtitleText.setVisibility(View.VISIBLE);
            mBinding.subtitleText.setText(object.getPart() + AndroidUtil.getString(mContext, R.string.episode_suffix));
        } else {
            mBinding.subtitleText.setVisibility(View.GONE);
        }
    }

}
