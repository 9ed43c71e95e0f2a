/*
 * Stores two int values, boxed, under two keys in the given map.
 */
package com.fn.adsdk.params;

import java.util.HashMap;

public abstract class ParamUtils {
    public static void putEntries(int integer, HashMap hashMap, String string, int second, String string2) {
        hashMap.put(string, Integer.valueOf(integer));
        hashMap.put(string2, Integer.valueOf(second));
    }
}
