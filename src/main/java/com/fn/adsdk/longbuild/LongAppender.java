/*
 * Returns an open StringBuilder holding prefix, the long's decimal digits, then suffix.
 */
package com.fn.adsdk.longbuild;

public abstract class LongAppender {

    public static StringBuilder concatWithLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix);
    }

}
