/*
 * Tests WLSDKManager as the game calls it: each test passes a Robolectric activity that is also
 * Unity's current one, then compares the exact lines logged under GroMore, Unity and wlsdk. setUp
 * registers an empty config callback first, so every test here runs with the settings config
 * loaded, unlike RewardConfigTest. Every ad show logs one line under GroMore and is then used up,
 * so the count of show lines tells how many loads and shows the manager made.
 */
package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each test plays the game's part: it calls WLSDKManager.instance() on the activity that Unity runs in, and reads
 * what the stand-in SDK logs under "GroMore" and what Unity receives under "Unity".
 */
@RunWith(RobolectricTestRunner.class)
public class WLSDKManagerTest {
    /**
     * Exactly one reward callback with both parts empty, as PolyProxy.callbackUnity joins "" and
     * "" with a comma.
     */
    private static final List<String> ON_REWARD = List.of("PolyProxy.onReward(,)");

    private final WLSDKManager mManager = WLSDKManager.instance();
    private Activity mActivity;
    private FrameLayout mContainer;

    @Before
    public void setUp() {
        // The game initialises the SDK, so its settings config has loaded before the first ad.
        GMMediationAdSdk.registerConfigCallback(() -> {
        });
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // PolyProxy.getActivity reads this field, so any retry on Unity's activity lands on
        // mActivity.
        UnityPlayer.currentActivity = mActivity;
        mContainer = new FrameLayout(mActivity);
        mActivity.setContentView(mContainer);
    }

    /**
     * Returns the captured messages for one tag in the order they were logged; package-private and
     * static so that RewardConfigTest can import it.
     */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * isFinishing() is true after finish(), so every ad show on this activity fails. It is never
     * made Unity's current activity, so a retry that succeeds must have used mActivity.
     */
    private Activity finishingActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();
        return activity;
    }

    @Test
    public void preloadedRewardAdShowsAndRewardsUnity() {
        mManager.ReloadAd("947980126", 2, mActivity);
        mManager.showRewardAd(mActivity, "947980126");

        assertEquals(List.of("show reward 947980126"), logged("GroMore"));
        assertEquals(ON_REWARD, logged("Unity"));
    }

    @Test
    public void failedRewardShowIsRetriedOnUnitysActivity() {
        mManager.ReloadAd("947980126", 2, mActivity);
        mManager.showRewardAd(finishingActivity(), "947980126");

        // The first show fails on the finishing activity, then the same code id shows on Unity's
        // activity, and Unity is rewarded once, not twice.
        assertEquals(List.of("show reward 947980126 failed", "show reward 947980126"), logged("GroMore"));
        assertEquals(ON_REWARD, logged("Unity"));
    }

    @Test
    public void fullRewardAdShowsPreloadedVideoAndPreloadsTheNext() {
        mManager.ReLoadFullAd(mActivity);
        mManager.fullRewardAd(mActivity, "947980127");
        // A shown ad is used up, so two show lines mean the manager loaded the next video after
        // the first show.
        mManager.fullRewardAd(mActivity, "947980127");

        assertEquals(List.of("show full video 947980127", "show full video 947980127"), logged("GroMore"));
    }

    @Test
    public void failedFullRewardShowIsNotRetried() {
        mManager.ReLoadFullAd(mActivity);
        mManager.fullRewardAd(finishingActivity(), "947980127");

        // Only one line: the failed show is not tried again on Unity's activity.
        assertEquals(List.of("show full video 947980127 failed"), logged("GroMore"));
    }

    @Test
    public void bannerReplacesWhatTheContainerHeld() {
        FrameLayout old = new FrameLayout(mActivity);
        mContainer.addView(old);
        mManager.showBanner(mActivity, mContainer, "945000001");

        assertEquals(1, mContainer.getChildCount());
        // The old child was removed rather than kept beside the new banner view.
        assertNotSame(old, mContainer.getChildAt(0));
    }

    @Test
    public void bannerWithoutCodeIdLeavesTheContainerAndLogs() {
        FrameLayout old = new FrameLayout(mActivity);
        mContainer.addView(old);
        // An empty code id makes the ad's load fail, so nothing reaches the container.
        mManager.showBanner(mActivity, mContainer, "");

        assertEquals(1, mContainer.getChildCount());
        assertSame(old, mContainer.getChildAt(0));
        // The manager logs exactly one line under wlsdk for the failed load.
        assertEquals(1, logged("wlsdk").size());
    }

    @Test
    public void interstitialType1ShowsTheGivenCodeId() {
        mManager.showInterstitialAd(mActivity, mContainer, "945000002", 1);

        assertEquals(List.of("show interstitial 945000002"), logged("GroMore"));
    }

    @Test
    public void interstitialType2ShowsFullVideoAndRetriesAFailedShow() {
        mManager.showInterstitialAd(mActivity, mContainer, "945000002", 2);
        mManager.showInterstitialAd(finishingActivity(), mContainer, "945000002", 2);

        // Type 2 shows a full video under code id 947980127, not the 945000002 passed in. The
        // second call fails on the finishing activity and is then shown again, which gives three
        // lines in all.
        assertEquals(List.of("show full video 947980127", "show full video 947980127 failed",
                "show full video 947980127"), logged("GroMore"));
    }

    @Test
    public void interstitialType3ShowsNothing() {
        mManager.showInterstitialAd(mActivity, mContainer, "945000002", 3);

        // An empty list here means type 3 neither loads nor shows any ad.
        assertEquals(List.of(), logged("GroMore"));
    }
}
