/*
 * Caches the system UiModeManager in a static field and maps its current mode type to a small
 * code. initUiModeManager must run first, because getUiModeType reads the field directly.
 */
package com.fn.adsdk.device;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

public abstract class UiModeHelper {

    /**
     * Shared by all callers, and a later init call replaces it.
     */
    public static UiModeManager uiModeManager;

    public static void initUiModeManager(Context context) {
        uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
    }

    // Maps the current UI mode type to the SDK's device type code.
    public static int getUiModeType() {
        // Television gives 1 and normal gives 2. Every other type, such as car or watch, falls to
        // 3.
        switch (uiModeManager.getCurrentModeType()) {
            case Configuration.UI_MODE_TYPE_TELEVISION:
                return 1;
            case Configuration.UI_MODE_TYPE_NORMAL:
                return 2;
            default:
                return 3;
        }
    }

}
