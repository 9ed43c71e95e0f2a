/*
 * Keeps an item's view binding beside the RecyclerView holder, using the binding's root as the
 * item view.
 */
package com.callevex.common.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public BindingViewHolder(T itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}
