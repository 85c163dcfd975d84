package com.welnefen.commerce.ui.order.occasion.delivery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeliveryViewModelFactoryHolder {
  /**
   * Declared for its type only; this class never writes it. The key string below is read as it
   * stands.
   */
  @KeepFieldType
  static DeliveryViewModel deliveryViewModel;

  // Class name of the view model used as the lazy map key.
  public static String viewModelClassName = "com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.x";

}
