/*
 * Backs a RecyclerView with a mixed list of model objects and asks its HolderRegistry for each
 * item's view type and holder class. onCreateViewHolder builds a holder through the registry, then
 * gives it the item-click listener and this adapter as its change listener. onBindViewHolder
 * passes the item and the adapter to the holder's bindTo. The data methods change the shared items
 * list and notify RecyclerView. The section methods find FriendModel entries by the first char of
 * their first letter, for index-style scrolling.
 */
package com.callevex.common.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.Flagged;
import com.callevex.common.util.Marker;
import com.callevex.theater.dao.FriendModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiTypeAdapter extends RecyclerView.Adapter implements Marker, SectionIndexer {

    /**
     * This is the live list that getItems returns, so edits made through that reference are not
     * notified.
     */
    public List items = new ArrayList<>();
    /**
     * Key-value store that holders can reach through the adapter passed to bindTo.
     */
    public Map extras = new HashMap<>();
    public BaseViewHolder.ItemClickListener itemClickListener;
    public Flagged loadListener;
    public HolderRegistry registry;


    public MultiTypeAdapter(Context context) {
        this(new HolderRegistry(context));
    }

    public MultiTypeAdapter(HolderRegistry registry) {
        this.registry = registry;
    }


    /**
     * 替换数据源
     *
     * @param items 指定数据源，为null则清空
     */
    public void replaceItems(List items) {
        this.items.clear();
        // The elements are copied, so later changes to the caller's list do not reach the adapter.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void add(Object item) {
        items.add(item);
        // The new item's position is the last index, e.g. 3 after a fourth item is added.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * 刷新数据源
     *
     * @param items     数据源
     * @param isRefresh 为true时先清空原数据
     */
    public void updateItems(List items, boolean isRefresh) {
        // With isRefresh false the items are appended, and in either case the whole list is
        // redrawn.
        if (isRefresh) {
            this.items.clear();
        }
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void registerHolder(Class<?> itemClass, Class<? extends BaseViewHolder> holderClass) {
        registry.register(itemClass, holderClass);
    }

    /**
     * 清空列表
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    public void attachHolderChangeListener(BaseViewHolder holder) {
        if (holder != null) {
            holder.setOnHolderChangeListener(this);
        }
    }

    public void attachItemClickListener(BaseViewHolder holder) {
        if (holder != null) {
            // Holders receive the listener set at the time they are created, so a later
            // setItemClickListener does not update existing holders.
            holder.setItemClickListener(itemClickListener);
        }
    }


    /**
     * 根据键获取值
     *
     * @param key 键
     * @return 对应值
     */
    public Object getExtra(String key) {
        return extras.get(key);
    }

    /**
     * 获取当前列表数据
     *
     * @return 当前数据源
     */
    public List getItems() {
        return items;
    }

    public Object getItem(int position) {
        try {
            // An out-of-range position yields null instead of an exception.
            return items.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return AndroidUtil.isListEmpty(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose class was never registered gets -1, which makes creating its holder throw.
        return registry.getItemType(items.get(position));
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    public int getPositionForSection(int section) {
        if (!AndroidUtil.isListEmpty(items)) {
            for (int i = 0; i < getItems().size(); i++) {
                Object object = getItems().get(i);
                // Compares the char code with section: for example, section 65 matches the first
                // FriendModel whose letter starts with 'A'. Returns -1 if nothing matches.
                if (object instanceof FriendModel
                        && ((FriendModel) object).getFirstLetter().charAt(0) == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int getSectionForPosition(int position) {
        if (!AndroidUtil.isListEmpty(items)) {
            // The position must be in range; non-FriendModel items and an empty list give section
            // 0.
            Object object = getItems().get(position);
            if (object instanceof FriendModel) {
                return ((FriendModel) object).getFirstLetter().charAt(0);
            } else {
                return 0;
            }
        }
        return 0;
    }

    public int findStarPosition(String starfirstLetter) {
        if (!AndroidUtil.isListEmpty(items)) {
            // 星标分组有可能下标为0 也有可能下标为1 这里用循环来获取它的位置
            for (int i = 0; i < getItems().size(); i++) {
                Object object = getItems().get(i);
                // The returned index is one past the first FriendModel whose letter equals this
                // marker string, e.g. a match at 0 returns 1.
                if (object instanceof FriendModel
                        && "\u2606".equals(((FriendModel) object).getFirstLetter())) {
                    return i + 1;
                }
            }
        }
        return -1;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        holder.bindTo(position, items.get(position), this);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The registry throws a RuntimeException when the holder cannot be created.
        BaseViewHolder holder = registry.createHolder(viewType, parent);
        attachItemClickListener(holder);
        attachHolderChangeListener(holder);
        return holder;
    }

    public void handleHolderAttached(BaseViewHolder holder) {
        holder.onViewAttachedToWindow();
    }

    public void handleHolderDetached(BaseViewHolder holder) {
        holder.onViewDetachedFromWindow();
    }

    /**
     * 存储键值
     *
     * @param key   键
     * @param value 值
     */
    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    /**
     * 移除指定位置的item
     *
     * @param position 位置
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Rebinds the shifted items: with 5 items and a removal at 2, the size becomes 4 and
        // positions 2 and 3 are refreshed so their holders see their new positions.
        notifyItemRangeChanged(position, items.size() - position);
    }

    /**
     * 设置 item 点击监听
     *
     * @param listener 监听实例
     */
    public void setItemClickListener(BaseViewHolder.ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * 设置加载监听
     *
     * @param listener 监听实例
     */
    public void setLoadListener(Flagged listener) {
        loadListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BaseViewHolder instances.
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        handleHolderAttached((BaseViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        handleHolderDetached((BaseViewHolder) holder);
    }

}
