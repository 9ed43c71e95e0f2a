/*
 * Binds one friend row of the contact book: a section heading on the first row of each letter
 * group and a divider on the others, then the nickname, the avatar, and delete and info click
 * targets forwarded to the activity.
 */
package com.callevex.theater.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.dao.FriendModel;

import app.binding.ItemCardBinding;

public class AddressBookViewHolder extends BaseViewHolder<FriendModel, ItemCardBinding> {
    public AddressBookViewHolder(Context context, ViewGroup component) {
        super(context, component, ItemCardBinding.inflate(LayoutInflater.from(context), component, false));
    }

    /**
     * True only when every character is an ASCII letter, an ASCII digit or a CJK ideograph from
     * U+4E00 to U+9FA5.
     */
    private boolean isLetterDigitOrChinese(String str) {
        String regex = "^[a-z0-9A-Z\u4e00-\u9fa5]+$";
        return str.matches(regex);
    }

    @Override
    public void bindTo(int position, FriendModel friendModel, MultiTypeAdapter adapter) {
        // The heading shows only when this position is the first one the adapter reports for this
        // row's section.
        int section = adapter.getSectionForPosition(position);
        if (position == adapter.getPositionForSection(section)) {
            mBinding.nameText.setVisibility(View.VISIBLE);
            mBinding.divider.setVisibility(View.GONE);
            String firstLetter = friendModel.getFirstLetter();
            // ☆ becomes ☆ followed by the L2 string. A valid value becomes its first character
            // upper-cased, so "bo" shows B and "中" shows 中, while a value with any other
            // character, such as "b!", shows #. An empty value is left as it is.
            if (!TextUtils.isEmpty(firstLetter)) {
                if ("☆".equals(firstLetter)) {
                    firstLetter = "☆" + AndroidUtil.getString(mContext,R.string.L2);
                } else {
                    if (!isLetterDigitOrChinese(firstLetter)) {
                        firstLetter = "#";
                    } else {
                        firstLetter = String.valueOf(firstLetter.toUpperCase().charAt(0));
                    }
                }
            }
            mBinding.nameText.setText(firstLetter);
        } else {
            mBinding.nameText.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.VISIBLE);
        }
        mBinding.tagText.setText(friendModel.getNick());
        Glide.with(mContext).load(friendModel.getAvatar())
                .placeholder(R.drawable.Z)
                .error(R.drawable.Z)
                .into(mBinding.coverImage);
        mBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOtherListener(v);
            }
        });
        mBinding.infoContainer.setOnClickListener(new View.OnClickListener() {
            // 处理点击事件的函数定义
            @Override
            public void onClick(View view) {
                bindOtherListener(view);
            }
        });
    }
}
