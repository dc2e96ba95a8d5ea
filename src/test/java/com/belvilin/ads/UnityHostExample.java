/*
 * Drives every public entry point of WLSDKManager once, in the order a game would. While
 * ShadowLog.stream is set, every android.util.Log line also prints, so the GroMore and Unity lines
 * appear between the section headers. It asserts nothing and only prints.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, as a Unity game plays it, on Robolectric: it calls each public entry point of WLSDKManager and
 * prints what happened. Its name keeps it out of the plain test run: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        WLSDKManager ads = WLSDKManager.instance();
        ShadowLog.stream = System.out;

        System.out.println("-- showBanner");
        ads.showBanner(activity, container, "945000001");
        // getChildAt(0) is null when the container is empty, so a banner that never arrived prints
        // as null instead of throwing.
        System.out.println("container holds " + container.getChildCount() + " view: " + container.getChildAt(0));

        // Types 1 to 3 run the three branches that WLSDKManagerTest checks: an interstitial, a
        // full video, and nothing shown.
        for (int type = 1; type <= 3; type++) {
            System.out.println("-- showInterstitialAd, type " + type);
            ads.showInterstitialAd(activity, container, "945000002", type);
        }

        System.out.println("-- showRewardAd, before the SDK's settings config has loaded");
        // No ReloadAd has run yet, so this follows the path that RewardConfigTest checks.
        ads.showRewardAd(activity, "947980126");

        System.out.println("-- ReloadAd, then showRewardAd");
        ads.ReloadAd("947980126", 2, activity);
        ads.showRewardAd(activity, "947980126");

        System.out.println("-- ReLoadFullAd, then fullRewardAd");
        ads.ReLoadFullAd(activity);
        ads.fullRewardAd(activity, "947980127");
        // Reset here so that log lines from tests run later in the same JVM do not print.
        ShadowLog.stream = null;
    }
}
