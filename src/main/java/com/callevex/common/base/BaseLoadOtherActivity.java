/*
 * Base for list activities that wire a MultiTypeAdapter, a RecyclerView and a SmartRefreshLayout,
 * with the views found by id in the inflated layout. Unlike the fragments, this class builds the
 * adapter in applyLoadConfig, so that call must come before setupRecyclerView, setupRefresh or any
 * use of adapter. setupRecyclerView and setupRefresh read the config through getLoadConfig, which
 * subclasses can override. The helpers that use refreshLayout without a null check assume the
 * layout has a refresh_layout view.
 */
package com.callevex.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.listener.CallbackListener;

import com.callevex.common.util.Preconditions;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Map;

/**
 * requires:
 * 刷新和加载更多控件都是SmartRefreshLayout
 */
public abstract class BaseLoadOtherActivity<T extends ViewBinding> extends BaseActivity<T> implements BaseViewHolder.ItemClickListener, CallbackListener {
    public MultiTypeAdapter adapter;
    public RecyclerConfig loadConfig;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout emptyView;

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater) {
        // 基础 View 填充
        ViewBinding binding = inflateBinding(inflater);
        View root = binding.getRoot();
        // 默认 View 获取，子类可重写自行获取
        recyclerView = root.findViewById(R.id.recycler_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        emptyView = root.findViewById(R.id.empty_view);
        return binding;
    }

    public abstract ViewBinding inflateBinding(@NonNull LayoutInflater inflater);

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
     * Each call builds a new adapter, from config.getAdapter() when that is set and from this
     * activity otherwise. In the second case, holders registered on an earlier adapter are gone.
     * The activity becomes the item-click listener, and no load listener is set here. Model
     * classes get their view types in map iteration order.
     */
    public void applyLoadConfig(RecyclerConfig config) {
        if (config.getAdapter() != null) {
            adapter = new MultiTypeAdapter(config.getAdapter());
        } else {
            adapter = new MultiTypeAdapter(this);
        }
        adapter.setItemClickListener(this);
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
     * Unlike in the fragments this getter is not final, so an override changes what
     * setupRecyclerView and setupRefresh read.
     */
    public RecyclerConfig getLoadConfig() {
        return loadConfig;
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void setLoadMoreEnabled(Boolean enabled) {
        this.refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * A value of true marks the list as fully loaded and false clears that mark; finishLoadMore is
     * not called.
     */
    public void finishLoading(boolean noMoreData) {
        finishRefresh();
        this.refreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * Throws on a null adapter or config until applyLoadConfig has run. Without a configured
     * layout manager a vertical LinearLayoutManager is used, and each call adds the decoration
     * once more.
     */
    public void setupRecyclerView() {
        recyclerView.setAdapter(adapter);
        RecyclerConfig loadConfig = this.getLoadConfig();
        RecyclerView.LayoutManager layoutManager = loadConfig.getLayoutManager();
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
     * With refresh disabled no refresh-and-load-more listener is set, so load-more callbacks do
     * not reach the activity either.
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
