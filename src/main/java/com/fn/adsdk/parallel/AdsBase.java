/*
 * Empty abstract class with no members, adding no behaviour of its own.
 */
package com.fn.adsdk.parallel;

public abstract class AdsBase {
}
