/*
 * Renders message-search results with one row per conversation. Each row shows the conversation's
 * sent date and a title that is either a match count or the highlighted latest text. Its subtitle
 * and cover come from the local friend or group tables. The keyword arrives with the results at
 * construction, and every bind uses it for highlighting. bindConversation resets the subtitle and
 * cover before filling them, since rows are reused.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BindingViewHolder;
import com.callevex.common.db.DBUtil;
import com.callevex.common.util.AndroidUtil;
import com.callevex.db.greendao.FriendModelDao;
import com.callevex.db.greendao.GroupModelDao;
import com.callevex.theater.R;
import com.callevex.theater.dao.FriendModel;
import com.callevex.theater.dao.GroupModel;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.TextMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.binding.RoundedItemBinding;

import app.base.BaseAdapter2;

public class ConversationSearchAdapter extends BaseAdapter2 {

    public String keyword;

    public ConversationSearchAdapter(List<SearchConversationResult> conversations, String keyword) {
        submitList(conversations);
        this.keyword = keyword;
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        RoundedItemBinding binding = RoundedItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        bindConversation((BindingViewHolder) holder, position, (SearchConversationResult) item);
    }

    public void bindConversation(BindingViewHolder holder, final int position, SearchConversationResult search) {
        RoundedItemBinding binding = (RoundedItemBinding) holder.binding;
        // The first row has no divider above it, so dividers only appear between rows.
        binding.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        int matchCount = search.getMatchCount();
        Conversation conversation = search.getConversation();
        // The sent time is read as epoch milliseconds and shown as month-day in the device locale,
        // so a time on 5 March shows "03-05".
        Date time = new Date(conversation.getSentTime());
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
        binding.label.setText(format.format(time));
        binding.label.setVisibility(View.VISIBLE);

        // With several matches the title is a format string filled with the count, e.g. 3 matches
        // puts 3 into it. A single match falls through to showing the latest message itself.
        if (matchCount > 1) {
            binding.title.setText(String.format(Locale.getDefault(), AndroidUtil.getString(getContext(), R.string.q2), matchCount));
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.GONE);
            MessageContent content = conversation.getLatestMessage();
            // Only text messages fill the title. Other content, or empty text, leaves the
            // title hidden.
            if (content instanceof TextMessage) {
                TextMessage text = (TextMessage) content;
                if (!TextUtils.isEmpty(text.getContent())) {
                    // The text and the keyword are both HTML-escaped before the font tag goes in.
                    // This way, markup in the user text can't be parsed, and the escaped keyword
                    // still matches the escaped text. For example, "a<b" becomes "a&lt;b".
                    String replace = TextUtils.htmlEncode(text.getContent()).replace(TextUtils.htmlEncode(keyword), "<font color= \"#0a2c8b\">" + TextUtils.htmlEncode(keyword) + "</font>");
                    binding.title.setText(Html.fromHtml(replace));
                    binding.title.setVisibility(View.VISIBLE);
                }
            }
        }

        Conversation.ConversationType type = conversation.getConversationType();
        // A recycled holder still carries the last row's subtitle and image, and possibly an image
        // load in progress. Clearing the Glide target and setting the default cover first stops
        // that image from landing on this row. When no friend or group is found, or the type is
        // neither private nor group, these defaults are what shows.
        binding.subtitle.setText("");
        Glide.with(getContext()).clear(binding.cover);
        binding.cover.setImageResource(R.drawable.Z);
        // Types are compared by their numeric value.
        if (Conversation.ConversationType.PRIVATE.getValue() == type.getValue()) {
            // Looks up the friend by the conversation's target id; a null result leaves the
            // subtitle empty and the default cover.
            FriendModel friend = DBUtil.getFriendService().queryBuilder().where(FriendModelDao.Properties.Uid.eq(conversation.getTargetId())).unique();
            if (friend != null && !TextUtils.isEmpty(friend.getNick())) {
                // String.replace wraps every occurrence of the escaped keyword. The raw nick is
                // not checked first, so a nick without the keyword simply shows plain.
                String replace = TextUtils.htmlEncode(friend.getNick()).replace(TextUtils.htmlEncode(keyword), "<font color= \"#0a2c8b\">" + TextUtils.htmlEncode(keyword) + "</font>");
                binding.subtitle.setText(Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY));

                Glide.with(getContext()).load(friend.getAvatar()).placeholder(R.drawable.Z).error(R.drawable.Z).into(binding.cover);
            }
        } else if (Conversation.ConversationType.GROUP.getValue() == type.getValue()) {
            // Same lookup for groups, keyed on the group id; the name is highlighted and the group
            // image replaces the default cover.
            GroupModel group = DBUtil.getGroupService().queryBuilder().where(GroupModelDao.Properties.GroupId.eq(conversation.getTargetId())).unique();
            if (group != null && !TextUtils.isEmpty(group.getName())) {
                String replace = TextUtils.htmlEncode(group.getName()).replace(TextUtils.htmlEncode(keyword), "<font color= \"#0a2c8b\">" + TextUtils.htmlEncode(keyword) + "</font>");
                binding.subtitle.setText(Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY));

                Glide.with(getContext()).load(group.getImage()).placeholder(R.drawable.Z).error(R.drawable.Z).into(binding.cover);
            }
        }
    }

}
