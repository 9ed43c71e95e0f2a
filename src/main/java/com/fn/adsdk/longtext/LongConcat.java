/*
 * Returns prefix plus the long's decimal text, for example ("t", -3) gives "t-3".
 */
package com.fn.adsdk.longtext;

public abstract class LongConcat {

    public static String appendLong(String prefix, long value) {
        return new StringBuilder(prefix)
                .append(value)
                .toString();
    }

}
