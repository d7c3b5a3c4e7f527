/*
 * Stand-in for the Xiaomi ad SDK: ad services are not rebuilt. An ad request's error.
 */
package com.xiaomi.ad.mediation;

public class MMAdError {
    /** The code given when a load has no slot id. */
    public static final int ERROR_NO_SLOT_ID = 1001;

    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static MMAdError noSlotId() {
        return new MMAdError(ERROR_NO_SLOT_ID, "empty slot id");
    }
}
