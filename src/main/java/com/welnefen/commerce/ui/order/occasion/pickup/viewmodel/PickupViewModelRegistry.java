package com.welnefen.commerce.ui.order.occasion.pickup.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PickupViewModelRegistry {

  @KeepFieldType
  static CarryoutViewModel viewModel;

  /**
   * This is the same string as in PickupViewModelKeys, so change both together with the named
   * class.
   */
  public static String viewModelClassName = "com.welnefen.commerce.ui.order.occasion.pickup.viewmodel.r";
}
