// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2, not served): the payment SDK's library
// description asks it for its version name only.
package com.samsung.android.sdk.samsungpay.v2;

public final class SamsungPay {
    private static final String VERSION_NAME = "2.0";

    private SamsungPay() {
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }
}
