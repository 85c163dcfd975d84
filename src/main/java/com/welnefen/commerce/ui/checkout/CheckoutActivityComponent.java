package com.welnefen.commerce.ui.checkout;

import app.annotations.a_2;

import dagger.hilt.InstallIn;

/**
 * Entry point the checkout activity uses to receive its injected fields.
 */
@a_2(topLevelClass = com.welnefen.commerce.ui.checkout.CheckoutActivity.class)
@InstallIn(td.a_2.class)
@de.e_2
public interface CheckoutActivityComponent {
    void inject(CheckoutActivity checkoutActivity);
}
