/*
 * Builds a StringBuilder from the three strings in order and returns it still open for more
 * appends.
 */
package com.fn.adsdk.concat;

public abstract class StringConcat {

    public static StringBuilder concatThree(String first, String second, String third) {
        return new StringBuilder(first)
                .append(second)
                .append(third);
    }

}
