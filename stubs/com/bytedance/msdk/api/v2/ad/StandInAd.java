// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): the rules that every stand-in ad follows.
// A load answers at once, on the calling thread: it fails without an activity or a code id, else the ad is ready.
// A ready ad shows on an activity that is not finishing, and is then used up. Each show, or failed show, logs one
// line with the ad's kind and code id.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public abstract class StandInAd {
    /** The one network that serves the stand-in's ads. */
    protected static final String NETWORK = "pangle";
    private static final int LOAD_ERROR = 40001;
    private static final int SHOW_ERROR = 40002;

    private final String mKind;
    private final Activity mActivity;
    private final String mCodeId;
    private boolean mReady;

    protected StandInAd(String kind, Activity activity, String codeId) {
        mKind = kind;
        mActivity = activity;
        mCodeId = codeId;
    }

    /**
     * The GroMore SDK requests an ad over the network and answers later; this calls back before it
     * returns.
     */
    protected final void load(Runnable loaded, Consumer<AdError> failed) {
        if (mActivity == null || TextUtils.isEmpty(mCodeId)) {
            failed.accept(new AdError(LOAD_ERROR, mKind + " needs an activity and a code id"));
            return;
        }
        mReady = true;
        loaded.run();
    }

    protected final void show(Activity activity, Runnable played, Consumer<AdError> failed) {
        if (!mReady || activity == null || activity.isFinishing()) {
            Log.w("GroMore", "show " + mKind + " " + mCodeId + " failed");
            failed.accept(new AdError(SHOW_ERROR, "no ready ad or no live activity"));
            return;
        }
        Log.i("GroMore", "show " + mKind + " " + mCodeId);
        played.run();
        mReady = false;
    }

    protected final Activity getActivity() {
        return mActivity;
    }

    public boolean isReady() {
        return mReady;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.emptyList();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return null;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return Collections.emptyList();
    }
}
