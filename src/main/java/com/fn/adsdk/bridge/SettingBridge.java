/*
 * Static wrapper that returns whatever settingManager.b() returns; a null manager throws
 * NullPointerException.
 */
package com.fn.adsdk.bridge;

import com.mbridge.msdk.c.b_2;
import com.mbridge.msdk.c.h_2;

/**
 * Reads the app's ad settings from the Mintegral settings manager.
 */
public final class SettingBridge {

    private SettingBridge() {
    }

    /**
     * The app's settings, or null while the manager has none.
     */
    public static b_2 getSetting(h_2 settingManager) {
        return settingManager.b();
    }
}
