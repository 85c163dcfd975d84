package com.welnefen.commerce.ui.rewards.viewmodel;

import dagger.internal.h_2;
import dagger.internal.z_2;

@dagger.internal.e_2
@dagger.internal.a0_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RewardsHomeKeySetProvider implements h_2<Boolean> {
  /**
   * The holder class defers creating the single instance until getInstance is first called.
   */
  private static final class InstanceHolder {
    private static final RewardsHomeKeySetProvider INSTANCE = new RewardsHomeKeySetProvider();

    static RewardsHomeKeySetProvider getInstance() {
      return INSTANCE;
    }
  }

  public static RewardsHomeKeySetProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  /**
   * Reads RewardsViewModelModule's key-set value, which is always true.
   */
  public static boolean isEnabled() {
    return RewardsViewModelModule.KeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
