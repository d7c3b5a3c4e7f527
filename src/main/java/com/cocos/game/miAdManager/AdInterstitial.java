/*
 * Loads a full-screen vertical interstitial through the mediation SDK and shows it as soon as it
 * arrives. loadAndShow goes straight to loadAndShowNew, which configures a 1080x1920 portrait
 * request and loads it. Each outcome is reported to script under "interstitialAd": "1" when an ad
 * object arrives, and an empty string on an error or a null ad. A loaded ad then passes through
 * showNewAdFrom to showAdMimoNew, which registers a logging listener, calls showAd and destroys
 * the ad on close. A MimoSdk InterstitialAd path follows the same report-then-show order through
 * showOldAdFrom and showAdMimo.
 */
package com.cocos.game.miAdManager;

import android.app.Activity;

import com.cocos.game.JsbBridgeCallback;
import com.cocos.game.Logger;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class AdInterstitial {

    /**
     * Created lazily by the first getInstance call and reused afterwards; the class keeps no other
     * state, so no ad is stored between calls.
     */
    private static AdInterstitial instance;

    public static AdInterstitial getInstance() {
        if (null == instance) {
            instance = new AdInterstitial();
        }
        return instance;
    }

    private void loadAndShowNew(final Activity activity, String id) {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Image and view are both 1080x1920, which matches the vertical orientation set below.
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight  = 1920;
        adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        adConfig.setInsertActivity(activity);
        MMAdFullScreenInterstitial fullScreenInterstitial = new MMAdFullScreenInterstitial(activity, id);
        // onCreate is called on the new object before load, and the object is not kept in a field,
        // so a second call builds an independent instance.
        fullScreenInterstitial.onCreate();
        fullScreenInterstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                Logger.d("", String.format("AdInterstitial load fail, code: %s, msg: %s", mmAdError.errorCode, mmAdError.errorMessage));
                // A load error sends an empty string, so the script gets a result on failure as
                // well as on success.
                JsbBridgeCallback.getInstance().sendToScript("interstitialAd", "");
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Logger.d("", String.format("AdInterstitial load success, is null %s", mmFullScreenInterstitialAd == null));
                // A success callback with a null ad is treated like a failure. For example, a null
                // ad logs "is null true", sends an empty string and shows nothing.
                if (null == mmFullScreenInterstitialAd) {
                    JsbBridgeCallback.getInstance().sendToScript("interstitialAd", "");
                } else {
                    // The script is told "1" before showAd runs, so it hears of the load even if
                    // rendering later fails; render failures are only logged.
                    JsbBridgeCallback.getInstance().sendToScript("interstitialAd", "1");
                    showNewAdFrom(AdInterstitial.this, activity, mmFullScreenInterstitialAd);
                }
            }
        });

    }

    /**
     * MimoSdk flow with the same reporting: an empty string on load failure, and "1" followed by
     * showing on success.
     */
    private void loadAndShowMimo(final Activity activity, String id) {
        InterstitialAd interstitialAd = new InterstitialAd();
        interstitialAd.loadAd(id, new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdLoadFailed(int code, String msg) {
                Logger.d("", String.format("AdInterstitial load fail, code: %s, msg: %s", code, msg));
                JsbBridgeCallback.getInstance().sendToScript("interstitialAd", "");
            }

            @Override
            public void onAdLoadSuccess() {
                Logger.d("", "AdInterstitial load success");
                JsbBridgeCallback.getInstance().sendToScript("interstitialAd", "1");
                showOldAdFrom(AdInterstitial.this, activity, interstitialAd);
            }

            // Left empty; only onAdLoadSuccess leads to showing.
            @Override
            public void onAdRequestSuccess() {

            }
        });
    }

    public void loadAndShow(final Activity activity, String id) {
        loadAndShowNew(activity, id);
    }

    static void showOldAdFrom(AdInterstitial interstitial, Activity activity, InterstitialAd ad) {
        interstitial.showAdMimo(activity, ad);
    }

    static void showNewAdFrom(AdInterstitial interstitial, Activity activity, MMFullScreenInterstitialAd ad) {
        interstitial.showAdMimoNew(activity, ad);
    }



    private void showAdMimoNew(final Activity activity, MMFullScreenInterstitialAd ad){
        // The listener is registered before showAd is called below, so it is in place when the ad
        // is displayed.
        ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Logger.d("", "AdInterstitial show");
                Logger.d("", String.format("AdInterstitial extra: adId:%s, adType:%s", mmFullScreenInterstitialAd.getAdId(), mmFullScreenInterstitialAd.getAdType()));
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Logger.d("", "AdInterstitial show clicked");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Logger.d("", "AdInterstitial show closed");
                // Closing is the only event here that releases the ad; skip, complete and render
                // failure only log.
                mmFullScreenInterstitialAd.onDestroy();
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Logger.d("", "AdInterstitial show skip");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Logger.d("", "AdInterstitial show complete");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                Logger.d("", String.format("AdInterstitial show render fail, code: %s, msg: %s", code, msg));
            }
        });
        // Shows on the activity captured when loading began.
        ad.showAd(activity);
    }

    private void showAdMimo(Activity activity, InterstitialAd interstitialAd) {
        // The interaction listener is handed to show; as in the mediation path, only close
        // triggers destroy.
        interstitialAd.show(activity, new InterstitialAd.InterstitialAdInteractionListener() {
            //Ad click callback
            @Override
            public void onAdClick() {
                Logger.d("", "AdInterstitial show clicked");
            }

            //Ad close callback
            @Override
            public void onAdClosed() {
                Logger.d("", "AdInterstitial show closed");
                interstitialAd.destroy();
            }

            //Ad show callback
            @Override
            public void onAdShow() {
                Logger.d("", "AdInterstitial show");
            }

            // Render failure callback
            @Override
            public void onRenderFail(int errorCode, String errorMessage) {
                Logger.d("", String.format("AdInterstitial show render fail, code: %s, msg: %s", errorCode, errorMessage));
            }

            @Override
            public void onVideoStart() {
                Logger.d("", "AdInterstitial show start");
            }

            @Override
            public void onVideoPause() {
                Logger.d("", "AdInterstitial show pause");
            }

            @Override
            public void onVideoResume() {
                Logger.d("", "AdInterstitial show resume");
            }

            @Override
            public void onVideoEnd() {
                Logger.d("", "AdInterstitial show end");
            }
        });
    }

}
