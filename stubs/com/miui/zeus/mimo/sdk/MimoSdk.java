/*
 * Stand-in for the Xiaomi ad SDK (the older direct SDK): ad services are not rebuilt. This
 * SDK's init takes no app id: it fails without a context and succeeds with one.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {
    /** The code given when a load has no slot id. */
    public static final int ERROR_NO_SLOT_ID = 1001;
    /** The code given when init has no context. */
    public static final int ERROR_NO_CONTEXT = 1002;
    /** The code given when a banner has no container to show in. */
    public static final int ERROR_NO_CONTAINER = 2001;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, InitCallback callback) {
        if (context == null) {
            callback.fail(ERROR_NO_CONTEXT, "no context");
        } else {
            callback.success();
        }
    }
}
