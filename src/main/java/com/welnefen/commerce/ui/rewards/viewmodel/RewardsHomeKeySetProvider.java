/*
 * Dagger factory for the KeySet-qualified Boolean, kept as one lazily created instance. Its get
 * always returns true because it delegates to RewardsViewModelModule.KeySetModule.provideEnabled.
 */
package com.welnefen.commerce.ui.rewards.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RewardsHomeKeySetProvider implements Factory<Boolean> {
  private static final class InstanceHolder {
    /**
     * Holder-class idiom: INSTANCE is created on the first getInstance call, and class
     * initialisation makes sure that happens once across threads.
     */
    private static final RewardsHomeKeySetProvider INSTANCE = new RewardsHomeKeySetProvider();

    static RewardsHomeKeySetProvider getInstance() {
      return INSTANCE;
    }
  }

  public static RewardsHomeKeySetProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static boolean isEnabled() {
    return RewardsViewModelModule.KeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
