/*
 * Base for list fragments that find their RecyclerView, SmartRefreshLayout and empty view by id in
 * the subclass layout, rather than through a generated binding. onCreate creates the
 * MultiTypeAdapter with this fragment as its load listener and item-click listener.
 * applyLoadConfig then registers model-to-holder pairs and stores the config that
 * setupRecyclerView and setupRefresh read. Those two dereference the config and the views, so they
 * need applyLoadConfig to have run and the view to be bound. The finish and empty-view helpers
 * switch the states of the views found by id.
 */
package com.callevex.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.listener.CallbackListener;

import com.callevex.common.util.Flagged;
import com.callevex.common.util.Preconditions;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Map;

public abstract class BaseLoadOtherFragment<T extends ViewBinding> extends BaseFragment<T> implements BaseViewHolder.ItemClickListener, Flagged, CallbackListener {

    public MultiTypeAdapter adapter;
    public RecyclerConfig loadConfig;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout emptyView;

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // 基础 View 填充
        ViewBinding binding = inflateBinding(inflater, container);
        View root = binding.getRoot();
        // 默认 View 获取，子类可重写自行获取
        recyclerView = root.findViewById(R.id.recycler_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        emptyView = root.findViewById(R.id.empty_view);
        return binding;
    }

    public abstract ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter exists before applyLoadConfig can register holders on it.
        adapter = new MultiTypeAdapter(getActivity());
        adapter.setLoadListener(this);
        adapter.setItemClickListener(this);
    }

    @Override
    public void onItemClick(int position, View v) {

    }

    @Override
    public void onResult(RefreshLayout layout) {

    }

    @Override
    public void onRefreshRequested(RefreshLayout layout) {

    }

    /**
     * Registering adds to the adapter's registry, where the first class iterated gets view type 0.
     * Repeated calls append duplicates, and each duplicate keeps its first index as its type.
     */
    public void applyLoadConfig(RecyclerConfig config) {
        Map<Class<?>, Class<? extends BaseViewHolder>> typeMap = config.getTypeMap();

        if (!typeMap.isEmpty()) {
            for (Map.Entry<Class<?>, Class<? extends BaseViewHolder>> next : typeMap.entrySet()) {
                adapter.registerHolder(next.getKey(), next.getValue());
            }
        }
        loadConfig = config;
    }

    public void finishRefresh() {
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public void finishLoadMore() {
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Final, so setupRecyclerView and setupRefresh always read the field that applyLoadConfig set.
     */
    public final RecyclerConfig getLoadConfig() {
        return loadConfig;
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * A null Boolean fails on unboxing, and a missing refresh_layout view fails here.
     */
    public void setLoadMoreEnabled(Boolean enabled) {
        this.refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * True marks the list as fully loaded and false clears that mark; finishLoadMore is not
     * called.
     */
    public void finishLoading(boolean noMoreData) {
        finishRefresh();
        this.refreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * Falls back to a vertical LinearLayoutManager, and each call adds the decoration again.
     */
    public void setupRecyclerView() {
        recyclerView.setAdapter(adapter);
        RecyclerConfig loadConfig = this.getLoadConfig();
        RecyclerView.LayoutManager layoutManager = loadConfig.getLayoutManager();
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        RecyclerView.ItemAnimator itemAnimator = loadConfig.getItemAnimator();
        if (itemAnimator != null) {
            recyclerView.setItemAnimator(itemAnimator);
        }
        RecyclerView.ItemDecoration itemDecoration = loadConfig.getItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Load-more callbacks share this listener, so they reach the fragment only when refresh is
     * enabled.
     */
    public void setupRefresh() {
        RecyclerConfig loadConfig = this.getLoadConfig();
        Preconditions.requireNonNull(loadConfig);
        boolean enabled = loadConfig.isEnabled();
        refreshLayout.setEnableRefresh(enabled);
        if (enabled) {
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    /**
     * 显示列表空布局
     */
    public void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }


}
