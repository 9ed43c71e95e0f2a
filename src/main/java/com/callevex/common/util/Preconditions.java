/*
 * Returns a non-null argument unchanged so it can wrap an expression inline; null throws a
 * NullPointerException with a fixed message.
 */
package com.callevex.common.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("list config is not set");
        }
        return value;
    }
}
