package com.welnefen.commerce.darky.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model class name for the lazy class key lookup.
@IdentifierNameString
@DaggerGenerated
public final class ViewModelRegistryFallback {
  /**
   * Same name as in ViewModelRegistry. If a moves, both strings need the new name.
   */
  public static String registryClassName = "com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel";

  /**
   * Only the declared type matters here.
   */
  @KeepFieldType
  static LdViewModel registryInstance;
}
