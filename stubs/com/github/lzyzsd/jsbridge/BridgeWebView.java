/*
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd:jsbridge, not served by the registry). The app uses it
 * only as a plain WebView (loadUrl, settings, clients, back navigation), so it adds nothing to WebView.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Unlike JsBridge's class, no bridge WebViewClient or JavaScript setup is installed here.
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
