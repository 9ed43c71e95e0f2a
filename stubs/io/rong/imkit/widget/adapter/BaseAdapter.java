// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.BaseAdapter: a RecyclerView adapter that draws each
// item through its ProviderManager, shows an empty view while it holds nothing, and reports row clicks.
package io.rong.imkit.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int EMPTY = -200;

    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);

        boolean onItemLongClick(View view, ViewHolder holder, int position);
    }

    protected ProviderManager<T> mProviderManager = new ProviderManager<>(new ArrayList<>());
    protected List<T> mDataList = new ArrayList<>();
    private int emptyLayout;
    private OnItemClickListener listener;

    public void setItemClickListener(OnItemClickListener listener) { this.listener = listener; }
    public void setProviderManager(ProviderManager<T> manager) { mProviderManager = manager; }
    public void setEmptyView(int layoutId) { emptyLayout = layoutId; }
    public void setDataCollection(List<T> data) { mDataList = data; }
    public List<T> getData() { return mDataList; }
    public T getItem(int position) { return mDataList.get(position); }
    private boolean showsEmpty() { return mDataList.isEmpty() && emptyLayout != 0; }

    @Override
    public int getItemCount() { return showsEmpty() ? 1 : mDataList.size(); }

    @Override
    public int getItemViewType(int position) { return showsEmpty() ? EMPTY : mProviderManager.getItemViewType(mDataList.get(position)); }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(emptyLayout, parent, false));
        }
        ViewHolder holder = mProviderManager.getProvider(viewType).onCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder, holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> listener != null && listener.onItemLongClick(v, holder, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (showsEmpty()) return;
        T item = mDataList.get(position);
        mProviderManager.getProvider(getItemViewType(position)).bindViewHolder(holder, item, position, mDataList);
    }
}
