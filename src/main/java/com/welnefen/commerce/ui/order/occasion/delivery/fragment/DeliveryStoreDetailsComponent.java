/*
 * Declares members injection for DeliveryStoreDetailsFragment in Hilt's FragmentComponent.
 * InjectedDeliveryFragment casts its generated component to this type to inject itself.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment;

import app.annotations.TopLevelClassRef;
import app.core.ModuleMarker;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@ModuleMarker
@TopLevelClassRef(topLevelClass = DeliveryStoreDetailsFragment.class)
@InstallIn(FragmentComponent.class)
public interface DeliveryStoreDetailsComponent {
  void injectDeliveryStoreDetails(DeliveryStoreDetailsFragment deliveryStoreDetailsFragment);
}
