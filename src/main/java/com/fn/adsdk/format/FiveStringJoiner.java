/*
 * Joins five strings in order into one, with no separator between them.
 */
package com.fn.adsdk.format;

public abstract class FiveStringJoiner {
    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }
}
