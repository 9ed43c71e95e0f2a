/*
 * Marker type for the owner of a queued task, with no methods.
 */
package com.fn.adsdk.task;

public interface TaskOwner {
}
