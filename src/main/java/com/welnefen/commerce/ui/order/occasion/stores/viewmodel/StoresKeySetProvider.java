/*
 * Supplies the store-search view model's key-set flag as a Factory<Boolean>. get() delegates to
 * StoresViewModelKeyModule.provideEnabled(), which returns true, so each call returns
 * Boolean.TRUE.
 */
package com.welnefen.commerce.ui.order.occasion.stores.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class StoresKeySetProvider implements Factory<Boolean> {
  public StoresKeySetProvider() {}

  public static StoresKeySetProvider getInstance() {
    return InstanceHolder.get();
  }

  public static boolean isKeySetEnabled() {
    return StoresViewModelModule.StoresViewModelKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  /**
   * The instance is created once, when the holder class is first initialised through getInstance;
   * calling the public constructor directly bypasses this shared instance.
   */
  private static final class InstanceHolder {
    private static final StoresKeySetProvider instance = new StoresKeySetProvider();

    static StoresKeySetProvider get() {
      return instance;
    }
  }
}
