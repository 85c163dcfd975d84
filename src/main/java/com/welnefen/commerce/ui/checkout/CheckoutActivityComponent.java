/*
 * Entry point installed in the activity component; the generated component implements it, which
 * lets CheckoutBaseActivity cast to it and inject CheckoutActivity.
 */
package com.welnefen.commerce.ui.checkout;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.welnefen.commerce.ui.checkout.CheckoutActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CheckoutActivityComponent {
    void inject(CheckoutActivity checkoutActivity);
}
