/*
 * Plain mutable record of one session; every field is public and set by other classes.
 */
package com.fn.adsdk.session;

import com.fn.adsdk.state.ViewState;
import com.fn.adsdk.weakref.ViewRef;

/**
 * One measured ad: its id, its view (held weakly), what was sent to its web view, and whether it runs.
 */
public final class AdSession {

    public String viewId;

    public ViewRef viewRef;

    public final ViewState viewState = new ViewState();

    public boolean started;

    public boolean finished;
}
