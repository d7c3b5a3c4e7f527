/*
 * Stand-in for the Xiaomi ad SDK: ad services are not rebuilt. Loads and shows a splash in one step:
 * shown, then dismissed.
 */
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash {
    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdSkip();

        void onError(MMAdError error);
    }

    private final String adId;

    public MMAdSplash(Context context, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        if (TextUtils.isEmpty(adId)) {
            listener.onError(MMAdError.noSlotId());
        } else {
            listener.onAdShow();
            listener.onAdDismissed();
        }
    }
}
