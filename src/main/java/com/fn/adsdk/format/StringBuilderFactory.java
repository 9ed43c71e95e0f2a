/*
 * Returns a new builder already holding two strings, ready for more appends.
 */
package com.fn.adsdk.format;

public abstract class StringBuilderFactory {
    public static StringBuilder appendPair(String string, String string2) {
        return new StringBuilder().append(string).append(string2);
    }
}
