/*
 * Marker type for visitors; the walkers cast it to PollingController before visiting.
 */
package com.fn.adsdk.viewtree;

public interface ViewVisitor {
}
