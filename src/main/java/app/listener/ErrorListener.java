/*
 * Callback receiving the RefreshLayout; CallbackListener routes a pull-to-refresh through it.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ErrorListener {
    void onError(RefreshLayout refreshCall);
}
