/*
 * Stand-in for an AppLovin internal class (shrunk name n, the SDK core; no served AppLovin version has this form):
 * gives the SDK's settings, the public AppLovinSdkSettings.
 */
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkSettings;

public class n_2 {

    private final AppLovinSdkSettings settings;

    public n_2(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }
}
