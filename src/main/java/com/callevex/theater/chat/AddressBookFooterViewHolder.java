/*
 * Shows the contact book's footer: a single text set to the String item, which updateLists builds
 * from the friend count and adds only when there are friends.
 */
package com.callevex.theater.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;

import app.binding.TitleTextBinding2;

public class AddressBookFooterViewHolder extends BaseViewHolder<String, TitleTextBinding2> {
    public AddressBookFooterViewHolder(Context context, ViewGroup component) {
        super(context, component, TitleTextBinding2.inflate(LayoutInflater.from(context), component, false));
    }

    @Override
    public void bindTo(int position, String data, MultiTypeAdapter adapter) {
        mBinding.titleText.setText(data);
    }
}
