/*
 * Stand-in for AnyThink's ATSDK (the AnyThink SDK is not served by the registry): keeps the app id, key and log flag
 * it is given and the SDK context; it reaches no network and integrates no ad network.
 */
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

import com.anythink.core.common.b.p_2;

public final class ATSDK {

    private static final String TAG = "ATSDK";

    private static String appId;
    private static String appKey;
    private static boolean networkLogDebug;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
        p_2.a().a(context.getApplicationContext());
        if (networkLogDebug) {
            Log.d(TAG, "init app " + appId);
        }
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "stand-in SDK: no ad network is integrated");
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /**
     * A fixed text in this stub, unlike AnyThink's SDK, which returns its own version name.
     */
    public static String getSDKVersionName() {
        return "stand-in";
    }
}
