/*
 * Stand-in for the Xiaomi ad SDK: ad services are not rebuilt. Loads a banner for a slot id.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }

    private Context context;
    private final String adId;

    public MMAdBanner(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    public void onCreate() {
    }

    /** Lets go of the activity; the log shows it. */
    public void onDestroy() {
        context = null;
        Log.d("MMAdBanner", "destroyed " + adId);
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        if (TextUtils.isEmpty(adId)) {
            listener.onBannerAdLoadError(MMAdError.noSlotId());
        } else {
            listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(context, adId, config)));
        }
    }
}
