package com.callevex.theater.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.R;
import com.callevex.theater.dao.GroupModel;

import databinding.GroupItemBinding;

/**
 * Row for a single group: avatar, name and a divider.
 */
public class GroupListViewHolder extends BaseViewHolder {
    public GroupListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, GroupItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, Object object, MultiTypeAdapter adapter) {
        // The adapter sends only GroupModel items of this view type here, so the cast holds.
        bindTo(position, (GroupModel) object, adapter);
    }

    public void bindTo(int position, GroupModel model, MultiTypeAdapter adapter) {

        ((GroupItemBinding) mBinding).dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener(v -> bindOtherListener(v));
        ((GroupItemBinding) mBinding).nameView.setText(model.getName());
        Glide.with(mContext).load(model.getImage()).placeholder(R.drawable.Z).error(R.drawable.Z).into(((GroupItemBinding) mBinding).avatarView);

    }

    /**
     * Checks that the string is made up only of ASCII letters, digits and CJK unified ideographs.
     * An empty string fails, because the pattern needs at least one character.
     */
    private boolean isLetterDigitOrChinese(String str) {
        String regex = "^[a-z0-9A-Z\u4e00-\u9fa5]+$";
        return str.matches(regex);
    }

}
