/*
 * Binds one join request: the avatar, a sentence built from a string template and rendered as HTML
 * with the group name (and the inviter's nickname, when there is one) in colour, the action button
 * text, and a footer shown only on the last row. Clicks on the avatar and the button are passed to
 * bindOtherListener, which reports them to the activity's onItemClick.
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
import com.callevex.theater.bean.JoinGroupModel;

import java.util.Locale;

import databinding.GroupRequestItemBinding;

public class GroupRequestViewHolder extends BaseViewHolder {
    public GroupRequestViewHolder(Context context, ViewGroup parent) {
        super(context, parent, GroupRequestItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, Object object, MultiTypeAdapter adapter) {
        bindTo(position, (JoinGroupModel) object, adapter);
    }

    public void bindTo(int position, JoinGroupModel model, MultiTypeAdapter adapter) {

        Glide.with(mContext).load(model.getAvatar()).placeholder(R.drawable.Z).error(R.drawable.Z).into(((GroupRequestItemBinding) mBinding).avatarView);

        // 加入群聊
        String content = "";
        // 名称转义后按字面替换，避免被当作 HTML 或正则解析
        String name = TextUtils.htmlEncode(model.getName());
        // Without a nickname the v2 template takes only the name; otherwise N0 takes the nickname
        // and then the name. String.replace colours every copy of the escaped text, and the quoted
        // name is appended after that, so the added copy stays uncoloured. e.g. the name "A&B"
        // becomes "A&amp;B", and fromHtml shows it again as "A&B".
        if (TextUtils.isEmpty(model.getInitiativeNickName())) {
            content = String.format(Locale.getDefault(), AndroidUtil.getString(mContext, R.string.v2), name);
            content = content.replace(name, "<font color= \"#0a2c8b\">" + name + "</font>");
            content += String.format(Locale.getDefault(), "“%s”", name);
        } else {
            String nickName = TextUtils.htmlEncode(model.getInitiativeNickName());
            content = String.format(Locale.getDefault(), AndroidUtil.getString(mContext, R.string.N0), nickName, name);
            content = content.replace(nickName, "<font color= \"#0a2c8b\">" + nickName + "</font>");
            content = content.replace(name, "<font color= \"#0a2c8b\">" + name + "</font>");
            content += String.format(Locale.getDefault(), "“%s”", name);
        }
        ((GroupRequestItemBinding) mBinding).contentView.setText(android.text.Html.fromHtml(content, android.text.Html.FROM_HTML_MODE_LEGACY));
        ((GroupRequestItemBinding) mBinding).actionButton.setText(AndroidUtil.getString(mContext, R.string.j));

        // The check uses the item count at bind time; the last row shows the footer and makes the
        // divider INVISIBLE, so its space is kept.
        if (position == adapter.getItemCount() - 1) {
            ((GroupRequestItemBinding) mBinding).footerView.setVisibility(View.VISIBLE);
            ((GroupRequestItemBinding) mBinding).dividerView.setVisibility(View.INVISIBLE);
        } else {
            ((GroupRequestItemBinding) mBinding).footerView.setVisibility(View.GONE);
            ((GroupRequestItemBinding) mBinding).dividerView.setVisibility(View.VISIBLE);
        }

        // 点击头像
        ((GroupRequestItemBinding) mBinding).avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners are set again on each bind, so a recycled holder reports the
                // clicks for its current position.
                bindOtherListener(v);
            }
        });

        // 点击添加
        ((GroupRequestItemBinding) mBinding).actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOtherListener(v);
            }
        });

    }

}
