package com.welnefen.commerce.ui.rewards.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.DaggerGenerated;

// Keeps the view model type and its class name for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class RewardsHomeViewModelHolder {
  /**
   * Same string as RewardsPreferencesViewModelHolder, so both name one key.
   */
  public static String CLASS_NAME = "com.welnefen.commerce.ui.rewards.viewmodel.i0";

  @KeepFieldType
  static RewardsViewModel2 viewModel;
}
