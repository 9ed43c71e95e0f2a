/*
 * Stand-in for AnyThink's ATEventInterface (not served by the registry): the download-event listener type that the
 * ads accept; the stand-in ads download nothing, so it is never called.
 */
package com.anythink.core.api;

public interface ATEventInterface {
}
