/*
 * A RecyclerConfig is built once through the nested Builder, and a list screen reads its getters
 * to set up a RecyclerView and to pick a view holder class for each item class. The builder's type
 * map is handed over, not copied, so the built config and the builder share one map instance. Its
 * fields have no setters after build.
 */
package com.callevex.common.util;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.HolderRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * How a list screen sets up its RecyclerView: item class to holder class, layout manager,
 * decoration, and whether pull-to-refresh is on.
 */
public class RecyclerConfig {
    /**
     * Maps model class to holder class in the order addType was called.
     */
    private final Map<Class<?>, Class<? extends BaseViewHolder>> typeMap;
    private final RecyclerView.LayoutManager layoutManager;
    private final RecyclerView.ItemDecoration itemDecoration;
    /**
     * Defaults to false, so pull-to-refresh is off unless the builder enables it.
     */
    private final boolean enabled;
    private HolderRegistry adapter;
    private RecyclerView.ItemAnimator itemAnimator;

    private RecyclerConfig(Builder builder) {
        this.typeMap = builder.typeMap;
        this.layoutManager = builder.layoutManager;
        this.itemDecoration = builder.itemDecoration;
        this.enabled = builder.enabled;
    }

    public Map<Class<?>, Class<? extends BaseViewHolder>> getTypeMap() {
        return typeMap;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public HolderRegistry getAdapter() {
        return adapter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class Builder {
        private final Map<Class<?>, Class<? extends BaseViewHolder>> typeMap = new LinkedHashMap<>();
        private RecyclerView.LayoutManager layoutManager;
        private RecyclerView.ItemDecoration itemDecoration;
        private boolean enabled;

        public Builder addType(Class<?> modelClass, Class<? extends BaseViewHolder> holderClass) {
            // Adding the same model class twice keeps the later holder class, at the first call's
            // position.
            typeMap.put(modelClass, holderClass);
            return this;
        }

        public Builder layoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder itemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * No field is required; layout manager and decoration stay null if never set.
         */
        public RecyclerConfig build() {
            return new RecyclerConfig(this);
        }
    }
}
