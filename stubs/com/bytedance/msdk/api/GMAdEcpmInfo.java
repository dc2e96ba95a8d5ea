// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): the eCPM of a served ad; the stand-in bids nothing.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
}
