/*
 * Shows a list of strings, one per MessageBinding row, as plain text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BindingViewHolder;

import java.util.List;

import app.binding.MessageBinding;
import app.base.BaseAdapter2;

/**
 * @Description : 字符串列表基础适配器
 */
public class StringAdapter extends BaseAdapter2 {

    public StringAdapter(List t) {
        // The list is passed to the base adapter's constructor instead of through submitList.
        super(t);
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        MessageBinding binding = MessageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder p1, int position, Object item) {
        bindText((BindingViewHolder) p1, position, (String) item);
    }

    /**
     * The index is unused. Items must be Strings, or the cast in onBindItem throws.
     */
    public void bindText(BindingViewHolder holder, int index, String text) {
        ((MessageBinding) holder.binding).messageText.setText(text);
    }
}
