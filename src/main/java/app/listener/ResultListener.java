package app.listener;

import refresh.RefreshLayout;

/**
 * Called with the refresh layout when a request succeeds.
 */
public interface ResultListener {
    void onResult(RefreshLayout refreshCall);
}
