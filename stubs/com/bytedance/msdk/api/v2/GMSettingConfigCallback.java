// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): told once the settings config has loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
