/*
 * Loads a banner through the mediation SDK and shows it in the banner container owned by AdMain.
 * loadAndShow empties that container, then loadAndShowMimoNew configures a request, replaces the
 * held MMAdBanner and loads. The first MMBannerAd of a successful load goes through showNewAdFrom
 * to showAdNew, which logs events and destroys the ad on dismissal. A parallel MimoSdk BannerAd
 * path reports results to script under "bannerAd" and shows through showAdOld.
 * AdMain.createAndGetFrameLayout must have run first, because the banner container is null until
 * then.
 */
package com.cocos.game.miAdManager;

import android.app.Activity;

import com.cocos.game.JsbBridgeCallback;
import com.cocos.game.Logger;
import com.miui.zeus.mimo.sdk.BannerAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class AdBanner {
    private static AdBanner instance;
    /**
     * Held so the next load can destroy it; null until the first mediation load.
     */
    private MMAdBanner mAdBanner;
    public static AdBanner getInstance() {
        if (null == instance) {
            instance = new AdBanner();
        }
        return instance;
    }

    private void loadAndShowMimoNew(final Activity activity, String id) {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // The image size 640x320 and the view size 600x120 are separate values handed to the SDK;
        // the image is 2:1 while the view box is 5:1.
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600; // 布局宽度
        adConfig.viewHeight = 120; // 布局高度
        // loadAndShow has already emptied this container, so the new banner does not sit beside an
        // older one.
        adConfig.setBannerContainer(AdMain.getInstance().getAdContainerBanner());
        adConfig.setBannerActivity(activity);
        MMAdBanner bannerAd = new MMAdBanner(activity, id);
        // A new MMAdBanner is created and started for every call; the previous one is destroyed.
        if (mAdBanner != null) {
            mAdBanner.onDestroy();
        }
        mAdBanner = bannerAd;
        bannerAd.onCreate();
        bannerAd.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                // This branch only logs; no result reaches the script, unlike the MimoSdk path.
                Logger.d("", String.format("AdBanner load fail, code: %s, msg: %s", mmAdError.errorCode, mmAdError.errorMessage));
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> infoAds) {
                // The flag is true for a null or empty list, and in that case nothing is shown.
                Logger.d("", String.format("AdBanner load success, is null %s", infoAds == null || infoAds.isEmpty()));
                // Only the first returned banner is shown
                if (infoAds != null && !infoAds.isEmpty()) {
                    MMBannerAd info = infoAds.get(0);
                    showNewAdFrom(AdBanner.this, info);
                }
            }
        });

    }

    /**
     * MimoSdk flow: on success it sends "1" under "bannerAd" and then shows the ad; on failure it
     * sends an empty string.
     */
    private void loadAndShowMimo(final Activity activity, String id) {
        BannerAd bannerAd = new BannerAd();
        bannerAd.loadAd(id, new BannerAd.BannerLoadListener() {
            @Override
            public void onAdLoadFailed(int code, String msg) {
                Logger.d("", String.format("AdBanner load fail, code: %s, msg: %s", code, msg));
                JsbBridgeCallback.getInstance().sendToScript("bannerAd", "");
            }

            @Override
            public void onBannerAdLoadSuccess() {
                Logger.d("", "AdBanner load success");
                JsbBridgeCallback.getInstance().sendToScript("bannerAd", "1");
                showOldAdFrom(AdBanner.this, activity, bannerAd);
            }
        });

    }

    public void loadAndShow(Activity activity, String id) {
        // This runs before the load starts, so any earlier banner view is gone even if the new
        // load then fails.
        AdMain.getInstance().getAdContainerBanner().removeAllViews();
        loadAndShowMimoNew(activity, id);
    }

    static void showNewAdFrom(AdBanner banner, MMBannerAd info) {
        banner.showAdNew(info);
    }

    static void showOldAdFrom(AdBanner banner, Activity activity, BannerAd bannerAd) {
        banner.showAdOld(activity, bannerAd);
    }

    private void showAdNew(MMBannerAd bannerAd) {
        bannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                Logger.d("", "AdBanner show");
                Logger.d("", String.format("AdBanner extra: adId:%s, adType:%s", bannerAd.getAdId(), bannerAd.getAdType()));
            }

            @Override
            public void onAdClicked() {
                Logger.d("", "AdBanner show clicked");
            }

            @Override
            public void onAdDismissed() {
                Logger.d("", "AdBanner show dismiss");
                // Dismissal is the only event here that calls destroy; a render failure only logs.
                bannerAd.destroy();
            }

            @Override
            public void onAdRenderFail(int code, String msg) {
                Logger.d("", String.format("AdBanner show render fail, code: %s, msg: %s", code, msg));
            }
        });
    }

    private void showAdOld(Activity activity, BannerAd bannerAd) {
        // Renders into the same AdMain banner container that the mediation path configures.
        bannerAd.showAd(activity, AdMain.getInstance().getAdContainerBanner(), new BannerAd.BannerInteractionListener() {
            @Override
            public void onRenderSuccess() {
                Logger.d("", "AdBanner show render success");
            }

            @Override
            public void onRenderFail(int code, String msg) {
                Logger.d("", String.format("AdBanner show render fail, code: %s, msg: %s", code, msg));
            }

            @Override
            public void onAdShow() {
                Logger.d("", "AdBanner show");
            }

            @Override
            public void onAdClick() {
                Logger.d("", "AdBanner show clicked");
            }

            @Override
            public void onAdDismiss() {
                Logger.d("", "AdBanner show dismiss");
                bannerAd.destroy();
            }
        });
    }
}
