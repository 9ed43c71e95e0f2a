/*
 * Fills one record card: its kind in bold, the creation time, the serial number, and the amount in
 * the second bold text.
 */
package com.callevex.theater.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.bean.AssetRecordModel;

import app.binding.InfoCardBinding;

/**
 * One record of a balance in AssetActivity: what it was, when, its serial number and the amount.
 */
public class AssetRecordViewHolder extends BaseViewHolder<AssetRecordModel, InfoCardBinding> {

    public AssetRecordViewHolder(Context context, ViewGroup parent) {
        super(context, parent, InfoCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, AssetRecordModel item, MultiTypeAdapter adapter) {
        // All four texts are set on every bind, so a recycled card never keeps values from its
        // previous record.
        mBinding.firstBoldText.setText(item.getStyleName());
        mBinding.firstText.setText(item.getCreateTime());
        mBinding.secondText.setText(item.getSerialNumber());
        mBinding.secondBoldText.setText(item.getAmount());
    }
}
