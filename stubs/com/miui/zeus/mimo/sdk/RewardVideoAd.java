/*
 * Stand-in for the Xiaomi ad SDK (the older direct SDK): ad services are not rebuilt. A rewarded
 * video: an empty slot id fails to load; showAd plays through at once, reward included.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.text.TextUtils;

public class RewardVideoAd {
    public interface RewardVideoLoadListener {
        void onAdLoadFailed(int code, String msg);

        void onAdLoadSuccess();

        void onAdRequestSuccess();
    }

    public interface RewardVideoInteractionListener {
        void onAdPresent();

        void onAdFailed(String msg);

        void onAdClick();

        void onVideoSkip();

        void onReward();

        void onAdDismissed();

        void onVideoComplete();

        void onVideoStart();

        void onPicAdEnd();

        void onVideoPause();
    }

    public void loadAd(String id, RewardVideoLoadListener listener) {
        if (TextUtils.isEmpty(id)) {
            listener.onAdLoadFailed(MimoSdk.ERROR_NO_SLOT_ID, "empty slot id");
        } else {
            listener.onAdRequestSuccess();
            listener.onAdLoadSuccess();
        }
    }

    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
        listener.onAdPresent();
        listener.onVideoStart();
        listener.onVideoComplete();
        listener.onReward();
        listener.onAdDismissed();
    }

    public void destroy() {
    }
}
