/*
 * Lists drama categories as text rows. The row whose category id equals selectedCategoryId is
 * marked selected. Loading a non-empty list selects its first category, and changing the selection
 * redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BindingViewHolder;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.bean.DramaCategoryModel;

import java.util.List;

import app.binding.BLTextBinding;
import app.base.BaseAdapter2;

/**
 * @Description : 剧集分类适配器
 */
public class DramaCategoryAdapter extends BaseAdapter2 {

    /**
     * Category id of the highlighted row. It stays 0 until a non-empty list is loaded or a caller
     * sets it.
     */
    public long selectedCategoryId;

    public DramaCategoryAdapter() {

    }

    public void bindCategory(BindingViewHolder holder, int index, DramaCategoryModel category) {
        ((BLTextBinding) holder.binding).textView.setText(category.getCategoryName());
        ((BLTextBinding) holder.binding).textView.setSelected(category.getCategoryId() == selectedCategoryId);
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        return new BindingViewHolder(BLTextBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder p1, int position, Object item) {
        bindCategory((BindingViewHolder) p1, position, (DramaCategoryModel) item);
    }

    public void setSelectedCategoryId(long selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
        // A full refresh is needed because both the old and the new selected rows must rebind.
        notifyDataSetChanged();
    }

    public void updateCategories(List categories) {
        // The first category is selected before submitList, so the first bind already highlights
        // it. An empty or null list keeps the previous id.
        if (!AndroidUtil.isListEmpty(categories)) {
            this.selectedCategoryId = ((DramaCategoryModel) categories.get(0)).getCategoryId();
        }
        submitList(categories);
    }

    public long getSelectedCategoryId() {
        return selectedCategoryId;
    }
}
