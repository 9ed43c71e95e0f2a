/*
 * A subclass builds its row from a ViewBinding and fills it in bindTo. Clicks go through
 * bindOtherListener to the ItemClickListener the adapter sets. The holder also keeps the adapter
 * as holderChangeListener and can start activities from the row's context.
 */
package com.callevex.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder of a MultiTypeAdapter: keeps the row's binding and context, binds one item, and
 * reports clicks on its views to the screen's ItemClickListener.
 */
public abstract class BaseViewHolder<M, VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB mBinding;
    public Context mContext;
    public ItemClickListener itemClickListener;
    public MultiTypeAdapter holderChangeListener;

    public BaseViewHolder(Context context, ViewGroup parent, VB binding) {
        super(binding.getRoot());
        this.mContext = context;
        this.mBinding = binding;
        // A click anywhere on the row takes the same path, with itemView as the clicked view.
        itemView.setOnClickListener(this::bindOtherListener);
    }

    public abstract void bindTo(int position, M item, MultiTypeAdapter adapter);

    /**
     * Hands a click on one of the row's views to the listener with the row's position.
     */
    public void bindOtherListener(View view) {
        if (itemClickListener != null) {
            // getAdapterPosition gives RecyclerView.NO_POSITION while the holder is not bound to a
            // position, and the listener receives that value as is.
            itemClickListener.onItemClick(getAdapterPosition(), view);
        }
    }

    public void startActivity(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(mContext, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnHolderChangeListener(MultiTypeAdapter adapter) {
        this.holderChangeListener = adapter;
    }

    /**
     * Empty hooks for subclasses to override; nothing in this class calls them.
     */
    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }
}
