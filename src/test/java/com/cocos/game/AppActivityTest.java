/*
 * Runs each script request end to end and checks what the script hears back. setUp clears AdMain's
 * singleton, builds AppActivity so that its onCreate registers the bridge callback, and records
 * every sendToScript message as name:value. send clears that record, pushes one request through
 * JsbBridge.sendToNative and returns a copy of it. Robolectric runs the test on the main thread,
 * where runOnUiThread runs its task at once, so each answer is already recorded when send returns.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.cocos.game.miAdManager.AdMain;
import com.cocos.lib.JsbBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each job as the game script runs it: through AppActivity, the bridge and the ad classes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * An empty value keeps its colon, so a failed init reads "init:".
     */
    private final List<String> script = new ArrayList<>();
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        // The app's singletons outlive one activity, and Robolectric keeps them between tests.
        Field instance = AdMain.class.getDeclaredField("instance");
        // The field is static, so set takes a null target.
        instance.setAccessible(true);
        instance.set(null, null);
        // setup() runs onCreate, which hands this activity to the shared JsbBridgeCallback, so
        // later requests use this test's activity.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        JsbBridge.setScriptReceiver((name, value) -> script.add(name + ":" + value));
    }

    private List<String> send(String name, String id) {
        script.clear();
        // sendToNative gives false when no callback is registered, which fails the test here.
        assertTrue(JsbBridge.sendToNative(name, id));
        // A copy, so the next send's clear leaves this result unchanged.
        return new ArrayList<>(script);
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void initAttachesTheOverlay() {
        // JsbBridgeCallback maps a true init result to "1" and a false one to "".
        assertEquals(Arrays.asList("init:1"), send("init", "app-id"));
        AdMain adMain = AdMain.getInstance();
        assertTrue(adMain.getIsInit());
        assertSame(content(), adMain.createAndGetFrameLayout(activity).getParent());
        assertNotNull(adMain.getAdContainer());
        assertNotNull(adMain.getAdContainerBanner());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("AdMain init success")));
    }

    @Test
    public void failedInitAnswersEmptyAndCanBeRetried() {
        // An empty app id answers "init:" and adds nothing to the content view.
        assertEquals(Arrays.asList("init:"), send("init", ""));
        assertFalse(AdMain.getInstance().getIsInit());
        assertEquals(0, content().getChildCount());
        assertEquals(Arrays.asList("init:1"), send("init", "app-id"));
    }

    @Test
    public void secondInitAnswersAtOnceWithoutAnotherOverlay() {
        send("init", "app-id");
        // The second init answers "1" even with an empty id, and the content view still holds one
        // child.
        assertEquals(Arrays.asList("init:1"), send("init", ""));
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void initWithoutActivityReportsFalse() {
        // Starts true, so the assertion passes only if the callback ran and gave false.
        boolean[] reported = {true};
        AdMain.getInstance().init(null, "app-id", isInit -> reported[0] = isInit);
        assertFalse(reported[0]);
    }

    @Test
    public void bannerShowsOnceInTheBannerContainer() {
        send("init", "app-id");
        // A banner request sends nothing back to the script.
        assertEquals(Arrays.asList(), send("bannerAd", "banner-slot"));
        ViewGroup banner = AdMain.getInstance().getAdContainerBanner();
        assertEquals(1, banner.getChildCount());
        // The second request still leaves one child in the banner container.
        send("bannerAd", "banner-slot");
        assertEquals(1, banner.getChildCount());
        // The first banner's loader is destroyed when the second one is made.
        assertEquals(1, ShadowLog.getLogsForTag("MMAdBanner").size());
    }

    @Test
    public void interstitialLoadsAndShows() {
        send("init", "app-id");
        assertEquals(Arrays.asList("interstitialAd:1"), send("interstitialAd", "interstitial-slot"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("AdInterstitial show closed")));
        // An empty slot id answers with an empty value.
        assertEquals(Arrays.asList("interstitialAd:"), send("interstitialAd", ""));
    }

    @Test
    public void rewardedVideoGrantsTheReward() {
        send("init", "app-id");
        // The load answer comes first, then the reward.
        assertEquals(Arrays.asList("rewardedVideoAd:1", "rewarded:1"), send("rewardedVideoAd", "reward-slot"));
        assertEquals(Arrays.asList("rewardedVideoAd:"), send("rewardedVideoAd", ""));
    }

    @Test
    public void splashClearsItsContainerAndAnswersEmpty() {
        send("init", "app-id");
        ViewGroup container = AdMain.getInstance().getAdContainer();
        // A view is added first so the test can show that the splash request empties the
        // container.
        container.addView(new android.view.View(activity));
        assertEquals(Arrays.asList("splashAd:"), send("splashAd", "splash-slot"));
        assertEquals(0, container.getChildCount());
    }
}
