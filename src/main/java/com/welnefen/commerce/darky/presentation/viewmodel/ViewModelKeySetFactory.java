/*
 * Supplies the key-set entry for LdViewModel as a Dagger Factory of Boolean; get() and
 * isViewModelEnabled() both return FlagModule.isEnabled(), which is always true.
 */
package com.welnefen.commerce.darky.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isViewModelEnabled();
  }

  public static ViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean isViewModelEnabled() {
    return HiltViewModelModule.FlagModule.isEnabled();
  }

  /**
   * The holder defers building the single shared instance until create() first runs, and class
   * initialization creates it once.
   */
  private static final class InstanceHolder {
    private static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();

    static ViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
