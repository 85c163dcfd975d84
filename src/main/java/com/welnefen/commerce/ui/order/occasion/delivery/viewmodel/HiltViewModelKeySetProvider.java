/*
 * Dagger factory for the Boolean key-set entry contributed by
 * DeliveryViewModelModule.ViewModelEnabledModule. It is a stateless singleton, and get() boxes the
 * value of provideEnabled(), which is always true.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySetProvider implements Factory<Boolean> {
  public static HiltViewModelKeySetProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static boolean isKeySetEnabled() {
    return DeliveryViewModelModule.ViewModelEnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  /**
   * Holder idiom: INSTANCE is created on the first getInstance() call, when the JVM initializes
   * this nested class, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider();

    static HiltViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
