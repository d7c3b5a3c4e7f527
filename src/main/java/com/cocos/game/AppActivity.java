package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import com.cocos.lib.JsbBridge;

/**
 * The launcher activity: hands itself to the bridge callback and registers that with the script
 * bridge, so the game script's calls reach the ad classes.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JsbBridgeCallback.getInstance().setActivity(this);
        JsbBridge.setCallback(JsbBridgeCallback.getInstance());
    }
}
