package com.welnefen.commerce.ui.order.occasion.delivery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeliveryViewModelFactoryCache {
  /**
   * Kept for its declared type; this class never assigns it. The key string below is used as it
   * stands.
   */
  @KeepFieldType
  static DeliveryViewModel deliveryViewModel;

  // Class name of the view model used as the lazy map key.
  public static String viewModelClassName = "com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.x";

}
