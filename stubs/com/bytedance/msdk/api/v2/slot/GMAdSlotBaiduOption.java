// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): the Baidu network's options; the stand-in serves every request alike,
// so they carry nothing.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
