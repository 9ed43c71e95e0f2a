/*
 * Converts an AdError into the integer code and the text message that the FN listeners receive.
 */
package com.fn.adsdk.parallel.extend;

import com.anythink.core.api.AdError;

@SuppressWarnings("all")
public final class FNErrors {

    public static int getErrorCode(AdError error) {
        String adErrorCode = error.getCode();
        // Null and empty codes both become 0, while any other non-numeric code makes parseInt
        // throw NumberFormatException.
        if (adErrorCode == null) {
            adErrorCode = "0";
        }
        if (adErrorCode.equals("")) {
            adErrorCode = "0";
        }
        return Integer.parseInt(adErrorCode);
    }

    public static String getErrorMsg(AdError error) {
        return error.getPlatformCode() +
                ":" + error.getPlatformMSG() +
                "(" + error.getDesc() + ")";
    }

}
