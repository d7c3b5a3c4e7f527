/*
 * Holds splash-ad flows that render into AdMain's full-screen ad container and report to script
 * under "splashAd". loadAndShowMimoNew loads through the mediation SDK with that container set in
 * the config; it sends "1" when the ad shows and an empty string on error. loadAndShowMimo does
 * the same with the MimoSdk SplashAd, sending "1" on load. The public entry point clears the
 * container and reports directly.
 */
package com.cocos.game.miAdManager;

import android.app.Activity;

import com.cocos.game.JsbBridgeCallback;
import com.cocos.game.Logger;
import com.miui.zeus.mimo.sdk.SplashAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class AdSplash {

    private static AdSplash instance;
    public static AdSplash getInstance() {
        if (null == instance) {
            instance = new AdSplash();
        }
        return instance;
    }

    private void loadAndShowMimoNew(final Activity activity, String id) {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        // The splash renders into AdMain's full-screen container, which is null until
        // AdMain.createAndGetFrameLayout has run.
        adConfig.setSplashContainer(AdMain.getInstance().getAdContainer());
        adConfig.setSplashActivity(activity);
        MMAdSplash splashAd = new MMAdSplash(activity, id);
        splashAd.onCreate();
        // Here load takes an interaction listener, so the first message to script comes from
        // onAdShow rather than from a load callback.
        splashAd.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logger.d("", "AdSplash loadAndShow");
                JsbBridgeCallback.getInstance().sendToScript("splashAd", "1");
            }

            @Override
            public void onAdClicked() {
                Logger.d("", "AdSplash loadAndShow clicked");
            }

            @Override
            public void onAdDismissed() {
                // Dismissal and skip only log; nothing is sent to script for them.
                Logger.d("", "AdSplash loadAndShow dismiss");
            }

            @Override
            public void onAdSkip() {
                Logger.d("", "AdSplash loadAndShow skip");
            }

            @Override
            public void onError(MMAdError mmAdError) {
                Logger.d("", String.format("AdBanner loadAndShow fail, code: %s, msg: %s", mmAdError.errorCode, mmAdError.errorMessage));
                JsbBridgeCallback.getInstance().sendToScript("splashAd", "");
            }

        });
    }

    private void loadAndShowMimo(final Activity activity, String id) {
        SplashAd splashAd = new SplashAd();
        // MimoSdk loads and shows in one call into the same container; "1" is sent on load, ahead
        // of onAdShow.
        splashAd.loadAndShow(AdMain.getInstance().getAdContainer(), id, new SplashAd.SplashAdListener() {
            @Override
            public void onAdLoadFailed(int code, String msg) {
                Logger.d("", String.format("AdSplash load fail, code: %s, msg: %s", code, msg));
                JsbBridgeCallback.getInstance().sendToScript("splashAd", "");
            }

            @Override
            public void onAdLoaded() {
                Logger.d("", "AdSplash load success ");
                JsbBridgeCallback.getInstance().sendToScript("splashAd", "1");
            }

            @Override
            public void onAdShow() {
                Logger.d("", "AdSplash show");
            }

            @Override
            public void onAdClick() {
                Logger.d("", "AdSplash show clicked");
            }

            @Override
            public void onAdDismissed() {
                Logger.d("", "AdSplash show dismiss");
                // Only dismissal destroys this SplashAd.
                splashAd.destroy();
            }

            @Override
            public void onAdRenderFailed() {
                Logger.d("", "AdSplash show render fail");
            }
        });
    }

    // Splash ads are not loaded; the script is told that none was shown
    public void loadAndShow(final Activity activity, String id) {
        // Clearing the container removes any earlier splash view before the empty result is sent.
        AdMain.getInstance().getAdContainer().removeAllViews();
        JsbBridgeCallback.getInstance().sendToScript("splashAd", "");
    }

}
