/*
 * Stand-in for the Xiaomi ad SDK: ad services are not rebuilt. The SDK's init settings.
 */
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig {
    public static class Builder {
        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig();
        }
    }
}
