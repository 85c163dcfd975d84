package com.welnefen.commerce.ui.rewards.viewmodel;

import dagger.internal.j_2;
import dagger.internal.m_2;

// Keeps the view model type and its class name for the lazy class key.
@dagger.internal.e_2
@j_2
public final class ReferFriendViewModelHolder {
  /**
   * Not checked by the compiler; renaming or moving the class leaves this string stale.
   */
  public static String CLASS_NAME = "com.welnefen.commerce.ui.rewards.viewmodel.w0";

  @m_2
  static w0_2 viewModel;
}
