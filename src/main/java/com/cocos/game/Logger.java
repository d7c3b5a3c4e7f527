package com.cocos.game;

import android.util.Log;

/**
 * The game's log helper: debug lines go to Android's log.
 */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
