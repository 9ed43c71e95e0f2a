// Stand-in for RongCloud IMKit's ProviderManager: picks the view provider of each list item (the first that takes
// it, else the default one); a provider's index is its view type.
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers;
    private IViewProvider<T> defaultProvider;

    public ProviderManager(List<IViewProvider<T>> providers) { this.providers = new ArrayList<>(providers); }
    public void setDefaultProvider(IViewProvider<T> provider) { defaultProvider = provider; }

    public int getItemViewType(T item) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isItemViewType(item)) return i;
        }
        return providers.size();
    }

    public IViewProvider<T> getProvider(int viewType) { return viewType < providers.size() ? providers.get(viewType) : defaultProvider; }
}
