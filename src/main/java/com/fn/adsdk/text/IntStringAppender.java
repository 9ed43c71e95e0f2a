/*
 * Appends an int and then a string to the given builder, returning its whole text.
 */
package com.fn.adsdk.text;

public abstract class IntStringAppender {
    public static String appendIntString(StringBuilder stringBuilder, int n, String string) {
        stringBuilder.append(n);
        stringBuilder.append(string);
        return stringBuilder.toString();
    }
}
