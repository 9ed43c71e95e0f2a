/*
 * Lists tasks with their icon, name and description, plus an action label. The label's text and
 * state come from the task's status and progress. Taps on the label are forwarded to a child-click
 * listener along with the row position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BindingViewHolder;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.TaskInfoModel;

import app.binding.ItemSummaryBinding;
import app.base.BaseAdapter2;

/**
 * @Description : 任务列表适配器
 */
public class TaskAdapter extends BaseAdapter2 {

    /**
     * Receives label taps. It must be set before the user taps a label, because the click handler
     * calls it directly.
     */
    public BaseAdapter2.OnItemChildClickListener listener;

    /**
     * 设置点击事件
     * @param listener 监听器
     */
    public void setListener(BaseAdapter2.OnItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * 构建任务列表的每个item
     * @param holder 复用的view
     * @param position 索引
     * @param model 数据
     */
    public void bindTask(BindingViewHolder holder, int position, TaskInfoModel model) {
        Glide.with(getContext()).load(model.getIcon()).into(((ItemSummaryBinding) holder.binding).iconView);
        ((ItemSummaryBinding) holder.binding).valueView.setText(model.getTaskName());
        ((ItemSummaryBinding) holder.binding).subtitleView.setText(model.getDescription());
        // Status 1 shows R.string.Z, and the label is disabled by the setEnabled call below. Any
        // other status depends on progress.
        if (model.getStatus() == 1) {
            ((ItemSummaryBinding) holder.binding).titleView.setText(AndroidUtil.getString(getContext(), R.string.Z));
        } else {
            // No progress shows R.string.O2. Otherwise the label reads progress over target, for
            // example 3 of 5 as "3/5". The label is marked selected whenever the progress is not
            // 0.
            if (model.getProgression() == 0) {
                ((ItemSummaryBinding) holder.binding).titleView.setText(AndroidUtil.getString(getContext(), R.string.O2));
            } else {
                // 已经进行一部分，显示 “已完成进度/完成总进度”
                ((ItemSummaryBinding) holder.binding).titleView.setText(model.getProgression() + "/" + model.getConditionsAchieved());
            }
        }
        ((ItemSummaryBinding) holder.binding).titleView.setSelected(model.getProgression() != 0);
        ((ItemSummaryBinding) holder.binding).titleView.setEnabled(model.getStatus() != 1);
        ((ItemSummaryBinding) holder.binding).titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position from the most recent bind of this row.
                listener.onItemChildClick( TaskAdapter.this, view, position);
            }
        });
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        return new BindingViewHolder(ItemSummaryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder p1, int position, Object item) {
        bindTask((BindingViewHolder) p1, position, (TaskInfoModel) item);
    }
}
