package com.cocos.game;

import android.app.Activity;

import com.cocos.game.miAdManager.AdBanner;
import com.cocos.game.miAdManager.AdInterstitial;
import com.cocos.game.miAdManager.AdMain;
import com.cocos.game.miAdManager.AdReward;
import com.cocos.game.miAdManager.AdSplash;
import com.cocos.lib.JsbBridge;

/**
 * Singleton between the game script and the ad classes: runs the script's requests on the
 * activity's UI thread and sends the results back to the script.
 */
public class JsbBridgeCallback implements JsbBridge.ICallback {
    private static JsbBridgeCallback instance;
    private Activity mActivity;

    public static JsbBridgeCallback getInstance() {
        if (null == instance) {
            instance = new JsbBridgeCallback();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * name is the request and id its app or slot id. The engine calls in from its own
     * thread, so the ad classes run on the UI thread.
     */
    @Override
    public void onScript(final String name, final String id) {
        final Activity activity = mActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (name) {
                    case "init":
                        AdMain.getInstance().init(activity, id, new AdMain.MiCallback() {
                            @Override
                            public void success(boolean isInit) {
                                sendToScript("init", isInit ? "1" : "");
                            }
                        });
                        break;
                    case "splashAd":
                        AdSplash.getInstance().loadAndShow(activity, id);
                        break;
                    case "bannerAd":
                        AdBanner.getInstance().loadAndShow(activity, id);
                        break;
                    case "interstitialAd":
                        AdInterstitial.getInstance().loadAndShow(activity, id);
                        break;
                    case "rewardedVideoAd":
                        AdReward.getInstance().loadAndShow(activity, id);
                        break;
                }
            }
        });
    }

    public void sendToScript(String name, String value) {
        JsbBridge.sendToScript(name, value);
    }
}
