/*
 * Stand-in for an MBridge internal type (shrunk name a, not served by the registry): the listener of the AdChoice
 * feedback page.
 */
package com.mbridge.msdk.foundation.d;

public interface a_2 {

    void a();

    void a(String message);

    void b();
}
