package com.welnefen.commerce.ui.rewards.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.DaggerGenerated;

// Keeps the view model type and its class name for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class ReferFriendViewModelHolder2 {
  /**
   * Same string as ReferFriendViewModelHolder, so both name one key.
   */
  public static String CLASS_NAME = "com.welnefen.commerce.ui.rewards.viewmodel.w0";

  @KeepFieldType
  static w0_2 viewModel;
}
