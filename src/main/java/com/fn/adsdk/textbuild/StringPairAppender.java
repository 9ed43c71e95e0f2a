/*
 * Adds both strings to sb in order, then appends sb's whole content to the StringBuffer and
 * returns it.
 */
package com.fn.adsdk.textbuild;

public abstract class StringPairAppender {

    public static StringBuffer appendTwoStringsTo(StringBuilder sb, String str1, String str2, StringBuffer to) {
        sb.append(str1);
        sb.append(str2);
        to.append(sb.toString());
        return to;
    }

}
