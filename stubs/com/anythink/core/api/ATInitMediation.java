/*
 * Stand-in for AnyThink's ATInitMediation (not served by the registry): the base of an ad network's init manager,
 * which the app looks up by reflection. No network adapter is part of the stand-in.
 */
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATInitMediation {

    /** Told when a network's init ends. */
    public interface MediationInitCallback {
    }

    public abstract void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback);
}
