/*
 * Shows a drama's name and its episode status in rows built from PanelTitleBinding. The status
 * line is hidden unless both the total and the latest episode counts are positive. It shows the
 * total once the latest reaches the total, and the latest episode number otherwise. A divider is
 * shown only above the first row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BindingViewHolder;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;

import java.util.Locale;

import app.binding.PanelTitleBinding;
import app.base.BaseAdapter2;

/**
 * @Description : 集数信息组件
 */
public class AuthorDramaEpisodeAdapter extends BaseAdapter2 {

    public AuthorDramaEpisodeAdapter() {
        super();
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        PanelTitleBinding binding = PanelTitleBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder p1, int position, Object item) {
        bindEpisodeCount((BindingViewHolder) p1, position, (AuthorDramaModel) item);
    }

    /**
     * The divider is visible only at position 0, so every later row hides it even when the holder
     * is recycled from the first row.
     */
    public void bindEpisodeCount(BindingViewHolder holder, int position, AuthorDramaModel model) {
        ((PanelTitleBinding) holder.binding).divider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        ((PanelTitleBinding) holder.binding).subtitleView.setText(model.getName());
        // For example, total 0 or latest 0 hides the line. Total 80 with latest 30 formats
        // R.string.Y2 with "30". Latest 80 or more formats R.string.l with "80". The counts are
        // passed as strings, so the format strings must use a string placeholder.
        if (model.getTotalEpisodes() <= 0 || model.getLatest() <= 0) {
            ((PanelTitleBinding) holder.binding).titleView.setVisibility(View.GONE);
        } else {
            ((PanelTitleBinding) holder.binding).titleView.setVisibility(View.VISIBLE);
            // 总集数大于0，且更新集数大于0
            if (model.getLatest() >= model.getTotalEpisodes()) {
                // 更新到最后一集，展示总集数
                ((PanelTitleBinding) holder.binding).titleView.setText(String.format(Locale.getDefault(),  AndroidUtil.getString(getContext(), R.string.l), String.valueOf(model.getTotalEpisodes())));
            } else {
                // 展示已更新的集数
                ((PanelTitleBinding) holder.binding).titleView.setText(String.format(Locale.getDefault(),  AndroidUtil.getString(getContext(), R.string.Y2), String.valueOf(model.getLatest())));
            }
        }
    }
}
