/*
 * Initialises the mediation ad SDK and owns the full-screen overlay layout that the other ad
 * classes draw into. init returns early when setup has already succeeded or when no activity is
 * given; otherwise initMimoNew starts the SDK. On success it sets mIsInit, reports to the caller
 * and adds the overlay to the activity's content. createAndGetFrameLayout inflates the layout at
 * most once and caches its root and two containers, which getAdContainer and getAdContainerBanner
 * return. Every branch of init reports the current flag through MiCallback.success.
 */
package com.cocos.game.miAdManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cocos.game.Logger;
import com.cocos.game.R;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class AdMain {
    private static AdMain instance;
    /**
     * Set true only by an SDK success callback and false on failure; init checks it to skip repeat
     * setup.
     */
    private boolean mIsInit;
    /**
     * These three views are set together by createAndGetFrameLayout and stay null until it runs.
     */
    private FrameLayout mAdRoot;
    private FrameLayout mAdContainer;
    private LinearLayout mAdContainerBanner;

    public interface MiCallback {
        /**
         * Called for success, failure and skipped init alike, so the argument, not the call
         * itself, tells these cases apart.
         */
        void success(boolean isInit);
    }

    public static AdMain getInstance() {
        if (null == instance) {
            instance = new AdMain();
        }
        return instance;
    }

    public boolean getIsInit() {
        return mIsInit;
    }

    public FrameLayout getAdContainer() {
        return mAdContainer;
    }

    public LinearLayout getAdContainerBanner() {
        return mAdContainerBanner;
    }

    @SuppressLint("MissingInflatedId")
    public FrameLayout createAndGetFrameLayout(Context context) {
        // Inflating only once means repeated calls return the same root and the same containers.
        if (mAdRoot == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ad_layout, null);
            mAdRoot = view.findViewById(R.id.ad_root);
            mAdContainer = view.findViewById(R.id.ad_container);
            mAdContainerBanner = view.findViewById(R.id.ad_container_banner);
        }
        return mAdRoot;
    }

    public void init(final Activity activity, String appId, final MiCallback initCallback) {
        if (mIsInit) {
            if (initCallback != null) {
                initCallback.success(mIsInit);
            }
        } else if (activity == null) {
            // This branch is reached only while mIsInit is false, so the caller immediately gets
            // false.
            if (initCallback != null) {
                initCallback.success(mIsInit);
            }
        } else {
            initMimoNew(activity, appId, initCallback);
        }
    }

    public LinearLayout.LayoutParams getLayoutFull() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    private void initMimoNew(final Activity activity, String appId, final MiCallback initCallback) {
        MIMOAdSdkConfig config = new MIMOAdSdkConfig.Builder()
                .build();
        MiMoNewSdk.init(activity, appId, activity.getString(R.string.app_name), config, new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                mIsInit = true;
                Logger.d("", "AdMain init success");
                if (initCallback != null) {
                    initCallback.success(mIsInit);
                }
                // The caller is notified before this line, so if the layout was never created,
                // code run inside success that asks for a container gets null.
                activity.addContentView(createAndGetFrameLayout(activity), getLayoutFull());
            }

            @Override
            public void onFailed(int code) {
                // Failure neither inflates the layout nor attaches the overlay.
                mIsInit = false;
                Logger.d("", String.format("AdMain init fail, code: %s", code));
                if (initCallback != null) {
                    initCallback.success(mIsInit);
                }
            }
        });
    }

    /**
     * Same flow as initMimoNew, using the MimoSdk init call, which takes no appId.
     */
    private void initMimo(final Activity activity, String appId, final MiCallback initCallback) {
        MimoSdk.init(activity, new MimoSdk.InitCallback() {
            @Override
            public void success() {
                mIsInit = true;
                Logger.d("", "AdMain init success");
                if (initCallback != null) {
                    initCallback.success(mIsInit);
                }
                activity.addContentView(createAndGetFrameLayout(activity), getLayoutFull());
            }

            @Override
            public void fail(int code, String msg) {
                mIsInit = false;
                Logger.d("", String.format("AdMain init fail, code: %s, msg: %s", code, msg));
                if (initCallback != null) {
                    initCallback.success(mIsInit);
                }
            }
        });
    }
}
