/*
 * Plain public fields; a new instance has state 0, timestamp 0 and no web view reference.
 */
package com.fn.adsdk.state;

import com.fn.adsdk.weakref.WebViewRef;

/**
 * What an ad session last sent to its web view: state 2 after a hierarchy update, 3 after an attach; timestamp of
 * the snapshot; the web view itself, held weakly.
 */
public final class ViewState {

    public int state;

    public long timestamp;

    public WebViewRef webViewRef;
}
