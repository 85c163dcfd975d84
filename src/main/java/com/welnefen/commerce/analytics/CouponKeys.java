package com.welnefen.commerce.analytics;

import ki.l_2;

/**
 * Single-key holder; the private constructor leaves instance as the only object.
 */
public final class CouponKeys {
    private CouponKeys() {
    }

    @l_2
    public static final CouponKeys instance = new CouponKeys();

    @l_2
    public static final String couponCodeKey = "coupon_code";
}
