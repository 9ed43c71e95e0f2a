/*
 * Base for list fragments that show a MultiTypeAdapter in a RecyclerView under a
 * SmartRefreshLayout, both found through contentBinding. The adapter is created in onCreate with
 * this fragment as its load listener and item-click listener. A subclass then calls
 * applyLoadConfig, which registers model-to-holder pairs and stores the config. Only after that
 * can it call setupRecyclerView and setupRefresh, which read the stored config and dereference it.
 * The finish and empty-view helpers act on views bound in createBinding, so they work only once
 * the view exists.
 */
package com.callevex.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.RefreshListBinding2;
import app.listener.CallbackListener;

import com.callevex.common.util.Flagged;
import com.callevex.common.util.Preconditions;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Map;

/**
 * Base fragment for a refreshable list whose views are reached through contentBinding. The adapter is
 * built in onCreate, so it exists before any call to applyLoadConfig or setupRecyclerView.
 */
public abstract class BaseLoadFragment<T extends ViewBinding> extends BaseFragment<T> implements BaseViewHolder.ItemClickListener, Flagged, CallbackListener {
    public MultiTypeAdapter adapter;
    public RecyclerConfig loadConfig;
    public RefreshListBinding2 contentBinding;

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The unchecked cast assumes the subclass inflates a binding of type T.
        binding = (T) inflateBinding(inflater, container);
        // contentBinding is bound to the same root as binding, so the subclass layout must contain the
        // views RefreshListBinding2 expects, or bind fails here.
        contentBinding = RefreshListBinding2.bind(binding.getRoot());
        return binding;
    }

    public abstract ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MultiTypeAdapter(getActivity());
        adapter.setLoadListener(this);
        adapter.setItemClickListener(this);
    }

    /**
     * No-op by default; subclasses override it to react to item clicks forwarded by the holders.
     */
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
     * Registration order sets the view-type numbers: the first model class iterated gets type 0
     * and the next gets 1. Calling this twice registers the same classes again, and each repeat
     * keeps the type of its first registration.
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
        SmartRefreshLayout refreshLayout = contentBinding.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public void finishLoadMore() {
        SmartRefreshLayout refreshLayout = contentBinding.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    public final RecyclerConfig getLoadConfig() {
        return loadConfig;
    }

    public void hideEmptyView() {
        View emptyView = contentBinding.toolbar.container;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is a boxed Boolean, so passing null fails on unboxing.
     */
    public void setLoadMoreEnabled(Boolean enabled) {
        contentBinding.refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * Ends the refresh and sets the no-more-data state: true marks the list as fully loaded and
     * false clears that mark. Any pending load-more is not finished here.
     */
    public void finishLoading(boolean noMoreData) {
        finishRefresh();
        contentBinding.refreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * Needs applyLoadConfig first, because a null config throws here. When the config has no
     * layout manager, a vertical LinearLayoutManager is used. Each call adds the decoration again,
     * so calling this twice doubles it.
     */
    public void setupRecyclerView() {
        contentBinding.recyclerView.setAdapter(adapter);
        RecyclerConfig loadConfig = this.getLoadConfig();
        RecyclerView.LayoutManager layoutManager = loadConfig.getLayoutManager();
        if (layoutManager != null) {
            contentBinding.recyclerView.setLayoutManager(layoutManager);
        } else {
            contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        RecyclerView.ItemAnimator itemAnimator = loadConfig.getItemAnimator();
        if (itemAnimator != null) {
            contentBinding.recyclerView.setItemAnimator(itemAnimator);
        }
        RecyclerView.ItemDecoration itemDecoration = loadConfig.getItemDecoration();
        if (itemDecoration != null) {
            contentBinding.recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * The refresh-and-load-more listener is set only when refresh is enabled, so with refresh off
     * no load-more callback reaches this fragment either.
     */
    public void setupRefresh() {
        RecyclerConfig loadConfig = this.getLoadConfig();
        Preconditions.requireNonNull(loadConfig);
        boolean enabled = loadConfig.isEnabled();
        contentBinding.refreshLayout.setEnableRefresh(enabled);
        if (enabled) {
            contentBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }


    /**
     * 显示列表空布局
     *
     * @param emptyViewId 空布局图片资源Id
     * @param emptyHint   提示
     */
    public void showEmptyView(int emptyViewId, String emptyHint) {
        // Only the visibility changes, and the view is the container inside
        // contentBinding.toolbar, the same one hideEmptyView hides.
        View emptyView = contentBinding.toolbar.container;
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示默认列表空布局
     */
    public void showDefaultEmptyView() {
        // Passes the default image and hint resources.
        showEmptyView(R.drawable.ic_empty, getString(R.string.empty_hint));
    }
}
