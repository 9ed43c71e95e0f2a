/*
 * Binds one saved account row: avatar through Glide, nickname with a fallback, and a marker shown
 * only for the logged-in account.
 */
package com.callevex.theater.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.R;
import com.callevex.theater.dao.UserModel;

import app.binding.ProfileHeaderBinding2;

/**
 * One account saved on the device in SwitchAccountActivity; the logged-in one is marked current.
 */
public class AccountViewHolder extends BaseViewHolder<UserModel, ProfileHeaderBinding2> {

    public AccountViewHolder(Context context, ViewGroup parent) {
        super(context, parent, ProfileHeaderBinding2.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, UserModel item, MultiTypeAdapter adapter) {
        // Only the first row shows the top divider; both branches set visibility, so a recycled
        // row never keeps it by mistake.
        mBinding.topDivider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(item.getAvatar()).placeholder(R.drawable.avatar_default).error(R.drawable.avatar_default).into(mBinding.avatarImage);
        // TextUtils.isEmpty is true for null as well as an empty string, so an account without a
        // nickname shows the default_nick string.
        mBinding.nameText.setText(TextUtils.isEmpty(item.getNick()) ? mContext.getString(R.string.default_nick) : item.getNick());
        // Only getIsLogin() equal to 1 shows levelText; 0 or any other value hides it.
        mBinding.levelText.setVisibility(item.getIsLogin() == 1 ? View.VISIBLE : View.GONE);
    }
}
