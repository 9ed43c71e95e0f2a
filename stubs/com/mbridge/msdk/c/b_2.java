/*
 * Stand-in for an MBridge internal class (shrunk name b, not served by the registry): the app's ad settings, here the
 * AdChoice URLs: f() icon image, g() privacy, h() target.
 */
package com.mbridge.msdk.c;

public class b_2 {

    private final String imageUrl;
    private final String privacyUrl;
    private final String targetUrl;

    public b_2(String imageUrl, String privacyUrl, String targetUrl) {
        this.imageUrl = imageUrl;
        this.privacyUrl = privacyUrl;
        this.targetUrl = targetUrl;
    }

    public String f() {
        return imageUrl;
    }

    public String g() {
        return privacyUrl;
    }

    public String h() {
        return targetUrl;
    }
}
