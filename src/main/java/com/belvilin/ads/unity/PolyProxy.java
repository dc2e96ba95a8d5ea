/*
 * Keeps one eagerly made instance that hands the plug-in Unity's current activity and sends
 * two-part string callbacks to the game's PolyProxy GameObject.
 */
package com.belvilin.ads.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * The bridge between the plug-in and the Unity game: the game's activity, and the callbacks sent back to it.
 */
public class PolyProxy {

    /**
     * The GameObject in the game's scene that receives the callbacks.
     */
    public static final String UNITY_OBJECT = "PolyProxy";

    private static PolyProxy sProxy = new PolyProxy();

    private PolyProxy() {

    }

    public static PolyProxy instance() {
        return sProxy;
    }

    public Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    /**
     * Calls the method of the same name on the game's GameObject, with the two strings joined by a comma.
     */
    public static void callbackUnity(String method, String a, String b) {
        // Example: a and b both empty give the message ",", which the tests read as onReward(,); a
        // null part joins as the text null.
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, method, a + "," + b);
    }
}
