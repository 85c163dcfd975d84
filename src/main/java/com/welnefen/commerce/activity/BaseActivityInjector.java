package com.welnefen.commerce.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject ModelPaymentActivity, the payment base of the modal activities,
 * from the activity component.
 */
@OriginatingElement(topLevelClass = ModelPaymentActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BaseActivityInjector {

    void inject(ModelPaymentActivity modelPaymentActivity);
}
