/*
 * Stand-in for the Xiaomi ad SDK (the older direct SDK): ad services are not rebuilt. An
 * interstitial: an empty slot id fails to load; show plays through at once.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.text.TextUtils;

public class InterstitialAd {
    public interface InterstitialAdLoadListener {
        void onAdLoadFailed(int code, String msg);

        void onAdLoadSuccess();

        void onAdRequestSuccess();
    }

    public interface InterstitialAdInteractionListener {
        void onAdClick();

        void onAdClosed();

        void onAdShow();

        void onRenderFail(int errorCode, String errorMessage);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }

    public void loadAd(String id, InterstitialAdLoadListener listener) {
        if (TextUtils.isEmpty(id)) {
            listener.onAdLoadFailed(MimoSdk.ERROR_NO_SLOT_ID, "empty slot id");
        } else {
            listener.onAdRequestSuccess();
            listener.onAdLoadSuccess();
        }
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        listener.onAdShow();
        listener.onVideoStart();
        listener.onVideoEnd();
        listener.onAdClosed();
    }

    public void destroy() {
    }
}
