package com.welnefen.commerce.ui.order.occasion.stores.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds a StoreSearchViewModel-typed field and a class-name string, annotated so that the field
 * type is kept and the string is treated as a class identifier.
 */
@DaggerGenerated
@IdentifierNameString
public final class StoresViewModelRegistry {

  @KeepFieldType
  static StoreSearchViewModel viewModel;

  public static String viewModelClassName = "com.welnefen.commerce.ui.order.occasion.stores.viewmodel.a";
}
