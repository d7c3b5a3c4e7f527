/*
 * Stand-in for the Xiaomi ad SDK (the older direct SDK): ad services are not rebuilt. A splash,
 * loaded and shown in one step: an empty slot id fails; otherwise loaded, shown, dismissed.
 */
package com.miui.zeus.mimo.sdk;

import android.text.TextUtils;
import android.view.ViewGroup;

public class SplashAd {
    public interface SplashAdListener {
        void onAdLoadFailed(int code, String msg);

        void onAdLoaded();

        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdRenderFailed();
    }

    public void loadAndShow(ViewGroup container, String id, SplashAdListener listener) {
        if (TextUtils.isEmpty(id)) {
            listener.onAdLoadFailed(MimoSdk.ERROR_NO_SLOT_ID, "empty slot id");
        } else {
            listener.onAdLoaded();
            listener.onAdShow();
            listener.onAdDismissed();
        }
    }

    public void destroy() {
    }
}
