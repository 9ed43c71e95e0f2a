package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * One implementation can handle both result and error callbacks.
 * It is SmartRefreshLayout's refresh/load-more listener: a refresh comes in as onError (onRefreshRequested), a load-more as onResult.
 */
public interface CallbackListener extends ErrorListener, ResultListener, OnRefreshLoadMoreListener {
    @Override default void onRefresh(RefreshLayout layout) { onError(layout); }
    @Override default void onLoadMore(RefreshLayout layout) { onResult(layout); }
    @Override default void onError(RefreshLayout layout) { onRefreshRequested(layout); }
    default void onRefreshRequested(RefreshLayout layout) { }
    @Override default void onResult(RefreshLayout layout) { }
}
