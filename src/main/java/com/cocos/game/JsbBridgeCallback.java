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
     * arg0 names the request and arg1 is its app or slot id. The engine calls in from its own
     * thread, so the ad classes run on the UI thread.
     */
    @Override
    public void onScript(final String arg0, final String arg1) {
        final Activity activity = mActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (arg0) {
                    case "init":
                        AdMain.getInstance().init(activity, arg1, new AdMain.MiCallback() {
                            @Override
                            public void success(boolean isInit) {
                                sendToScript("init", isInit ? "1" : "");
                            }
                        });
                        break;
                    case "splashAd":
                        AdSplash.getInstance().loadAndShow(activity, arg1);
                        break;
                    case "bannerAd":
                        AdBanner.getInstance().loadAndShow(activity, arg1);
                        break;
                    case "interstitialAd":
                        AdInterstitial.getInstance().loadAndShow(activity, arg1);
                        break;
                    case "rewardedVideoAd":
                        AdReward.getInstance().loadAndShow(activity, arg1);
                        break;
                }
            }
        });
    }

    public void sendToScript(String arg0, String arg1) {
        JsbBridge.sendToScript(arg0, arg1);
    }
}
