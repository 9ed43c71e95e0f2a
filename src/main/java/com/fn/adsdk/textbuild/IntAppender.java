/*
 * Appends value to sb, then copies all of sb's content into to, and returns to.
 */
package com.fn.adsdk.textbuild;

public abstract class IntAppender {

    public static StringBuilder appendIntTo(StringBuilder sb, int value, StringBuilder to) {
        sb.append(value);
        to.append(sb.toString());
        return to;
    }

}
