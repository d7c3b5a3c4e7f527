/*
 * Stand-in for the Cocos engine's script bridge: the engine is not rebuilt. The native side is
 * as the engine has it; sendToNative and setScriptReceiver stand in for the game script's side.
 */
package com.cocos.lib;

public class JsbBridge {
    public interface ICallback {
        void onScript(String arg0, String arg1);
    }

    /** The game script's side: hears what native code sends to the script. */
    public interface IScriptReceiver {
        void onNative(String arg0, String arg1);
    }

    private static ICallback callback;
    private static IScriptReceiver scriptReceiver;

    public static void setCallback(ICallback cb) {
        callback = cb;
    }

    public static void sendToScript(String arg0, String arg1) {
        if (scriptReceiver != null) {
            scriptReceiver.onNative(arg0, arg1);
        }
    }

    /** Script side: registers what receives sendToScript's messages. */
    public static void setScriptReceiver(IScriptReceiver receiver) {
        scriptReceiver = receiver;
    }

    /** Script side: delivers a script request to the registered callback; false when none is. */
    public static boolean sendToNative(String arg0, String arg1) {
        if (callback == null) {
            return false;
        }
        callback.onScript(arg0, arg1);
        return true;
    }
}
