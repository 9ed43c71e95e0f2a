package com.fn.adsdk.weakref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Weak reference to a WebView, so holding it does not prevent the view from being collected.
 */
public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView webView) {
        super(webView);
    }
}
