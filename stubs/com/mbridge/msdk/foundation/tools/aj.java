/*
 * Stand-in for an MBridge internal class (shrunk name aj, not served by the registry): opens the AdChoice feedback
 * page of a campaign. The stand-in has no such page and reaches no network, so nothing opens.
 */
package com.mbridge.msdk.foundation.tools;

import com.mbridge.msdk.foundation.d.a_2;
import com.mbridge.msdk.foundation.entity.CampaignEx;

public final class aj {

    private aj() {
    }

    public static void a(CampaignEx campaign, a_2 listener, int type, String extra) {
    }
}
