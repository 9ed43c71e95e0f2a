/*
 * Abstract type that declares no members of its own beyond what it inherits from a_2.
 */
package com.fn.adsdk.parallel.component;

import com.anythink.nativead.unitgroup.a_2;

@SuppressWarnings("all")
public abstract class FNBaseAd extends a_2 {
}
