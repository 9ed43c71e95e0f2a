/*
 * Binds the contact book's heading row from an AddressBookModel: two badges for the wait and
 * groupJoinCount counts, and three tappable rows whose clicks go back to the activity's
 * onItemClick through bindOtherListener.
 */
package com.callevex.theater.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.bean.AddressBookModel;

import app.binding.PosterGridItemBinding;

public class AddressBookHeadingViewHolder extends BaseViewHolder<AddressBookModel, PosterGridItemBinding> {
    public AddressBookHeadingViewHolder(Context context, ViewGroup component) {
        super(context, component, PosterGridItemBinding.inflate(LayoutInflater.from(context), component, false));
    }

    @Override
    public void bindTo(int position, AddressBookModel data, MultiTypeAdapter adapter) {
        // The badge is hidden for an empty or "0" count. Otherwise the count must be an integer
        // string, since Integer.parseInt throws on anything else; for example "150" shows 99+ and
        // "7" shows 7.
        if (!TextUtils.isEmpty(data.getWait()) && !"0".equals(data.getWait())) {
            mBinding.labelFive.setVisibility(View.VISIBLE);
            if (Integer.parseInt(data.getWait()) > 99) {
                mBinding.labelFive.setText("99+");
            } else {
                mBinding.labelFive.setText(data.getWait());
            }
        } else {
            mBinding.labelFive.setVisibility(View.GONE);
        }

        // The group-join badge follows the same rule, for example "100" shows 99+ and "99" shows
        // 99.
        if (!TextUtils.isEmpty(data.getGroupJoinCount()) && !"0".equals(data.getGroupJoinCount())) {
            mBinding.labelThree.setVisibility(View.VISIBLE);
            if (Integer.parseInt(data.getGroupJoinCount()) > 99) {
                mBinding.labelThree.setText("99+");
            } else {
                mBinding.labelThree.setText(data.getGroupJoinCount());
            }
        } else {
            mBinding.labelThree.setVisibility(View.GONE);
        }
        // Listeners are set on every bind because the holder may be reused; the activity tells the
        // three rows apart by view id.
        mBinding.rowThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOtherListener(v);
            }
        });
        mBinding.rowTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOtherListener(v);
            }
        });
        mBinding.rowOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOtherListener(v);
            }
        });
    }
}
