/*
 * Shows the add-account row, whose item is just the label string put into titleText.
 */
package com.callevex.theater.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;

import app.binding.TitleItemBinding;

/**
 * The last row of SwitchAccountActivity, which opens login to add an account.
 */
public class AddAccountViewHolder extends BaseViewHolder<String, TitleItemBinding> {

    public AddAccountViewHolder(Context context, ViewGroup parent) {
        super(context, parent, TitleItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, String item, MultiTypeAdapter adapter) {
        // The string comes from the adapter's item list, so whoever adds this row chooses its
        // wording.
        mBinding.titleText.setText(item);
    }
}
