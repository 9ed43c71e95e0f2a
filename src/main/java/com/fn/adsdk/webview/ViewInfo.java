package com.fn.adsdk.webview;

import android.view.View;

import com.fn.adsdk.session.ViewCallback;
import com.fn.adsdk.weakref.ViewRef;

//view info保存当前view和监测信息
public final class ViewInfo
{
    //view的引用
    public final ViewRef adapter;

    //view种类
    public final String className;

    //view回调
    public final ViewCallback callback;

    /**
     * Always null, because the constructor never sets it.
     */
    public final String tag;


    /**
     * The view must not be null, because its class name is read straight away.
     */
    public ViewInfo(View view, ViewCallback callback)
    /*
     * Create a ViewInfo
     *
     * @param view view instance to be queried for information
     */
    {
        this.adapter = new ViewRef(view);
        // getCanonicalName returns null for anonymous or local view classes.
        this.className = view.getClass().getCanonicalName();
        this.callback = callback;

        this.tag = null;

    }
}
