/*
 * Puts a String item into a single text view inside a multi-type adapter row; bindTo copies the
 * string and ignores the position and the adapter.
 */
package com.callevex.theater.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;

import app.binding.SingleTextBinding;

public class SearchTitleViewHolder extends BaseViewHolder<String,SingleTextBinding > {
    public SearchTitleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, SingleTextBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void bindTo(int position, String data, MultiTypeAdapter adapter) {
        mBinding.text.setText(data);
    }


}
