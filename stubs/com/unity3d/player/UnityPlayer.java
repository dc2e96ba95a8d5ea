// Stand-in for Unity's player (the host engine, not rebuilt): the activity it runs in, and the messages that
// reach its GameObjects, which it logs under the tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    /**
     * Stays null here until a test sets it, whereas Unity's player sets it itself.
     */
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
