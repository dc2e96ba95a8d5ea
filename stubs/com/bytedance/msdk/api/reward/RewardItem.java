// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): the reward that a watched reward ad verifies.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {
    private final Map<String, Object> mCustomData;

    public RewardItem(Map<String, Object> customData) {
        mCustomData = customData;
    }

    public Map<String, Object> getCustomData() {
        return mCustomData;
    }
}
