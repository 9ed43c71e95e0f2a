/*
 * Builds a fresh JSON object with three string fields, each written through JsonUtils.putString.
 * deviceType joins manufacturer and model with "; ", osVersion is the SDK level as decimal text
 * (for example "30"), and os is always "Android".
 */
package com.fn.adsdk.device;

import android.os.Build;

import org.json.JSONObject;

public abstract class DeviceInfo {

    public static JSONObject buildDeviceInfo() {
        JSONObject device = new JSONObject();

        StringBuilder deviceBuild = new StringBuilder();
        deviceBuild.append(android.os.Build.MANUFACTURER);
        deviceBuild.append("; ");
        deviceBuild.append(android.os.Build.MODEL);
        JsonUtils.putString(device, "deviceType", deviceBuild.toString());

        JsonUtils.putString(device, "osVersion", Integer.toString(android.os.Build.VERSION.SDK_INT));
        JsonUtils.putString(device, "os", "Android");

        return device;
    }

}
