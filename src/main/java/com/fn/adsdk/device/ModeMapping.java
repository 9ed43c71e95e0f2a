/*
 * At class load, sizes an int table from the length of ArrayFactory.createArray(2) and sets entry
 * 0 to 1, ignoring NoSuchFieldError.
 */
package com.fn.adsdk.device;

import com.fn.adsdk.session.ArrayFactory;

public abstract class ModeMapping {

    // Lookup table indexed by ordinal.
    public static final int[] modeMap = new int[ArrayFactory.createArray(2).length];

    static {
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }

}
