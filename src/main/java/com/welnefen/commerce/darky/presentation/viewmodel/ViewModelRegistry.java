package com.welnefen.commerce.darky.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model class name for the lazy class key lookup.
@IdentifierNameString
@DaggerGenerated
public final class ViewModelRegistry {
  /**
   * Must stay the fully qualified name of a. The annotation lets the shrinker rewrite it if a is
   * renamed.
   */
  public static String registryClassName = "com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel";

  /**
   * Only the declared type matters. It keeps LdViewModel from being stripped.
   */
  @KeepFieldType
  static LdViewModel registryInstance;
}
