// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.ViewHolder: the kit's list row holder.
package io.rong.imkit.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) { super(itemView); }
}
