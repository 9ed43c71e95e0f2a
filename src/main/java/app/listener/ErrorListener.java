package app.listener;

import refresh.RefreshLayout;

/**
 * Called with the refresh layout when a request fails.
 */
public interface ErrorListener {
    void onError(RefreshLayout refreshCall);
}
