/*
 * Mode codes start at 1, so toIndex maps code 1 to slot 0 of a zero-filled int array.
 */
package com.fn.adsdk.session;

/**
 * Lookup tables of the device modes, indexed by mode code minus one.
 */
public abstract class ArrayFactory {

    public static int[] createArray(int size) {
        return new int[size];
    }

    public static int toIndex(int modeCode) {
        return modeCode - 1;
    }
}
