/*
 * Stand-in for an AnyThink internal class (shrunk name a, not served by the registry): the base of a native ad.
 */
package com.anythink.nativead.unitgroup;

public abstract class a_2 {
}
