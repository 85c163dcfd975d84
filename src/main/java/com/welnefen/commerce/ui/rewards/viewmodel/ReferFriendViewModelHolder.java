package com.welnefen.commerce.ui.rewards.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.DaggerGenerated;

// Keeps the view model type and its class name for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class ReferFriendViewModelHolder {
  /**
   * Not checked by the compiler; renaming or moving the class leaves this string stale.
   */
  public static String CLASS_NAME = "com.welnefen.commerce.ui.rewards.viewmodel.w0";

  @KeepFieldType
  static w0_2 viewModel;
}
