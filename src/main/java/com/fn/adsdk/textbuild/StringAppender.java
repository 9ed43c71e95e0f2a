/*
 * Appends str to sb, which is mutated, and copies sb's full content into to.
 */
package com.fn.adsdk.textbuild;

public abstract class StringAppender {

    public static StringBuilder appendStringTo(StringBuilder sb, String str, StringBuilder to) {
        sb.append(str);
        to.append(sb.toString());
        return to;
    }

}
