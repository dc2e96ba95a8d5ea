// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): a full-screen video, by the rules of StandInAd.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/**
 * Fakes a full-screen video, ignoring the slot argument, and fires the load and show callbacks in
 * one fixed order.
 */
public class GMFullVideoAd extends StandInAd {
    private GMFullVideoAdListener mListener;

    public GMFullVideoAd(Activity activity, String codeId) {
        super("full video", activity, codeId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        load(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        mListener = listener;
    }

    public void showFullAd(Activity activity) {
        show(activity, () -> {
            mListener.onFullVideoAdShow();
            mListener.onVideoComplete();
            mListener.onFullVideoAdClosed();
        }, mListener::onFullVideoAdShowFail);
    }
}
