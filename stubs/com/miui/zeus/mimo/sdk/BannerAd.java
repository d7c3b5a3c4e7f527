/*
 * Stand-in for the Xiaomi ad SDK (the older direct SDK): ad services are not rebuilt. A banner: an
 * empty slot id fails to load; showAd puts one plain view into the container, destroy takes it
 * out.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class BannerAd {
    public interface BannerLoadListener {
        void onAdLoadFailed(int code, String msg);

        void onBannerAdLoadSuccess();
    }

    public interface BannerInteractionListener {
        void onRenderSuccess();

        void onRenderFail(int code, String msg);

        void onAdShow();

        void onAdClick();

        void onAdDismiss();
    }

    private ViewGroup container;
    private View view;

    public void loadAd(String id, BannerLoadListener listener) {
        if (TextUtils.isEmpty(id)) {
            listener.onAdLoadFailed(MimoSdk.ERROR_NO_SLOT_ID, "empty slot id");
        } else {
            listener.onBannerAdLoadSuccess();
        }
    }

    public void showAd(Activity activity, ViewGroup container, BannerInteractionListener listener) {
        if (container == null) {
            listener.onRenderFail(MimoSdk.ERROR_NO_CONTAINER, "no banner container");
            return;
        }
        this.container = container;
        view = new View(activity);
        container.addView(view);
        listener.onRenderSuccess();
        listener.onAdShow();
    }

    public void destroy() {
        if (container != null) {
            container.removeView(view);
        }
    }
}
