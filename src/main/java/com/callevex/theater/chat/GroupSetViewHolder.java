/*
 * Binds one GroupModel into a group's settings rows. Every listener captures the group passed to
 * bindTo, and nothing else is kept between binds. Whether the user manages the group comes from
 * the adapter extra "isGroupManager", read again on every bind. It decides whether the invite row
 * shows, the action button's text, and what the announcement screen allows. The rows open screens
 * through startActivity with a Bundle; the switch posts an event instead, and the action button
 * goes to bindOtherListener.
 */
package com.callevex.theater.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.R;
import com.callevex.theater.dao.GroupModel;

import org.greenrobot.eventbus.EventBus;

import app.binding.SettingsBinding2;
import event.AnalyticsEvent;

/**
 * The group's settings rows on the group info screen: the group's picture and name (a tap shows the group QR code),
 * the name (a tap renames), the announcement (a tap shows it, the owner edits it there), the owner's switch for
 * joining by QR code and member invitations ("switch" "2" on, "1" off, posted as the "group_invite" event the screen
 * sends on), and the button that quits (or, for the owner, dismisses) the group, which goes to the screen's
 * item-click listener.
 */
public class GroupSetViewHolder extends BaseViewHolder<GroupModel, SettingsBinding2> {
    public GroupSetViewHolder(Context context, ViewGroup parent) {
        super(context, parent, SettingsBinding2.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, GroupModel group, MultiTypeAdapter adapter) {
        // Boolean.TRUE.equals makes a missing or non-Boolean extra count as not a manager rather
        // than throwing.
        boolean isGroupManager = Boolean.TRUE.equals(adapter.getExtra("isGroupManager"));
        // R.drawable.Z is used as both placeholder and error image, so a failed load still shows
        // it.
        Glide.with(mContext).load(group.getImage()).placeholder(R.drawable.Z).error(R.drawable.Z).into(mBinding.avatarImage);
        mBinding.titleText.setText(group.getName());
        mBinding.valueText.setText(group.getName());
        mBinding.subtitleText.setText(group.getNotice());
        mBinding.container.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("GROUP_INFO", group);
            startActivity(GroupQrCodeActivity.class, bundle);
        });
        mBinding.itemOne.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Here "GROUP_INFO" carries the group id as a String, while the QR screen gets the
            // whole GroupModel under the same key; each screen must read the type it is sent.
            bundle.putString("GROUP_INFO", group.getGroupId());
            bundle.putString("GROUP_IMGE", group.getImage());
            bundle.putString("GROUP_NAME", group.getName());
            startActivity(SetGroupNameActivity.class, bundle);
        });
        mBinding.itemTwo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("GROUP_INFO", group.getGroupId());
            bundle.putBoolean("isGroupManager", isGroupManager);
            startActivity(AnnouncementActivity.class, bundle);
        });
        mBinding.itemThree.setVisibility(isGroupManager ? View.VISIBLE : View.GONE);
        // The old listener is removed before setChecked so that restoring the state on a rebind
        // does not post a "group_invite" event through the previous group's listener.
        mBinding.inviteSwitch.setOnCheckedChangeListener(null);
        mBinding.inviteSwitch.setChecked("2".equals(group.getSwitchX()));
        // Only a change the user makes reaches this listener, because it is attached after the
        // state is restored.
        mBinding.inviteSwitch.setOnCheckedChangeListener((button, on) -> {
            Bundle bundle = new Bundle();
            // Turning the switch on posts 2 and off posts 1, the same "2" means on that setChecked
            // reads above.
            bundle.putInt("group_invite", on ? 2 : 1);
            EventBus.getDefault().post(new AnalyticsEvent(bundle, "group_invite"));
        });
        mBinding.actionButton.setText(isGroupManager ? R.string.groups_dismiss : R.string.base_quit_group);
        // The same tap serves quit and dismiss; the screen's item-click listener tells them apart,
        // since the text was chosen from isGroupManager.
        mBinding.actionButton.setOnClickListener(v -> bindOtherListener(v));
    }
}
