/*
 * Returns prefix followed by the decimal text of value, for example ("n=", 5) gives "n=5".
 */
package com.fn.adsdk.concatlog;

public abstract class IntConcat {

    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix)
                .append(value)
                .toString();
    }

}
