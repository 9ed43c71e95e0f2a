/*
 * Binds one customer-service contact row: the avatar image loaded through Glide, and the nickname.
 */
package com.callevex.theater.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.R;
import com.callevex.theater.dao.FriendModel;

import app.binding.AvatarItemBinding;

/**
 * One customer-service account: avatar and name.
 */
public class CustomerServiceViewHolder extends BaseViewHolder<FriendModel, AvatarItemBinding> {

    public CustomerServiceViewHolder(Context context, ViewGroup parent) {
        super(context, parent, AvatarItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, FriendModel item, MultiTypeAdapter adapter) {
        // The same drawable is shown while the avatar loads and if the load fails.
        Glide.with(mContext).load(item.getAvatar()).placeholder(R.drawable.Z).error(R.drawable.Z).into(mBinding.avatarImage);
        // Unlike the account rows, a missing nick is not replaced here, so the name can be empty.
        mBinding.nameText.setText(item.getNick());
    }
}
