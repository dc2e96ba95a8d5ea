/*
 * Checks that a reward ad asked for before any config callback has registered, and without a
 * ReloadAd first, is still loaded, shown once and rewarded once.
 */
package com.belvilin.ads;

import static com.belvilin.ads.WLSDKManagerTest.logged;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Runs in a JVM of its own (surefire's reuseForks is off), so the SDK's settings config has not loaded yet.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardConfigTest {

    @Test
    public void rewardAskedBeforeTheConfigShowsOnceItLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // PolyProxy.getActivity reads this field, so the manager sees the activity the test
        // passes.
        UnityPlayer.currentActivity = activity;
        WLSDKManager.instance().showRewardAd(activity, "947980126");

        // Both lists are exact, so a second show or a second reward would fail the test as surely
        // as none.
        assertEquals(List.of("show reward 947980126"), logged("GroMore"));
        assertEquals(List.of("PolyProxy.onReward(,)"), logged("Unity"));
    }
}
