/*
 * Callback receiving true when the app becomes visible, false otherwise.
 */
package com.fn.adsdk.webview;

public abstract interface VisibilityListener
//显示状态监视器定义
{
    //前台状态改变
    public abstract void onVisibilityChanged(boolean shown);
}
