/*
 * Takes a RefreshLayout together with two Callback values, named ok and err.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import callback.Callback;

public interface EventDispatcher {
    void dispatch(RefreshLayout req, Callback ok, Callback err);
}
