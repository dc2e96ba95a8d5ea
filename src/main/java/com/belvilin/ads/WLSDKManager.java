/*
 * Wraps a mediation ad SDK behind one shared singleton that shows banner, interstitial,
 * rewarded-video and full-screen video ads in a given Activity. Entry points post work to the
 * activity's UI thread and hand it to loaders. Each loader builds an ad object, configures an ad
 * slot and starts an asynchronous load, whose callbacks either show the ad at once or leave it
 * cached. The reward and full-screen flows each keep their current ad in one field, so every load
 * replaces the previous object; a show call displays a ready preload and then starts the next
 * preload. Load outcomes from both video kinds are written to one shared loadSuccess flag.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.belvilin.ads.unity.PolyProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one ad object per kind in instance fields. The load callbacks read these fields rather
 * than the object they were created for, so they act on whichever ad of that kind was created
 * last.
 */
public class WLSDKManager {

    /**
     * Private, so the eagerly built sManager is the only instance.
     */
    private WLSDKManager() {

    }

    /**
     * Created when the class loads, so instance() never returns null and needs no locking.
     */
    private static WLSDKManager sManager = new WLSDKManager();

    public static WLSDKManager instance() {
        return sManager;
    }

    /**
     * Posts the banner load to the activity's UI thread; Android's runOnUiThread runs it at once
     * when already on that thread and queues it otherwise.
     */
    public void showBanner(final Activity activity, final ViewGroup container, final String position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(activity, container, position);
            }
        });
    }

    /**
     * 加载Banner广告
     *
     * @param activity
     * @param container
     * @param position
     */
    public void loadBannerAd(Activity activity, ViewGroup container, String position) {
        // Each call creates a fresh banner ad for the position id and drops the reference to the
        // previous one.
        mBannerAd = new GMBannerAd(activity, position);
        GMAdSlotBanner adSlotBanner = new GMAdSlotBanner.Builder()
                .setUserID("user123")//用户id
                .build();
        // The load is asynchronous, so this method returns before either callback runs; on failure
        // the container is left as it was and only a log entry is written.
        mBannerAd.loadAd(adSlotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                Log.e(TAG, "onAdFailedToLoad....Banner加载失败！" + adError);
            }

            @Override
            public void onAdLoaded() {
                // Clearing first keeps the container to a single banner view even when showBanner
                // is called repeatedly.
                container.removeAllViews();
                container.addView(mBannerAd.getBannerView());
            }
        });
    }

    /**
     * InterstitialType selects the ad kind: 1 loads an interstitial for position and shows it when
     * loaded, 2 loads a full-screen video through loadAd(Activity) and ignores position, and any
     * other value does nothing.
     */
    public void showInterstitialAd(final Activity activity, final ViewGroup container, final String position, final int InterstitialType) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (InterstitialType) {
                    case 1:
                        loadInteractionAd(position, container, activity, 1);
                        break;

                    case 2:
                        loadInteractionAd(position, container, activity, 2);
                        break;

                    default:
                        break;
                }

            }
        });
    }

    /**
     * 加载插屏广告
     *
     * @param position
     * @param container
     * @param activity
     * @param InterstitialType
     */
    public void loadInteractionAd(String position,
                                  final ViewGroup container,
                                  final Activity activity, int InterstitialType) {
        // Type 2 is routed here too, so a direct caller gets the same full-screen path as
        // showInterstitialAd.
        if (InterstitialType == 2) {
            loadAd(activity);
            return;
        }
        mInterstitialAd = new GMInterstitialAd(activity, position);
        GMAdSlotInterstitial adSlotInterstitial = new GMAdSlotInterstitial.Builder()
                .setUserID("user123")//用户id
                .build();
        mInterstitialAd.loadAd(adSlotInterstitial, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialLoadFail....插屏加载失败！" + adError);
            }

            @Override
            public void onInterstitialLoad() {
                // Readiness is checked on the field, which a later call may have replaced, and the
                // ad is shown on the activity captured for this request.
                if (mInterstitialAd != null && mInterstitialAd.isReady()) {
                    mInterstitialAd.showAd(activity);
                }
            }
        });
    }


    public void showRewardAd(final Activity activity, final String position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAd(position, activity);
            }
        });
    }

    /**
     * 加载激励广告
     *
     * @param position
     * @param activity
     */
    public void loadRewardAd(String position, Activity activity) {
        // Once the SDK configuration has loaded, showAd shows the preloaded reward ad if one is
        // ready. Before that, registering mSettingConfigCallback defers to a load that shows
        // itself once cached. For example, a call made before the config arrives shows nothing
        // right away, and the ad appears after configLoad fires and caching completes.
        if (GMMediationAdSdk.configLoadSuccess()) {
            showAd(activity);
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
    //////////////////////////////
    public static Activity mainActions;
    //激励视频
    private boolean loadSuccess;
    /**
     * Current rewarded ad, replaced by every call to loadAd(String, int, Activity) and ReloadAd
     * and read by showAd and the load callbacks.
     */
    private GMRewardAd mttRewardAd;
    /**
     * Every loader maps true to orientation 1 and false to orientation 2.
     */
    private boolean isVertical = true;
    /**
     * Attached to a reward ad only just before it is shown, either by showAd or by the auto-show
     * on cache in loadAd.
     */
    private GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {

        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // The defaults keep the log line well formed when the SDK passes a null error.
            int code = 0;
            String msg = "";
            if (adError != null) {
                code = adError.thirdSdkErrorCode;
                msg = adError.thirdSdkErrorMessage;
            }
            Log.d(TAG, "onRewardedAdShowFail, errCode: " + code + ", errMsg: " + msg);
            // A failed show starts a fresh load. Unlike a ReloadAd preload, this load shows itself
            // as soon as it is cached, in the activity that PolyProxy returns.
            if (isVertical) {
                loadAd("947980126", 1, PolyProxy.instance().getActivity());
            } else {
                loadAd("947980126", 2, PolyProxy.instance().getActivity());
            }
        }

        @Override
        public void onRewardClick() {

        }

        @Override
        public void onRewardedAdClosed() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // Custom data may be null; the adapter name is read only when the map is present.
            Map<String, Object> info = rewardItem.getCustomData();
            if (info != null) {
                String adnName = (String) info.get("adnName");
                switch (adnName) {
                    case "gdt":
                        break;
                    default:
                        break;
                }
            }
            // The reward is reported through PolyProxy.callbackUnity with the event name onReward
            // and two empty strings.
            PolyProxy.callbackUnity("onReward", "", "");
        }

        @Override
        public void onSkippedVideo() {

        }
    };

    /**
     * The mainAction argument is used only for displaying the ad; the replacement preload is built
     * with the activity from PolyProxy.
     */
    public void showAd(Activity mainAction) {
        if (mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
            mttRewardAd.showRewardAd(mainAction);
        }
        // The current reward ad is replaced by a fresh preload whether or not one was shown. That
        // preload takes its orientation from isVertical and reward amount 3, and it never shows
        // itself when cached, so the next showAd call is the one that displays it.
        ReloadAd("947980126", isVertical ? 1 : 2, PolyProxy.instance().getActivity());
    }

    /**
     * Runs when the SDK signals that its configuration has loaded, and starts a self-showing
     * reward load whose orientation comes from isVertical.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //加载广告
            if (isVertical) {
                loadAd("947980126", 1, PolyProxy.instance().getActivity());
            } else {
                loadAd("947980126", 2, PolyProxy.instance().getActivity());
            }
        }
    };

    /**
     * Builds and loads a reward ad that is muted, offers a reward amount of 1 and shows itself in
     * mainAction when cached; the per-network custom data map is passed along with the slot.
     */
    private void loadAd(String codeId, int orientation, Activity mainAction) {
        //创建激励视频广告实例
        mttRewardAd = new GMRewardAd(mainAction, codeId);
        //创建激励视频广告请求参数AdSlot
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())//传入广点通激励视频扩展参数
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())//传入百度激励视频扩展参数
                .setCustomData(customData)//设置自定义信息
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("user123")//用户id
                .setUseSurfaceView(true)
                .setOrientation(orientation)//设置视频方向
                .build();
        // Both load callbacks write the shared loadSuccess flag, which the full-screen loaders
        // also write, so it holds the result of whichever load reported most recently.
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
            }

            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                List<GMAdEcpmInfo> show = mttRewardAd.getMultiBiddingEcpm();
                if (show != null && show.size() > 0) {
                    for (GMAdEcpmInfo adEcpmInfo : show) {

                    }
                }
                GMAdEcpmInfo showEcpm1 = mttRewardAd.getBestEcpm();//get optimal ecpm
                List<GMAdEcpmInfo> cache = mttRewardAd.getCacheList();//get cache list
                if (cache != null && cache.size() > 0) {
                    for (GMAdEcpmInfo adEcpmInfo : cache) {

                    }
                }
            }

            @Override
            public void onRewardVideoCached() {
                // Showing waits for the cached callback rather than onRewardVideoAdLoad, and
                // isReady is rechecked on the field because another load may have replaced it in
                // between.
                loadSuccess = true;
                if (loadSuccess) {
                    if (mttRewardAd != null && mttRewardAd.isReady()) {
                        mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                        mttRewardAd.showRewardAd(mainAction);
                    }
                }
            }
        });
    }

    /**
     * Uses the same slot as loadAd except that the reward amount is 3 and the cached callback
     * takes no action, so the ad stays in mttRewardAd until showAd displays it.
     */
    public void ReloadAd(String codeId, int orientation, Activity mainAction) {
        // Records the most recent activity used for a preload in the public static field.
        mainActions = mainAction;
        //创建激励视频广告实例
        mttRewardAd = new GMRewardAd(mainAction, codeId);
        //创建激励视频广告请求参数AdSlot
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())//传入广点通激励视频扩展参数
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())//传入百度激励视频扩展参数
                .setCustomData(customData)//设置自定义信息
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setUseSurfaceView(true)
                .setOrientation(orientation)//设置视频方向
                .build();
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
            }

            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                List<GMAdEcpmInfo> show = mttRewardAd.getMultiBiddingEcpm();
                if (show != null && show.size() > 0) {
                    for (GMAdEcpmInfo adEcpmInfo : show) {

                    }
                }
                GMAdEcpmInfo showEcpm1 = mttRewardAd.getBestEcpm();//get optimal ecpm
                List<GMAdEcpmInfo> cache = mttRewardAd.getCacheList();//get cache list
                if (cache != null && cache.size() > 0) {
                    for (GMAdEcpmInfo adEcpmInfo : cache) {

                    }
                }
            }

            @Override
            public void onRewardVideoCached() {
                loadSuccess = true;
                if (loadSuccess) {
                    if (mttRewardAd != null && mttRewardAd.isReady()) {

                    }
                }
            }
        });
    }

    //Banner广告
    private GMBannerAd mBannerAd;
    //插屏广告
    private GMInterstitialAd mInterstitialAd;
    //全屏广告
    private GMFullVideoAd mTTFullVideoAd;
    private boolean FullVideoAdloadSuccess;
    private boolean FullVideoAdisVertical;
    /**
     * Used for full-screen ads shown by loadAd(Activity); when a show fails, it starts another
     * self-showing full-screen load.
     */
    private GMFullVideoAdListener mTTFullVideoAdListener = new GMFullVideoAdListener() {
        @Override
        public void onFullVideoAdShow() {

        }

        @Override
        public void onFullVideoAdShowFail(AdError adError) {
            // The PolyProxy activity is used because this listener is a field and holds no
            // reference to the activity of the failed request.
            loadAd(PolyProxy.instance().getActivity());
        }

        @Override
        public void onFullVideoAdClick() {

        }

        @Override
        public void onFullVideoAdClosed() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onSkippedVideo() {
        }
    };

    /**
     * Full-screen counterpart of the self-showing reward load. Both branches use the same code id
     * and differ only in orientation, 1 when vertical and 2 otherwise.
     */
    private void loadAd(Activity mainAction) {
        String codeId;
        int orientation;
        if (isVertical) {
            codeId = "947980127";
            orientation = 1;
        } else {
            codeId = "947980127";
            orientation = 2;
        }

        // Replaces the shared full-screen field, so a preload from ReLoadFullAd that has not yet
        // been shown is dropped.
        mTTFullVideoAd = new GMFullVideoAd(mainAction, codeId);

        GMAdSlotFullVideo adSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID("user123") //用户id
                .setOrientation(orientation)
                .build();

        mTTFullVideoAd.loadAd(adSlotFullVideo, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // The failure is logged and recorded in the shared flag, and no retry follows.
                loadSuccess = false;
                Log.e(TAG, "onFullVideoLoadFail....全屏加载失败！" + adError);
            }

            @Override
            public void onFullVideoAdLoad() {
                loadSuccess = true;
                List<GMAdEcpmInfo> show = mTTFullVideoAd.getMultiBiddingEcpm();
                if (show != null && show.size() > 0) {
                    for (GMAdEcpmInfo adEcpmInfo : show) {

                    }
                }
                GMAdEcpmInfo showEcpm1 = mTTFullVideoAd.getBestEcpm();//get optimal ecpm
                List<GMAdEcpmInfo> cache = mTTFullVideoAd.getCacheList();//get cache list
                if (cache != null && cache.size() > 0) {
                    for (GMAdEcpmInfo adEcpmInfo : cache) {

                    }
                }
            }

            @Override
            public void onFullVideoCached() {
                loadSuccess = true;
                if (loadSuccess) {

                    // The auto-show attaches mTTFullVideoAdListener, whose show-failure handler
                    // loads again.
                    if (mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
                        mTTFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener);
                        mTTFullVideoAd.showFullAd(mainAction);
                    }
                }
            }
        });
    }

    /**
     * Listener for full-screen ads shown from a preload; every callback is empty, so a failed show
     * here starts no reload.
     */
    private GMFullVideoAdListener RemTTFullVideoAdListener = new GMFullVideoAdListener() {
        @Override
        public void onFullVideoAdShow() {

        }

        @Override
        public void onFullVideoAdShowFail(AdError adError) {

        }

        @Override
        public void onFullVideoAdClick() {

        }

        @Override
        public void onFullVideoAdClosed() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onSkippedVideo() {
        }
    };

    /**
     * Posts the show-then-preload sequence to the UI thread; codeId is used only for the next
     * preload, not to choose which ad is shown.
     */
    public void fullRewardAd(Activity activity, String codeId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadFullRewardAd(codeId, activity);
            }
        });
    }

    /**
     * For example, when no full-screen ad is ready, nothing appears on this call and only a
     * preload starts; the next call shows that preload if it has finished caching.
     */
    private void loadFullRewardAd(String codeId, Activity mainAction) {
        // The preloaded full-screen ad is shown only if it is ready. ReLoadFullAd then always
        // replaces it with a new preload of codeId.
        if (mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
            mTTFullVideoAd.setFullVideoAdListener(RemTTFullVideoAdListener);
            mTTFullVideoAd.showFullAd(mainAction);
        }
        ReLoadFullAd(codeId, mainAction);
    }

    /**
     * Convenience overload that preloads with the same fixed code id that loadAd(Activity) uses.
     */
    public void ReLoadFullAd(Activity mainAction) {
        ReLoadFullAd("947980127", mainAction);
    }

    /**
     * Preload without auto-show: the cached callback takes no action, leaving the ad in
     * mTTFullVideoAd for loadFullRewardAd to show.
     */
    public void ReLoadFullAd(String codeId, Activity mainAction) {
        int orientation;
        if (isVertical) {
            orientation = 1;
        } else {
            orientation = 2;
        }

        // Overwrites any full-screen ad, including one that loadAd(Activity) is still loading;
        // that earlier load's callbacks then read this new object through the field.
        mTTFullVideoAd = new GMFullVideoAd(mainAction, codeId);

        GMAdSlotFullVideo adSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID("user123") //用户id
                .setOrientation(orientation)
                .build();

        // No listener is attached here; RemTTFullVideoAdListener is set only at show time in
        // loadFullRewardAd.
        mTTFullVideoAd.loadAd(adSlotFullVideo, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                loadSuccess = false;
                Log.e(TAG, "onFullVideoLoadFail....全屏加载失败！" + adError);
            }

            @Override
            public void onFullVideoAdLoad() {
                loadSuccess = true;
                List<GMAdEcpmInfo> show = mTTFullVideoAd.getMultiBiddingEcpm();
                if (show != null && show.size() > 0) {
                    for (GMAdEcpmInfo adEcpmInfo : show) {

                    }
                }
                GMAdEcpmInfo showEcpm1 = mTTFullVideoAd.getBestEcpm();//get optimal ecpm
                List<GMAdEcpmInfo> cache = mTTFullVideoAd.getCacheList();//get cache list
                if (cache != null && cache.size() > 0) {
                    for (GMAdEcpmInfo adEcpmInfo : cache) {

                    }
                }
            }

            @Override
            public void onFullVideoCached() {
                loadSuccess = true;
                if (loadSuccess) {

                    if (mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {

                    }
                }
            }
        });
    }

    //////////////////////////////
    private static final String TAG = "wlsdk";
}
