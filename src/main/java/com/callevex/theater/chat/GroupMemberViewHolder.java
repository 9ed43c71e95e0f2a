/*
 * Shows an AddressBookModel's members as a grid through FriendListAdapter and caps how many
 * appear. The cap depends on the adapter extra "isGroupManager": 18 for managers, 19 otherwise.
 * Lists at or under the cap are shown whole with the footer hidden; longer ones are cut and show a
 * footer that opens AllGroupPeopleActivity for the full list.
 */
package com.callevex.theater.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.bean.AddressBookModel;
import com.callevex.theater.dao.FriendModel;

import java.util.List;

import app.adapter.FriendListAdapter;

import app.binding.GridPanelBinding;

public class GroupMemberViewHolder extends BaseViewHolder {
    public GroupMemberViewHolder(Context context, ViewGroup parent) {
        super(context, parent, GridPanelBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, Object object, MultiTypeAdapter adapter) {
        bindTo(position, (AddressBookModel) object, adapter);
    }

    public void bindTo(int position, AddressBookModel model, MultiTypeAdapter adapter) {

        List<FriendModel> list;
        // The adapter must hold a Boolean under "isGroupManager"; a missing value would be unboxed
        // from null and throw.
        boolean isGroupManager = (Boolean) adapter.getExtra("isGroupManager");
        if (isGroupManager) {
            // e.g. 25 members for a manager show the first 18 with the footer; exactly 18 show all
            // with no footer.
            if (model.getList().size() > 18) {
                // subList gives a view of the model's list for indices 0 to 17, so no members are
                // copied.
                list = model.getList().subList(0, 18);
                ((GridPanelBinding) mBinding).footer.setVisibility(View.VISIBLE);
            } else {
                list = model.getList();
                ((GridPanelBinding) mBinding).footer.setVisibility(View.GONE);
            }
        } else {
            // Non-managers get a cap of 19, e.g. 20 members show 19 and the footer.
            if (model.getList().size() > 19) {
                list = model.getList().subList(0, 19);
                ((GridPanelBinding) mBinding).footer.setVisibility(View.VISIBLE);
            } else {
                list = model.getList();
                ((GridPanelBinding) mBinding).footer.setVisibility(View.GONE);
            }
        }

        ((GridPanelBinding) mBinding).gridView.setAdapter(new FriendListAdapter(mContext, list, isGroupManager));

        ((GridPanelBinding) mBinding).footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AllGroupPeopleActivity.class);
                Bundle bundle = new Bundle();
                // The listener is reset on every bind so it uses this row's group id, and it
                // passes the same manager flag on.
                bundle.putString("group", model.getGroupId());
                bundle.putBoolean("isGroupManager", isGroupManager);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }

}
