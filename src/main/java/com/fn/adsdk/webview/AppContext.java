package com.fn.adsdk.webview;

import android.content.Context;

//保存应用上下文
public final class AppContext
{
    //应用上下文
    public Context context;

    //保存静态引用
    public static final AppContext INSTANCE = new AppContext();
}
