/*
 * The single method takes no arguments, so implementers get no detail about the failure.
 */
package com.callevex.common.util;

/**
 * Network-error hook that screens implement (BaseActivity, BaseFragment).
 */
public interface Callback {
    void onNetworkError();
}
