/*
 * Lists groups found by a search with their image and name, the keyword inside each name drawn in
 * a highlight colour. The keyword is given with the list at construction and stays the same for
 * every bind.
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
import com.callevex.theater.dao.GroupModel;

import java.util.List;

import app.binding.RoundedItemBinding;

import app.base.BaseAdapter2;

public class GroupSearchAdapter extends BaseAdapter2 {

    public String keyword;

    public GroupSearchAdapter(List<GroupModel> groups, String keyword) {
        submitList(groups);
        this.keyword = keyword;
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        RoundedItemBinding binding = RoundedItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        bindGroup((BindingViewHolder) holder, position, (GroupModel) item);
    }

    public void bindGroup(BindingViewHolder holder, final int position, GroupModel group) {
        RoundedItemBinding binding = (RoundedItemBinding) holder.binding;
        // Hides the divider on row 0 only, so lines appear between rows.
        binding.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // Highlights only when the raw name contains the keyword. Otherwise the plain name is
        // shown. A null name or keyword throws.
        if (group.getName().contains(keyword)) {
            // Escaping runs before the tag is inserted, so markup in a name stays text. For name
            // "dev team" and keyword "team", the result is "dev " followed by "team" inside the
            // font tag. A name holding the keyword twice gets both wrapped.
            String replace = TextUtils.htmlEncode(group.getName()).replace(TextUtils.htmlEncode(keyword), "<font color= \"#0a2c8b\">" + TextUtils.htmlEncode(keyword) + "</font>");
            binding.subtitle.setText(Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.subtitle.setText(group.getName());
        }

        // The group image loads into the cover, with the drawable shown during loading and on
        // failure.
        Glide.with(getContext()).load(group.getImage()).placeholder(R.drawable.Z).error(R.drawable.Z).into(binding.cover);
    }

}
