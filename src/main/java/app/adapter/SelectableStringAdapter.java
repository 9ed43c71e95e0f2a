/*
 * Lists strings and colors the one equal to selectedValue in #FFD148, and every other row in
 * white.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BindingViewHolder;

import java.util.List;

import app.binding.TitleTextBinding;
import app.base.BaseAdapter2;

/**
 * @Description : 可选中的字符串列表
 */
public class SelectableStringAdapter extends BaseAdapter2 {

    /**
     * May be null. In that case equals never matches and every row stays white.
     */
    public String selectedValue;

    public SelectableStringAdapter(List t, String selectedValue) {
        submitList(t);
        this.selectedValue = selectedValue;
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        return new BindingViewHolder(TitleTextBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void setSelectedValue(String selected) {
        this.selectedValue = selected;
        // Every row rebinds so the old highlight is cleared.
        notifyDataSetChanged();
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder p1, int position, Object item) {
        bindOption((BindingViewHolder) p1, position, (String) item);
    }

    /**
     * Items must be non-null Strings, since equals is called on the item. Duplicate strings that
     * match are all highlighted.
     */
    public void bindOption(BindingViewHolder holder, int index, String text) {
        ((TitleTextBinding) holder.binding).title.setText(text);
        ((TitleTextBinding) holder.binding).title.setTextColor(Color.parseColor(text.equals(selectedValue) ? "#FFD148" : "#FFFFFF"));
    }
}
