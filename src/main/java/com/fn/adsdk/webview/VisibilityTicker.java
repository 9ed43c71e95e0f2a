/*
 * Starts and stops the ViewWalker runnables on the main thread as app visibility changes. The
 * scheduling state lives in the static ViewWalker.handler: a non-null value means work is
 * scheduled, so a repeated show does not post twice. Hiding clears the handler, so the next show
 * posts again. getInstance builds one lazily created instance from fresh VolumeToken and
 * VolumeMarker objects.
 */
package com.fn.adsdk.webview;

import android.os.Handler;
import android.os.Looper;

import com.fn.adsdk.volumewatch.VolumeMarker;
import com.fn.adsdk.volumewatch.VolumeToken;
import com.fn.adsdk.volumewatch.VolumeObserver;
import com.fn.adsdk.walker.ViewWalker;

//可视状态监视器
public final class VisibilityTicker implements VisibilityListener
{
    //单例
    public static VisibilityTicker instance;

    //观察者
    public VolumeObserver listener;

    //session注册表
    public SessionRegistry registry;

    //上一次记录的数值
    public float deviceVolume = 0;

    //构造时传入的组件
    public final VolumeToken time;

    //构造时传入的组件
    public final VolumeMarker timer;


    public VisibilityTicker(VolumeToken time, VolumeMarker timer)
    /*
     *constructor
     *
     * @param time
     * @param timer
     */
    {
        this.time = time;
        this.timer = timer;
    }


    /*
     *懒加载单例
     *
     */
    public static VisibilityTicker getInstance()
    {
        if (instance == null)
        {
            VolumeMarker timer = new VolumeMarker();
            VolumeToken time = new VolumeToken();

            instance = new VisibilityTicker(time, timer);
        }

        return instance;
    }

    /*
     *显示改变
     *
     * @param isEnabled是否可见
     */
    @Override
    public final void onVisibilityChanged(boolean isEnabled)
    {
        if (isEnabled)//显示
        {
            //尚未调度时，在主线程立即执行一次并延迟200ms执行另一任务
            if (ViewWalker.handler == null)
            {
                (ViewWalker.handler = new Handler(Looper.getMainLooper())).post(ViewWalker.immediateRunnable);
                // Example: on show, the immediate task runs at the next main-loop turn and the
                // delayed one about 200 ms later.
                ViewWalker.handler.postDelayed(ViewWalker.delayedRunnable, 200L);
            }
        } else//不显示
        {
            //取消延迟任务并释放Handler
            Handler handler = ViewWalker.handler;
            if (handler != null)
            {
                // Only delayedRunnable is removed; an immediateRunnable that is already posted
                // stays queued.
                handler.removeCallbacks(ViewWalker.delayedRunnable);
                // Clearing the field lets the next true call create a new Handler and post again.
                ViewWalker.handler = null;
            }
        }
    }
}
