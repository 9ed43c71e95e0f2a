/*
 * Builds a string from a prefix, a long value and a suffix.
 */
package com.fn.adsdk.text;

public abstract class LongStringJoiner {
    public static String concatWithLong(String string, long l, String string2) {
        return new StringBuilder(string).append(l).append(string2).toString();
    }
}
