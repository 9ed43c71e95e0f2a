/*
 * Binds one search result row: the avatar loaded from its URL with a fixed placeholder and error
 * image, the nickname as subtitle, and a title label chosen from the friend state. Clicks on the
 * title and on the avatar are handed back to the activity.
 */
package com.callevex.theater.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.dao.FriendModel;

import app.binding.RoundedCardBinding;

public class AddFriendViewHolder extends BaseViewHolder<FriendModel, RoundedCardBinding> {
    public AddFriendViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, RoundedCardBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void bindTo(int position, FriendModel friendModel, MultiTypeAdapter multiTypeAdapter) {
        Glide.with(mContext).load(friendModel.getAvatar())
                .placeholder(R.drawable.Z)
                .error(R.drawable.Z)
                .into(mBinding.cover);
        mBinding.subtitle.setText(friendModel.getNick());
        mBinding.title.setClickable(true);
        // Uses the same codes as AddFriendActivity.onItemClick: 1 and 2 get their own labels, and
        // any other value, null included, gets the third.
        if ("1".equals(friendModel.getFriend())) {
            mBinding.title.setText(AndroidUtil.getString(mContext, R.string.z));
        } else if ("2".equals(friendModel.getFriend())) {
            mBinding.title.setText(AndroidUtil.getString(mContext, R.string.S1));
        } else {
            mBinding.title.setText(AndroidUtil.getString(mContext,R.string.g));
        }
        // Listeners are set again on every bind because holders are reused; bindOtherListener
        // forwards the clicked view so the activity can tell title from avatar by its id.
        mBinding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddFriendViewHolder.this.bindOtherListener(view);
            }
        });
        mBinding.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOtherListener(v);
            }
        });
    }
}
