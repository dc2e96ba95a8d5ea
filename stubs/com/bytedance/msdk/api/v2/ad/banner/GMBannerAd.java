// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): a banner, loaded by the rules of StandInAd,
// whose view is a plain View.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends StandInAd {
    private View mBannerView;

    public GMBannerAd(Activity activity, String codeId) {
        super("banner", activity, codeId);
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        load(() -> {
            mBannerView = new View(getActivity());
            callback.onAdLoaded();
        }, callback::onAdFailedToLoad);
    }

    public View getBannerView() {
        return mBannerView;
    }
}
