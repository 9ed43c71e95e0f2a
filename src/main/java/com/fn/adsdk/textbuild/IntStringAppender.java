/*
 * Appends value and str to sb, then copies sb's entire content into the StringBuffer, which is
 * returned.
 */
package com.fn.adsdk.textbuild;

public abstract class IntStringAppender {

    public static StringBuffer appendIntAndStringTo(StringBuilder sb, int value, String str, StringBuffer to) {
        sb.append(value);
        sb.append(str);
        to.append(sb.toString());
        return to;
    }

}
