package com.fn.adsdk.webview;

import android.webkit.WebView;

//路径加载器
public final class UrlLoader implements Runnable
{
    //组件
    public final WebView webView;

    //路径
    public final String url;


    /**
     * The URL is stored as given and loaded later on whichever thread runs this object.
     */
    public UrlLoader(WebView webView, String url)
    /*
     * constructor
     *
     * @param webViewcomponent
     * @param urlpath
     */
    {
        //设置组件
        this.webView = webView;
        //设置参数
        this.url = url;
    }

    //启动
    @Override
    public final void run()
    {
        //加载路径
        this.webView.loadUrl(this.url);
    }
}
