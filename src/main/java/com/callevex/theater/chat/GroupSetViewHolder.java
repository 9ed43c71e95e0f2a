package com.callevex.theater.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.R;
import com.callevex.theater.dao.GroupModel;

import app.binding.SettingsBinding2;

/**
 * The group's own row on the group info screen: its picture, name, announcement and member count,
 * and the button that quits (or, for the owner, dismisses) the group, which goes to the screen's
 * item-click listener.
 */
public class GroupSetViewHolder extends BaseViewHolder<GroupModel, SettingsBinding2> {
    public GroupSetViewHolder(Context context, ViewGroup parent) {
        super(context, parent, SettingsBinding2.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, GroupModel group, MultiTypeAdapter adapter) {
        Glide.with(mContext).load(group.getImage()).placeholder(R.drawable.Z).error(R.drawable.Z).into(mBinding.avatarImage);
        mBinding.titleText.setText(group.getName());
        mBinding.subtitleText.setText(group.getNotice());
        mBinding.valueText.setText(group.getNumber());
        mBinding.actionButton.setOnClickListener(v -> bindOtherListener(v));
    }
}
