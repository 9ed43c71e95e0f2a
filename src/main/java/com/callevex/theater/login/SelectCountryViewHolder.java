/*
 * Binds one CountryModel into a list row that shows its flag image, its name and its area code
 * prefixed with "+", and passes taps on the row container to the base holder.
 */
package com.callevex.theater.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.R;
import com.callevex.theater.bean.CountryModel;

import app.binding.DetailItemBinding;

public class SelectCountryViewHolder extends BaseViewHolder {
    public SelectCountryViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, DetailItemBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void bindTo(int position, Object entry, MultiTypeAdapter adapter) {
        // The adapter is configured to create this holder for CountryModel items, so the cast
        // matches what it receives.
        bindTo(position, (CountryModel) entry, adapter);
    }

    public void bindTo(int position, CountryModel item, MultiTypeAdapter adapter) {
        ((DetailItemBinding) mBinding).divider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The same drawable serves as the placeholder while the flag loads and as the fallback if
        // loading fails.
        Glide.with(mContext)
                .load(item.getCountryImageUrl()).placeholder(R.drawable.a).error(R.drawable.a).into(((DetailItemBinding) mBinding).icon);
        ((DetailItemBinding) mBinding).subtitle.setText(item.getName());
        ((DetailItemBinding) mBinding).title.setText("+"+item.getAreaCode());


        ((DetailItemBinding) mBinding).container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is handed to bindOtherListener in the base holder instead of being
                // handled in this class.
                bindOtherListener(v);
            }
        });
    }

}
