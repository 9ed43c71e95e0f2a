/*
 * Callback receiving the RefreshLayout; CallbackListener routes a load-more through it.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ResultListener {
    void onResult(RefreshLayout refreshCall);
}
