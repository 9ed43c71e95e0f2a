package com.fn.adsdk.session;

/**
 * Callback kept with a measured view.
 */
public interface ViewCallback {
}
