/*
 * Holds a CarryoutViewModel-typed field and a class-name string; the annotations keep the field's
 * type and mark the string as a class identifier.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PickupViewModelKeys {

  @KeepFieldType
  static CarryoutViewModel viewModel;

  public static String viewModelClassName = "com.welnefen.commerce.ui.order.occasion.pickup.viewmodel.r";
}
