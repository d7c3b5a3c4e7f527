/*
 * Stand-in for the Xiaomi ad SDK: ad services are not rebuilt. A loaded banner: show puts one plain
 * view into the config's banner container, destroy takes it out.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    /** The code given when there is no container to show in. */
    public static final int ERROR_NO_CONTAINER = 2001;

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    private final String adId;
    private final ViewGroup container;
    private final View view;

    MMBannerAd(Context context, String adId, MMAdConfig config) {
        this.adId = adId;
        this.container = config.getBannerContainer();
        this.view = new View(context);
    }

    public void show(AdBannerActionListener listener) {
        if (container == null) {
            listener.onAdRenderFail(ERROR_NO_CONTAINER, "no banner container");
            return;
        }
        container.addView(view);
        listener.onAdShow();
    }

    public void destroy() {
        if (container != null) {
            container.removeView(view);
        }
    }

    public String getAdId() {
        return adId;
    }

    public String getAdType() {
        return "banner";
    }
}
