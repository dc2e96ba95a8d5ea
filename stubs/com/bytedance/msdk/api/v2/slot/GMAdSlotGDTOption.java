// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): the GDT network's options; the stand-in serves every request alike,
// so they carry nothing.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
