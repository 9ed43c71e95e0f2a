/*
 * Appends the listener's string form to the caller's builder, which is changed in place. It then
 * passes the builder's full text and the tag to f on the given x_2.
 */
package com.fn.adsdk.logging;

import com.applovin.impl.sdk.x_2;
import com.applovin.mediation.MaxAdListener;

/**
 * 将监听器追加到消息后输出日志
 */
public abstract class ListenerLogger {
	public static void debug(final StringBuilder eventLabel,
	                         final MaxAdListener listener,
	                         final x_2 logger,
	                         final String tag) {
		eventLabel.append(listener);
		logger.f(tag, eventLabel.toString());
	}
}
