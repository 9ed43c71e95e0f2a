/*
 * Holds a mutable static int that starts at 2, and any code may reassign it.
 */
package com.fn.adsdk.device;

public abstract class DefaultModeHolder {

    public static int defaultValue = 2;
}
