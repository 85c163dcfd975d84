/*
 * Hilt entry point installed in the activity component, through which CartBaseActivity injects a
 * CartActivity's members.
 */
package com.welnefen.commerce.ui.order.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CartActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CartActivityComponent {

    void inject(CartActivity cartActivity);
}
