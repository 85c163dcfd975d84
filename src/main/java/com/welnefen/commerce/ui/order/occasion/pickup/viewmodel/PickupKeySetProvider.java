/*
 * Supplies the pickup view model's key-set flag as a Factory<Boolean>. get() delegates to
 * PickupViewModelKeyModule.provideEnabled(), which returns true, so every call yields
 * Boolean.TRUE.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PickupKeySetProvider implements Factory<Boolean> {
  public PickupKeySetProvider() {}

  public static PickupKeySetProvider getInstance() {
    return InstanceHolder.get();
  }

  public static boolean isKeySetEnabled() {
    return PickupViewModelModule.PickupViewModelKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  /**
   * JVM class initialisation creates the holder's instance on the first getInstance call and only
   * once; the public constructor still lets other code make separate instances.
   */
  private static final class InstanceHolder {
    private static final PickupKeySetProvider instance = new PickupKeySetProvider();

    static PickupKeySetProvider get() {
      return instance;
    }
  }
}
