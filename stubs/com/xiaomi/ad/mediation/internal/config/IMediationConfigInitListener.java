/*
 * Stand-in for the Xiaomi ad SDK: ad services are not rebuilt. Hears how init ended.
 */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
