/*
 * Binds one AuthorDramaModel into a ProfileBinding row: cover and author avatar load through Glide
 * with fallback drawables, the play count is shortened into region-dependent units, and the
 * episode-progress and label views are shown or hidden per item. Every optional view is set to
 * VISIBLE or GONE on each bind, because recycled holders would otherwise keep the previous item's
 * state.
 */
package com.callevex.theater.index;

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

import config.AppRegionConfig;
import app.binding.ProfileBinding;

import java.math.BigDecimal;
import java.util.Locale;

public class DefVideoViewHolder extends BaseViewHolder<AuthorDramaModel, ProfileBinding> {

    public DefVideoViewHolder(Context context, ViewGroup parent) {
        super(context, parent,
                ProfileBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, AuthorDramaModel model, MultiTypeAdapter adapter) {
        //图片
        Glide.with(mContext)
                .load(model.getFrontCover())
                .placeholder(R.drawable.d)
                .error(R.drawable.d)
                .into(mBinding.coverImage);
        //播放量
        BigDecimal countUnit;
        // The unit depends on the region: 10,000 for "cn" and 1,000,000 otherwise. equals is
        // called on getRegion(), so the region must not be null here.
        if (AppRegionConfig.getInstance().getRegion().equals("cn")) {
            countUnit = new BigDecimal("10000");
        } else {
            countUnit = new BigDecimal("1000000");
        }
        // The comparison is strict, so a count equal to the unit stays raw. With the "cn" unit,
        // 10000 shows as "10000", while 12345 becomes 1.2 plus the unit suffix.
        if (model.getPlayQuantity() > countUnit.longValue()) {

            BigDecimal bd = new BigDecimal(model.getPlayQuantity());
            // 除以单位，保留一位小数
            BigDecimal resultBd = bd.divide(countUnit, 1, BigDecimal.ROUND_DOWN);
            // ROUND_DOWN truncates instead of rounding, so 19999 / 10000 gives 1.9, not 2.0.
            // stripTrailingZeros turns 2.0 into "2". toPlainString keeps the stripped value out of
            // exponent form.
            resultBd = resultBd.stripTrailingZeros();
            mBinding.playCountText.setText(resultBd.toPlainString() + AndroidUtil.getString(mContext, R.string.i1));
        } else {
            mBinding.playCountText.setText(String.valueOf(model.getPlayQuantity()));
        }
        //揭示集数和最近更新
        if (model.getTotalEpisodes() > 0 && model.getLatest() > 0) {
            mBinding.episodeProgressText.setVisibility(View.VISIBLE);
            // Once the latest episode reaches or passes the total, the format string is filled
            // with the total count. Otherwise a different string is filled with the latest episode
            // number.
            if (model.getLatest() >= model.getTotalEpisodes()) {
                mBinding.episodeProgressText.setText(String.format(Locale.getDefault(), AndroidUtil.getString(mContext, R.string.k), String.valueOf(model.getTotalEpisodes())));
            } else {
                mBinding.episodeProgressText.setText(String.format(Locale.getDefault(), AndroidUtil.getString(mContext, R.string.Y2), String.valueOf(model.getLatest())));
            }
        } else {
            mBinding.episodeProgressText.setVisibility(View.GONE);
        }
        //剧名
        mBinding.dramaNameText.setText(model.getName());
        //作者头像
        Glide.with(mContext)
                .load(model.getAvatar())
                .placeholder(R.drawable.Z)
                .error(R.drawable.Z)
                .into(mBinding.authorAvatar);

        mBinding.nameText.setText(model.getAccountName());
        //标签
        if (!AndroidUtil.isListEmpty(model.getLabelList())) {
            mBinding.statusText.setVisibility(View.VISIBLE);
            LabelListModel labelModel = model.getLabelList().get(0);
            // Only the first label is shown. Two of the four corners are rounded by 6dp and the
            // other two stay square. Color.parseColor throws IllegalArgumentException if the label
            // color is not a parsable color string.
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(ApiSigner.dp2px(mContext, 6), 0,
                            0, ApiSigner.dp2px(mContext, 6))
                    .setSolidColor(Color.parseColor(labelModel.getColor())).build();
            mBinding.statusText.setBackground(drawable);
            mBinding.statusText.setText(labelModel.getLabelName());
        } else {
            mBinding.statusText.setVisibility(View.GONE);
        }
    }
}
