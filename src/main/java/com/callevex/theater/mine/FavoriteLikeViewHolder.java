/*
 * Binds one drama cell in the favorites and likes grid: the cover image, the first label as a
 * colored tag, the play count shortened by region, the episode progress, the title and the part.
 * The play-count unit comes from AppRegionConfig's region. The episode text depends on how latest
 * compares with totalEpisodes.
 */
package com.callevex.theater.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.util.ApiSigner;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.LabelListModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.binding.ProfileHeaderBinding;

import config.AppRegionConfig;

public class FavoriteLikeViewHolder extends BaseViewHolder<AuthorDramaModel, ProfileHeaderBinding> {

    public FavoriteLikeViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, ProfileHeaderBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void bindTo(int position, AuthorDramaModel authorDramaModel, MultiTypeAdapter adapter) {
        // Placeholder and error use the same drawable e, so a missing cover and a failed load look
        // the same.
        com.bumptech.glide.Glide.with(mContext)
                .load(authorDramaModel.getFrontCover())
                .placeholder(R.drawable.e)
                .error(R.drawable.e)
                .into(mBinding.avatar);
        // 类型
        if (!AndroidUtil.isListEmpty(authorDramaModel.getLabelList())) {
            mBinding.nameView.setVisibility(View.VISIBLE);
            // Only the first label is shown. Its color string goes through Color.parseColor, which
            // throws IllegalArgumentException for a value it cannot parse.
            LabelListModel labelListModel = authorDramaModel.getLabelList().get(0);
            // Two of the tag's four corners get a 6dp radius and the other two stay square.
            Drawable solidDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(ApiSigner.dp2px(mContext, 6.0F), 0, 0, ApiSigner.dp2px(mContext, 6.0F))
                    .setSolidColor(Color.parseColor(labelListModel.getColor()))
                    .build();
            mBinding.nameView.setBackground(solidDrawable);
            mBinding.nameView.setText(labelListModel.getLabelName());
        } else {
            mBinding.nameView.setVisibility(View.GONE);
        }
        // Counts up to the region's unit (10000 for "cn", 1000000 elsewhere) are shown raw; only
        // larger ones get a unit suffix.
        BigDecimal unit;
        String region = AppRegionConfig.getInstance().getRegion();
        // equals is called on the returned region, so getRegion must not return null here.
        if (region.equals("cn")) {
            // 中文为单位万
            unit = new BigDecimal("10000");
        } else {
            // 其他为单位向百万
            unit = new BigDecimal("1000000");
        }
        if (authorDramaModel.getPlayQuantity() > unit.longValue()) {
            // 播放量按单位换算，保留一位小数
            BigDecimal number = new BigDecimal(authorDramaModel.getPlayQuantity());
            // Truncates to one decimal: 25800 in region "cn" gives 2.5, elsewhere 1234567 gives
            // 1.2.
            BigDecimal divide = number.divide(unit, 1, RoundingMode.DOWN);
            // stripTrailingZeros drops a lone .0, so 30000 in region "cn" shows as 3 followed by
            // string i1, not 3.0.
            mBinding.statText4.setText(divide.stripTrailingZeros().toPlainString() + AndroidUtil.getString(mContext, R.string.i1));
        } else {
            mBinding.statText4.setText(String.valueOf(authorDramaModel.getPlayQuantity()));
        }
        // 集数
        if (authorDramaModel.getTotalEpisodes() > 0 && authorDramaModel.getLatest() > 0) {
            mBinding.statText3.setVisibility(View.VISIBLE);
            if (authorDramaModel.getLatest() >= authorDramaModel.getTotalEpisodes()) {
                mBinding.statText2.setText(String.format(Locale.getDefault(), AndroidUtil.getString(mContext, R.string.k), String.valueOf(authorDramaModel.getTotalEpisodes())));
            } else {
                mBinding.statText2.setText(String.format(Locale.getDefault(), AndroidUtil.getString(mContext, R.string.Y2), String.valueOf(authorDramaModel.getLatest())));
            }
        } else {
            mBinding.statText3.setVisibility(View.GONE);
        }
        // 标题
        mBinding.statText1.setText(authorDramaModel.getName());
        // statText3 is filled on every bind, whether or not it is visible, so a recycled cell
        // never keeps the previous item's part text.
        mBinding.statText3.setText(authorDramaModel.getPart() + AndroidUtil.getString(mContext, R.string.h0));
    }
}
