// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): an interstitial request. The stand-in serves every request alike,
// so its builder takes the user id and keeps none.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial {
    public static class Builder {
        public Builder setUserID(String userId) {
            return this;
        }

        public GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial();
        }
    }
}
