/*
 * Adds the string's hashCode to prevHash, then multiplies, wrapping silently on int overflow.
 */
package com.fn.adsdk.hashing;

public abstract class HashMix {

    public static int hashCombine(String input, int prevHash, int multiplier) {
        return (input.hashCode() + prevHash) * multiplier;
    }

}
