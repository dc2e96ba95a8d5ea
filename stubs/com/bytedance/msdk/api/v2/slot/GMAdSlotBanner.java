// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): a banner request. The stand-in serves every request alike,
// so its builder takes the user id and keeps none.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    public static class Builder {
        public Builder setUserID(String userId) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner();
        }
    }
}
