/*
 * Holds a StoreSearchViewModel-typed field and a class-name string; the annotations keep the
 * field's type and tag the string as a class identifier.
 */
package com.welnefen.commerce.ui.order.occasion.stores.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StoresViewModelKeys {

  @KeepFieldType
  static StoreSearchViewModel viewModel;

  public static String viewModelClassName = "com.welnefen.commerce.ui.order.occasion.stores.viewmodel.a";
}
