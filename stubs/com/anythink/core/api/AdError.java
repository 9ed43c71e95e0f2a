/*
 * Stand-in for AnyThink's AdError (not served by the registry): an error code, its description and the ad
 * network's own code and message. The stand-in ads fail a load only for an empty placement id.
 */
package com.anythink.core.api;

import android.text.TextUtils;

public class AdError {

    /** Code of a load with an empty placement id. */
    public static final String PLACEMENT_EMPTY = "3001";
    /** Code of a show before any ad was loaded. */
    public static final String NOT_READY = "3002";

    private final String code;
    private final String desc;
    private final String platformCode;
    private final String platformMSG;

    public AdError(String code, String desc, String platformCode, String platformMSG) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMSG = platformMSG;
    }

    /** The error a load of this placement ends with, or null when it loads. */
    public static AdError checkPlacement(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return new AdError(PLACEMENT_EMPTY, "Placement id is empty", "", "");
        }
        return null;
    }

    /** The error of a show that has no loaded ad. */
    public static AdError notReady() {
        return new AdError(NOT_READY, "No ad is ready", "", "");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMSG() {
        return platformMSG;
    }
}
