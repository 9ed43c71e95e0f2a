package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BindingViewHolder;
import com.callevex.theater.bean.ChatPopModel;

import java.util.List;

import app.binding.ChatPopItemBinding;
import app.BaseAdapter2;

/**
 * @Description : 聊天弹窗列表适配器
 */
public class ChatPopAdapter extends BaseAdapter2 {
    public ChatPopAdapter(List t) {
        submitList(t);
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        return new BindingViewHolder(ChatPopItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder p1, int position, Object item) {
        bindChatPop((BindingViewHolder) p1, position, (ChatPopModel) item);
    }

    /**
     * The divider is hidden on the first row and shown on every other row. The icon field is used
     * as a drawable resource id.
     */
    public void bindChatPop(BindingViewHolder holder, int position, ChatPopModel model) {
        ((ChatPopItemBinding) holder.binding).contentText.setText(model.content);
        ((ChatPopItemBinding) holder.binding).divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        ((ChatPopItemBinding) holder.binding).iconView.setImageResource(model.icon);
    }
}
