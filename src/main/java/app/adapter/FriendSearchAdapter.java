/*
 * Lists friends found by a search, each with avatar and nickname, the keyword in the nickname
 * drawn in a highlight colour. The keyword comes in with the list at construction and bindFriend
 * uses it on every bind.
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
import com.callevex.theater.R;
import com.callevex.theater.dao.FriendModel;

import java.util.List;

import app.binding.RoundedItemBinding;

import app.base.BaseAdapter2;

public class FriendSearchAdapter extends BaseAdapter2 {

    public String keyword;

    public FriendSearchAdapter(List<FriendModel> friends, String keyword) {
        submitList(friends);
        this.keyword = keyword;
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        RoundedItemBinding binding = RoundedItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        bindFriend((BindingViewHolder) holder, position, (FriendModel) item);
    }

    public void bindFriend(BindingViewHolder holder, final int position, FriendModel friend) {
        RoundedItemBinding binding = (RoundedItemBinding) holder.binding;
        // No divider above the first row.
        binding.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // The raw nickname is checked first, so the match is highlighted only when it contains the
        // keyword. Otherwise the plain nickname is shown. A null nickname or keyword
        // throws here.
        if (friend.getNick().contains(keyword)) {
            // Nick and keyword are both escaped, so they match in escaped form. For keyword "&"
            // and nick "A&B", the text "A&amp;B" has its "&amp;" wrapped and renders as "A&B" with
            // the "&" coloured. String.replace wraps every occurrence, not just the first.
            String replace = TextUtils.htmlEncode(friend.getNick()).replace(TextUtils.htmlEncode(keyword), "<font color= \"#0a2c8b\">" + TextUtils.htmlEncode(keyword) + "</font>");
            binding.subtitle.setText(Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.subtitle.setText(friend.getNick());
        }

        // The drawable shows while the avatar loads and stays if the load fails.
        Glide.with(getContext()).load(friend.getAvatar()).placeholder(R.drawable.Z).error(R.drawable.Z).into(binding.cover);
    }

}
