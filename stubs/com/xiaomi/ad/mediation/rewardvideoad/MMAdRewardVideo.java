/*
 * Stand-in for the Xiaomi ad SDK: ad services are not rebuilt. Loads a rewarded video for a slot id.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }

    private final String adId;

    public MMAdRewardVideo(Context context, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(adId)) {
            listener.onRewardVideoAdLoadError(MMAdError.noSlotId());
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd(adId));
        }
    }
}
