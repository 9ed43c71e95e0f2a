package com.fn.adsdk.common;

/**
 * Time source of the activity notifier.
 */
public final class TimeSource {
}
