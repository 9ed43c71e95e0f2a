/*
 * Shows each ConfigUrlModel as one text row holding only its label.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BindingViewHolder;
import com.callevex.theater.bean.ConfigUrlModel;

import app.binding.MessageBinding;
import app.base.BaseAdapter2;

/**
 * @Description : 配置链接列表
 */
public class ConfigUrlAdapter extends BaseAdapter2 {

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        return new BindingViewHolder(MessageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder p1, int position, Object item) {
        bindLabel((BindingViewHolder) p1, position, (ConfigUrlModel) item);
    }

    /**
     * Only the label is bound, and the index is unused. Any other field of the model plays no part
     * in this row.
     */
    public void bindLabel(BindingViewHolder holder, int index, ConfigUrlModel model) {
        ((MessageBinding) holder.binding).messageText.setText(model.getLabel());
    }
}
