// Stand-in for the IMKit's copy of SmartRefreshLayout's RefreshLayout interface.
package io.rong.imkit.widget.refresh.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
