/*
 * Base for list screens that pair a subclass layout with a refresh-and-list layout. createBinding
 * inflates the subclass content and binds RefreshListBinding2 to the same root, so that layout has
 * to contain those views. Subclasses call applyLoadConfig with a RecyclerConfig to build the
 * MultiTypeAdapter and its map of item types to holders, then call initRefresh and
 * initRecyclerView, which read the stored config. The activity acts as the item click listener and
 * as the refresh and load-more listener, with empty defaults for subclasses to override.
 */
package com.callevex.common.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callevex.common.util.Preconditions;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.binding.RefreshListBinding2;
import app.listener.CallbackListener;

import java.util.Iterator;
import java.util.Map;

public abstract class BaseLoadActivity<T extends ViewBinding> extends BaseActivity<T> implements BaseViewHolder.ItemClickListener, CallbackListener {
    public RefreshListBinding2 contentBinding;
    public RecyclerConfig listConfig;
    public MultiTypeAdapter adapter;

    public BaseLoadActivity() {
    }

    /**
     * Must run before initRefresh and initRecyclerView, which both read listConfig.
     */
    public void applyLoadConfig(RecyclerConfig config) {
        // The adapter is built from config.getAdapter() when present, otherwise from this
        // activity; either way this activity receives item clicks.
        if (config.getAdapter() != null) {
            this.adapter = new MultiTypeAdapter(config.getAdapter());
        } else {
            this.adapter = new MultiTypeAdapter(this);
        }

        adapter.setItemClickListener(this);
        Map typeMapping = config.getTypeMap();
        // Each entry maps an item class to the view holder class that renders it; an empty map
        // registers nothing.
        if (!typeMapping.isEmpty()) {
            Iterator iterator = typeMapping.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Class tClass = (Class) entry.getKey();
                Class holderClass = (Class) entry.getValue();
                adapter.registerHolder(tClass, holderClass);
            }
        }

        // Stored last, so listConfig stays unset if registration above throws.
        this.listConfig = config;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        // The returned binding becomes the content view in BaseActivity.onCreate, and
        // contentBinding is a second binding over the same root.
        ViewBinding contentBinding = this.createContentBinding(inflater);
        this.contentBinding = RefreshListBinding2.bind(contentBinding.getRoot());
        return contentBinding;
    }

    public abstract ViewBinding createContentBinding(LayoutInflater inflater);

    @Override
    public void onResult(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefreshRequested(RefreshLayout refreshLayout) {
    }

    /**
     * Refresh and load-more callbacks reach this activity only when config.isEnabled() is true.
     */
    public void initRefresh() {
        RecyclerConfig config = this.getListConfig();
        // This fails fast if applyLoadConfig has not set listConfig yet.
        Preconditions.requireNonNull(config);
        boolean refreshEnabled = config.isEnabled();
        this.contentBinding.refreshLayout.setEnableRefresh(refreshEnabled);
        if (refreshEnabled) {
            this.contentBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        }

    }

    public void initRecyclerView() {
        this.contentBinding.recyclerView.setAdapter(this.adapter);
        RecyclerConfig config = this.getListConfig();
        // Falls back to a vertical LinearLayoutManager when the config gives none.
        RecyclerView.LayoutManager layoutManager = config.getLayoutManager();
        if (layoutManager != null) {
            this.contentBinding.recyclerView.setLayoutManager(layoutManager);
        } else {
            this.contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        RecyclerView.ItemAnimator itemAnimator = config.getItemAnimator();
        if (itemAnimator != null) {
            this.contentBinding.recyclerView.setItemAnimator(itemAnimator);
        }

        // addItemDecoration adds rather than replaces, so calling initRecyclerView twice applies
        // the decoration twice.
        RecyclerView.ItemDecoration itemDecoration = config.getItemDecoration();
        if (itemDecoration != null) {
            this.contentBinding.recyclerView.addItemDecoration(itemDecoration);
        }

    }

    public RecyclerConfig getListConfig() {
        return this.listConfig;
    }

    public void finishRefresh() {
        if (this.contentBinding.refreshLayout != null) {
            this.contentBinding.refreshLayout.finishRefresh();
        }

    }

    public void finishLoadMore() {
        if (this.contentBinding.refreshLayout != null) {
            this.contentBinding.refreshLayout.finishLoadMore();
        }

    }

    public void hideEmptyView() {
        if (this.contentBinding.toolbar != null) {
            this.contentBinding.toolbar.container.setVisibility(View.GONE);
        }

    }

    public void setLoadMoreEnabled(Boolean enabled) {
        this.contentBinding.refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * Ends the refresh animation, then sets the no-more-data state; true stops further load-more.
     */
    public void setNoMoreData(boolean loadMore) {
        this.finishRefresh();
        this.contentBinding.refreshLayout.setNoMoreData(loadMore);
    }

    public void showEmptyView(int imageResId, String title) {
        // The empty state is shown by making the toolbar's container visible; hideEmptyView hides
        // the same container.
        if (this.contentBinding.toolbar != null) {
            this.contentBinding.toolbar.container.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The default empty state uses drawable H0 and string C1.
     */
    public void showDefaultEmptyView() {
        this.showEmptyView(R.drawable.H0, this.getString(R.string.C1));
    }

    /**
     * Empty default for clicks passed on by the adapter, which applyLoadConfig wires to this
     * activity.
     */
    @Override
    public void onItemClick(int position, View view) {
    }
}
