package com.cocos.game;

import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): Robolectric creates AppActivity as Android would, and this plays the game
 * script through the bridge stand-in. Its requests come from -Dscript, a list of name:id pairs.
 * Not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        JsbBridge.setScriptReceiver((name, value) ->
                System.out.printf("script received: %s \"%s\"%n", name, value));
        String requests = System.getProperty("script",
                "init:app-id,bannerAd:banner-slot,interstitialAd:interstitial-slot,"
                        + "rewardedVideoAd:reward-slot,splashAd:splash-slot");
        for (String request : requests.split(",")) {
            String[] pair = request.split(":", 2);
            String id = pair.length > 1 ? pair[1] : "";
            System.out.printf("script sends: %s \"%s\"%n", pair[0], id);
            JsbBridge.sendToNative(pair[0], id);
        }
    }
}
