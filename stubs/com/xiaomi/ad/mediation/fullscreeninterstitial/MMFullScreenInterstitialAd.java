/*
 * Stand-in for the Xiaomi ad SDK: ad services are not rebuilt. A loaded interstitial: showAd plays
 * through at once to the interaction listener.
 */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

public class MMFullScreenInterstitialAd {
    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg);
    }

    private final String adId;
    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(String adId) {
        this.adId = adId;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub every callback runs before showAd returns; the real ad stays on screen until
     * the user closes it.
     */
    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onAdShown(this);
            listener.onAdVideoComplete(this);
            listener.onAdClosed(this);
        }
    }

    public void onDestroy() {
        listener = null;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdType() {
        return "fullScreenInterstitial";
    }
}
