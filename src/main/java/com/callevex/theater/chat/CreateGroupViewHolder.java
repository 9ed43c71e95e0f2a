/*
 * Binds one selectable person row. The first row of each section shows a letter header instead of
 * a divider. The icon reflects the isSelect flag set by the activity, and the nick and avatar
 * (loaded with Glide) fill the rest of the row.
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

import app.binding.ChannelItemBinding;

public class CreateGroupViewHolder extends BaseViewHolder {


    public CreateGroupViewHolder(Context context, ViewGroup root) {
        super(context, root, ChannelItemBinding.inflate(LayoutInflater.from(context), root, false));
    }


    @Override
    public void bindTo(int position, Object data, MultiTypeAdapter adapter) {
        // Only FriendModel items are routed to this holder, so the cast holds.
        bindTo(position, (FriendModel) data, adapter);
    }


    public void bindTo(int position, FriendModel friendModel, MultiTypeAdapter adapter) {

        // A row starts a section when it is the first position that the adapter reports for its
        // own section.
        if (position == adapter.getPositionForSection(adapter.getSectionForPosition(position))) {
            ((ChannelItemBinding) mBinding).letterText.setVisibility(View.VISIBLE);
            ((ChannelItemBinding) mBinding).dividerLine.setVisibility(View.GONE);
            String firstLetter = friendModel.getFirstLetter();
            if (!TextUtils.isEmpty(firstLetter)) {
                // "☆" gets a resource suffix. Other text made only of letters, digits or Chinese
                // shows its first character upper-cased, and anything else falls under "#". For
                // example, "b" gives "B" and "@" gives "#".
                if ("☆".equals(firstLetter)) {
                    firstLetter = "☆" + AndroidUtil.getString(mContext, R.string.L2);
                } else {
                    if (!isLetterDigitOrChinese(firstLetter)) {
                        firstLetter = "#";
                    } else {
                        firstLetter = String.valueOf(firstLetter.toUpperCase().charAt(0));
                    }
                }

            }
            ((ChannelItemBinding) mBinding).letterText.setText(firstLetter);
        } else {
            ((ChannelItemBinding) mBinding).letterText.setVisibility(View.GONE);
            ((ChannelItemBinding) mBinding).dividerLine.setVisibility(View.VISIBLE);
        }

        ((ChannelItemBinding) mBinding).vipIcon.setImageResource(friendModel.getIsSelect() == 1 ? R.drawable.r : R.drawable.s);
        ((ChannelItemBinding) mBinding).nickText.setText(friendModel.getNick());
        // The same drawable covers both the loading and the failed-load state.
        Glide.with(mContext)
                .load(friendModel.getAvatar())
                .placeholder(R.drawable.Z) // 占位图
                .error(R.drawable.Z)
                .into(((ChannelItemBinding) mBinding).mivTvCover);
    }

    /**
     * True only for a non-empty string made entirely of ASCII letters, digits or characters in the
     * U+4E00–U+9FA5 range.
     */
    private boolean isLetterDigitOrChinese(String str) {
        String regex = "^[a-z0-9A-Z\u4e00-\u9fa5]+$";
        return str.matches(regex);
    }


}
