/*
 * Chat message list adapter built on the chat kit's BaseAdapter. It registers a text-message
 * provider, with a fallback provider for any other message type, and it never passes a null data
 * collection to the base class.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.provider.TextMessageProvider;
import app.provider.UnknownMessageProvider;

public class ProviderAdapter extends BaseAdapter {

    public ProviderAdapter() {
        List providers = new ArrayList<>();
        providers.add(new TextMessageProvider());
        // The provider list holds only TextMessageProvider. Every other message kind is drawn by
        // the default set just below.
        mProviderManager = new ProviderManager<>(providers);
        mProviderManager.setDefaultProvider(new UnknownMessageProvider());
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void setDataCollection(List dataCollection) {
        // Null becomes an empty list so the base class always holds a collection. A full refresh
        // then redraws every row.
        super.setDataCollection(dataCollection != null ? dataCollection : new ArrayList());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return super.onCreateViewHolder(viewGroup, i);
    }
}
