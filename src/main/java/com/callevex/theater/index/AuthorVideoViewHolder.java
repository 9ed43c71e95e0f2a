/*
 * Binds one AuthorEpisodeModel into a TextRowBinding grid cell: the cover image, a coloured badge
 * whose colour and text depend on the paid-episode count, and an optional part label.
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
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorEpisodeModel;

import java.util.Locale;

import app.binding.TextRowBinding;

public class AuthorVideoViewHolder extends BaseViewHolder{
    
    public AuthorVideoViewHolder(Context context, ViewGroup parent) {
        super(context, parent, TextRowBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void bindTo(int position, Object data, MultiTypeAdapter adapter) {
        // Casts the untyped item, so the adapter must route only AuthorEpisodeModel data here, as
        // AuthorActivity's config does. Any other type throws ClassCastException.
        this.bindTo(position,(AuthorEpisodeModel)data,adapter);
    }

    public void bindTo(int position, AuthorEpisodeModel bindData, MultiTypeAdapter adapter) {
        Glide.with(mContext).load(bindData.getTitlePage()).placeholder(R.drawable.e).error(R.drawable.e).into(((TextRowBinding) mBinding).iconView);
        // A paidEpisodes count of 0 gives a green #48C57D badge with text q0. Any other value,
        // negatives included, gives a red #F34B66 badge with R1. A new drawable is built on every
        // bind.
        Drawable drawable2 = new DrawableCreator.Builder()
                .setSolidColor(bindData.getPaidEpisodes()==0?Color.parseColor("#48C57D"):Color.parseColor("#F34B66")).build();
        ((TextRowBinding) mBinding).badgeView.setBackground(drawable2);
        ((TextRowBinding) mBinding).badgeView.setText(AndroidUtil.getString(mContext,bindData.getPaidEpisodes()==0?R.string.q0:R.string.R1));
        // The label is explicitly hidden when part is 0 or less, so a recycled cell never keeps
        // the previous item's part text.
        if(bindData.getPart()>0){
            ((TextRowBinding) mBinding).labelView.setVisibility(View.VISIBLE);
            ((TextRowBinding) mBinding).labelView.setText(String.format(Locale.getDefault(), AndroidUtil.getString(mContext,R.string.i0), String.valueOf(bindData.getPart())));

        }else {
            ((TextRowBinding) mBinding).labelView.setVisibility(View.GONE);
        }

    }

}
