/*
 * Holds a single string constant for the coupon code key, behind a private constructor and a
 * stateless shared instance.
 */
package com.welnefen.commerce.analytics;

import org.jetbrains.annotations.NotNull;

public final class CouponKeys {
    private CouponKeys() {
    }

    @NotNull
    public static final CouponKeys instance = new CouponKeys();

    @NotNull
    public static final String couponCodeKey = "coupon_code";
}
