/*
 * Loads a rewarded video through the mediation SDK, shows it at once, and reports both the load
 * outcome and the reward to script. loadAndShow goes to loadAndShowMimoNew, which requests a
 * 1080x1920 ad and sends "1" or an empty string under "rewardedVideoAd". A non-null ad passes
 * through showNewAdFrom to showAdMimoNew, whose listener sends "1" under "rewarded" only from
 * onAdReward and destroys the ad on close. A MimoSdk RewardVideoAd path repeats this pattern
 * through showOldAdFrom and showAdMimo. Load and reward are separate messages, so closing the ad
 * without onAdReward firing leaves only the load message.
 */
package com.cocos.game.miAdManager;

import android.app.Activity;

import com.cocos.game.JsbBridgeCallback;
import com.cocos.game.Logger;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class AdReward {

    /**
     * Created lazily on the first getInstance call; the class holds no other state.
     */
    private static AdReward instance;
    public static AdReward getInstance() {
        if (null == instance) {
            instance = new AdReward();
        }
        return instance;
    }

    private void loadAndShowMimoNew(final Activity activity, String id) {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        adConfig.viewWidth = 1080; // 布局宽度
        adConfig.viewHeight = 1920; // 布局高度
        // The same activity is captured by the listener and later given to showAd.
        adConfig.setRewardVideoActivity(activity);
        MMAdRewardVideo rewardVideoAd = new MMAdRewardVideo(activity, id);
        // onCreate comes before load. The object lives only in this method and its listener, so
        // each call loads a fresh ad.
        rewardVideoAd.onCreate();
        rewardVideoAd.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                Logger.d("", String.format("AdReward load fail, code: %s, msg: %s", mmAdError.errorCode, mmAdError.errorMessage));
                JsbBridgeCallback.getInstance().sendToScript("rewardedVideoAd", "");
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                Logger.d("", String.format("AdReward load success, is null %s", mmRewardVideoAd == null));
                // A null ad counts as failure: an empty string is sent and nothing is shown, and
                // the log reads "is null true".
                if (mmRewardVideoAd == null) {
                    JsbBridgeCallback.getInstance().sendToScript("rewardedVideoAd", "");
                } else {
                    // "1" is sent before showing starts; the reward is reported separately later.
                    JsbBridgeCallback.getInstance().sendToScript("rewardedVideoAd", "1");
                    showNewAdFrom(AdReward.this, activity, mmRewardVideoAd);
                }
            }
        });
    }

    /**
     * MimoSdk flow: an empty string on load failure, otherwise "1" followed by showing.
     */
    private void loadAndShowMimo(final Activity activity, String id) {
        RewardVideoAd rewardVideoAd = new RewardVideoAd();
        rewardVideoAd.loadAd(id, new RewardVideoAd.RewardVideoLoadListener() {
            @Override
            public void onAdLoadFailed(int code, String msg) {
                Logger.d("", String.format("AdReward load fail, code: %s, msg: %s", code, msg));
                JsbBridgeCallback.getInstance().sendToScript("rewardedVideoAd", "");
            }

            @Override
            public void onAdLoadSuccess() {
                Logger.d("", "AdReward load success");
                JsbBridgeCallback.getInstance().sendToScript("rewardedVideoAd", "1");
                showOldAdFrom(AdReward.this, activity, rewardVideoAd);
            }

            // Empty; showing waits for onAdLoadSuccess.
            @Override
            public void onAdRequestSuccess() {

            }
        });
    }

    public void loadAndShow(final Activity activity, String id) {
        loadAndShowMimoNew(activity, id);
    }

    static void showOldAdFrom(AdReward reward, Activity activity, RewardVideoAd ad) {
        reward.showAdMimo(activity, ad);
    }

    static void showNewAdFrom(AdReward reward, Activity activity, MMRewardVideoAd info) {
        reward.showAdMimoNew(activity, info);
    }

    private void showAdMimoNew(Activity activity, MMRewardVideoAd ad){
        // Registered before showAd below, so the listener is in place when playback starts.
        ad.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            //Ad show callback
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                Logger.d("", "AdReward show");
                Logger.d("", String.format("AdReward extra: adId:%s, adType:%s", mmRewardVideoAd.getAdId(), mmRewardVideoAd.getAdType()));
            }

            //Ad click callback
            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                Logger.d("", "AdReward show clicked");
            }

            //Ad close callback
            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                Logger.d("", "AdReward show closed");
                // Close is the only event that destroys the ad; complete, skip and playback error
                // only log.
                mmRewardVideoAd.destroy();
            }

            //Ad playback end
            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                Logger.d("", "AdReward show complete");
            }

            //Ad playback failed
            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                // A playback error sends nothing to script, so in that case no reward message
                // follows.
                Logger.d("", String.format("AdReward show fail, code: %s, msg: %s", mmAdError.errorCode, mmAdError.errorMessage));
            }

            //Ad reward callback
            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                Logger.d("", "AdReward show reward");
                // Sent on each onAdReward callback; the code does not check completion or skip
                // before sending.
                JsbBridgeCallback.getInstance().sendToScript("rewarded", "1");
            }

            //Ad playback skip
            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                Logger.d("", "AdReward show skip");
            }
        });
        // Shows on the activity captured when loading began.
        ad.showAd(activity);
    }

    private void showAdMimo(Activity activity, RewardVideoAd rewardVideoAd) {
        rewardVideoAd.showAd(activity, new RewardVideoAd.RewardVideoInteractionListener() {
            @Override
            public void onAdPresent() {
                Logger.d("", "AdReward show");
            }

            @Override
            public void onAdFailed(String msg) {
                Logger.d("", String.format("AdReward show fail, msg: %s", msg));
            }

            @Override
            public void onAdClick() {
                Logger.d("", "AdReward show clicked");
            }

            @Override
            public void onVideoSkip() {
                Logger.d("", "AdReward show skip");
            }

            @Override
            public void onReward() {
                Logger.d("", "AdReward show reward");
                // Same "rewarded" message as the mediation path, so the script sees one format
                // from either path.
                JsbBridgeCallback.getInstance().sendToScript("rewarded", "1");
            }

            @Override
            public void onAdDismissed() {
                Logger.d("", "AdReward show dismissed");
                // Dismissal is the only event here that destroys the ad.
                rewardVideoAd.destroy();
            }

            @Override
            public void onVideoComplete() {
                Logger.d("", "AdReward show complete");
            }

            @Override
            public void onVideoStart() {
                Logger.d("", "AdReward show start");
            }

            @Override
            public void onPicAdEnd() {
                Logger.d("", "AdReward show pic end");
            }

            @Override
            public void onVideoPause() {
                Logger.d("", "AdReward show pause");
            }
        });
    }

}
