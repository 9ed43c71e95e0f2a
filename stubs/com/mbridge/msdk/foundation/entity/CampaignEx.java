/*
 * Stand-in for MBridge's CampaignEx (not served by the registry): a campaign with its privacy URL and its AdChoice
 * info (nested a_2, a shrunk name: icon image, privacy and target URLs). The stand-in loads no campaigns, so these
 * hold what they are built with.
 */
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {

    private final String privacyUrl;
    private final a_2 adchoice;

    public CampaignEx(String privacyUrl, a_2 adchoice) {
        this.privacyUrl = privacyUrl;
        this.adchoice = adchoice;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public a_2 getAdchoice() {
        return adchoice;
    }

    /** AdChoice info: b() icon image URL, c() privacy URL, d() target URL. */
    public static class a_2 {

        private final String imageUrl;
        private final String privacyUrl;
        private final String targetUrl;

        public a_2(String imageUrl, String privacyUrl, String targetUrl) {
            this.imageUrl = imageUrl;
            this.privacyUrl = privacyUrl;
            this.targetUrl = targetUrl;
        }

        public String b() {
            return imageUrl;
        }

        public String c() {
            return privacyUrl;
        }

        public String d() {
            return targetUrl;
        }
    }
}
