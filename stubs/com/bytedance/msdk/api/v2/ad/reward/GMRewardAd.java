// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): a reward video, by the rules of StandInAd.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;

/**
 * Fakes a reward video, ignoring the slot; a successful show verifies a reward whose custom data
 * holds only adnName.
 */
public class GMRewardAd extends StandInAd {
    private GMRewardedAdListener mListener;

    public GMRewardAd(Activity activity, String codeId) {
        super("reward", activity, codeId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    public void showRewardAd(Activity activity) {
        show(activity, () -> {
            mListener.onRewardedAdShow();
            mListener.onRewardVerify(new RewardItem(Collections.<String, Object>singletonMap("adnName", NETWORK)));
            mListener.onVideoComplete();
            mListener.onRewardedAdClosed();
        }, mListener::onRewardedAdShowFail);
    }
}
