package app.listener;

import refresh.RefreshLayout;
import callback.Callback;

public interface EventDispatcher {
    /**
     * Hands a refresh request to the dispatcher with separate success and error callbacks.
     */
    void dispatch(RefreshLayout req, Callback ok, Callback err);
}
