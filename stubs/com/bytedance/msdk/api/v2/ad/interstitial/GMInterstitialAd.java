// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): an interstitial, by the rules of StandInAd.
// It has no listener here, so a show is only logged.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends StandInAd {
    public GMInterstitialAd(Activity activity, String codeId) {
        super("interstitial", activity, codeId);
    }

    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void showAd(Activity activity) {
        show(activity, () -> {
        }, adError -> {
        });
    }
}
