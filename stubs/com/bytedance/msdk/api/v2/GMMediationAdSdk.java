// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): its settings config is fetched, at once,
// when a callback first registers, and stays loaded from then on.
package com.bytedance.msdk.api.v2;

public final class GMMediationAdSdk {
    private static boolean sConfigLoaded;

    private GMMediationAdSdk() {
    }

    public static boolean configLoadSuccess() {
        return sConfigLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        // This marks the config loaded at once, while the GroMore SDK first fetches its config
        // over the network.
        sConfigLoaded = true;
        callback.configLoad();
    }
}
