/*
 * Joins prefix, first and second, in that order, into a new builder and passes the text with the
 * tag to f on the given x_2. A null prefix throws in the StringBuilder constructor, while a null
 * first or second is appended as "null".
 */
package com.fn.adsdk.logging;

import com.applovin.impl.sdk.x_2;

public abstract class StringLogger {
	public static void debug(final String prefix,
	                         final String first,
	                         final String second,
	                         final x_2 logger,
	                         final String tag) {
		StringBuilder builder = new StringBuilder(prefix);
		builder.append(first);
		builder.append(second);
		logger.f(tag, builder.toString());
	}
}
