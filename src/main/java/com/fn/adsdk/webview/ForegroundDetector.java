/*
 * Tracks whether the app's process is in the foreground and reports changes to a
 * VisibilityListener. register attaches the detector to an Application's activity lifecycle.
 * checkForeground seeds the state from the process importance and sets registered, which gates the
 * later notifications from onActivityStarted and onActivityStopped. A started activity marks the
 * app foreground at once, while a stopped one rechecks the process importance, since another
 * activity of the app may still be visible. Subclasses can widen the foreground test through
 * isInForeground and observe changes through onForegroundChanged.
 */
package com.fn.adsdk.webview;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

//应用前后台切换检测器
public class ForegroundDetector implements Application.ActivityLifecycleCallbacks
{
    //注册标识
    public boolean registered;

     //前台标识
    public boolean foreground;

    //显示监听类
    public VisibilityListener listener;


    /**
     * Hook ORed with the importance check; the base version returns false, so by default only
     * IMPORTANCE_FOREGROUND counts.
     */
    public boolean isInForeground()
    /*
     * Checks against an app's foreground state
     *
     * */
    {
        //默认不处于前台
        return false;
    }

    /**
     * Empty hook called with the new state each time the tracked state is reported.
     */
    public void onForegroundChanged(boolean foreground)
    {
    }

    /**
     * Unlike the lifecycle callbacks, this calls onForegroundChanged even when the state did not
     * change, and it never calls listener.
     */
    public final void checkForeground()
    {
        // Set before the state is computed, so lifecycle callbacks after this call send
        // notifications; before it, they only update foreground silently.
        registered = true;
        //通过getMyMemoryState获取当前进程信息
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Fills info with this process's current importance.
        ActivityManager.getMyMemoryState(info);
        //判断当前app是否在前台
        this.foreground = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || this.isInForeground();

        //判断当前app所在状态，参数用来通知
        this.onForegroundChanged(this.foreground);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle)

    /*
     * 活动创建生命周期监听
     * */
    {
    }

    @Override
    public final void onActivityDestroyed(Activity activity)

    /*
     * 活动销毁生命周期监听
     * */
    {
    }

    @Override
    public final void onActivityPaused(Activity activity)

    /*
     * 活动暂停生命周期监听
     * */
    {
    }

    @Override
    public final void onActivityResumed(Activity activity)

    /*
     * 活动恢复生命周期监听
     * */
    {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {
    }

    @Override
    public final void onActivityStarted(Activity activity)

    /*
     * 活动开始
     * */
    {
        // Only a background-to-foreground change is handled; starting a second activity while
        // already foreground does nothing.
        if (!this.foreground)
        {
            //监测到为前台
            this.foreground = true;

            if (this.registered)
            {
                //前台状态改变
                this.onForegroundChanged(true);
                //监测到显示监听类
                if (this.listener != null)
                {
                    //显示状态改变
                    this.listener.onVisibilityChanged(true);
                }
            }

        }
    }

    //活动终止
    @Override
    public final void onActivityStopped(Activity activity)
    {
        //通过getMyMemoryState获取当前进程信息
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        //判断当前app是否在前台
        boolean inForeground = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || this.isInForeground();
        // Reports only when the recomputed state differs, so stopping one activity while the
        // process stays foreground sends nothing.
        if (this.foreground != inForeground)
        {
            this.foreground = inForeground;
            if (this.registered)
            {
                this.onForegroundChanged(inForeground);
                if (this.listener != null)
                {
                    //通知显示状态改变
                    this.listener.onVisibilityChanged(inForeground);
                }
            }
        }
    }

    public final void register(Context context)
    /*
     * 注册生命周期回调
     *  Registers app lifecycle will be called if the application context used to call this ,method is an instance of Application.
     *
     * @param contextapp context
     */
    {
        // Other Context types are ignored without error, and lifecycle callbacks then never
        // arrive, so pass the application context.
        if (context instanceof Application)
        {
            //手动注册
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

}
