/*
 * Records when the app last became visible and, if sendEnabled is set, pushes that time to the
 * bridge script of each active ad session. onVisibilityChanged acts only on a hidden-to-visible
 * transition, and it skips the update when the clock has not moved past the stored time. For each
 * session in SessionRegistry.activeSessions, it wraps the timestamp in JSON and sends it through
 * JavascriptInjector as setLastActivity.
 */
package com.fn.adsdk.webview;

import android.webkit.WebView;

import com.fn.adsdk.device.JsonUtils;
import com.fn.adsdk.common.TimeSource;
import com.fn.adsdk.session.AdSession;
import com.fn.adsdk.state.ViewState;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

//最近活动同步类
public final class LastActivityNotifier implements VisibilityListener
{
    //是否允许发送最近活动时间
    public boolean sendEnabled;

    //static instance
    public static final LastActivityNotifier instance = new LastActivityNotifier(new ForegroundDetector());
    /**
     * Stored at construction; the shared instance gets a fresh ForegroundDetector.
     */
    public final ForegroundDetector detector;

    //上一次回调时是否处于显示状态
    public boolean wasActive;

    //时间来源
    public final TimeSource lock = new TimeSource();

    //最近活动时间
    public Date lastActivity;


    public LastActivityNotifier(ForegroundDetector detector)
    {
        this.detector = detector;
    }


    //接收最新的活动信息回调
    @Override
    public final void onVisibilityChanged(boolean isVisible)
    {
        //由不显示变为显示
        if (!this.wasActive && isVisible)
        {
            // If the clock reads the same as or earlier than lastActivity, nothing is recorded or
            // sent, but wasActive is still updated below.
            Date now = new Date();
            //记录的最近活动时间
            Date previous = this.lastActivity;
            //无记录或记录比现在早
            if (previous == null || now.after(previous))
            {
                //更新记录
                this.lastActivity = now;

                //判断标识,是否可发送
                if (this.sendEnabled)
                {
                    //活动的session集合
                    SessionRegistry registry = SessionRegistry.getInstance();
                    // Iterates only activeSessions; sessions added through
                    // SessionRegistry.register go to the other list.
                    Iterator iterator = Collections.unmodifiableCollection(registry.activeSessions).iterator();

                    while (iterator.hasNext())
                    {
                        //当前session
                        AdSession session = (AdSession) iterator.next();
                        ViewState viewState = session.viewState;
                        Date current = this.lastActivity;
                        Date timestamp;
                        if (current != null)
                        {
                            timestamp = (Date) current.clone();
                        }
                        else
                        {
                            timestamp = null;
                        }
                        if (timestamp == null)
                        {
                            continue;
                        }
                        //将最近活动时间发送到WebView
                        JSONObject data = new JSONObject();
                        // Sends epoch milliseconds, e.g. a Date with getTime 1000 gives
                        // {"timestamp":1000}.
                        JsonUtils.put(data, "timestamp", timestamp.getTime());
                        // If webViewRef.get() returns null, callJavascript sends nothing for that
                        // session.
                        JavascriptInjector.callJavascript(viewState.webViewRef.get(), "setLastActivity", data);
                    }

                }
            }
        }

        // Updated on every call, so repeated true calls fire only once until a false arrives in
        // between.
        this.wasActive = isVisible;
    }

}
