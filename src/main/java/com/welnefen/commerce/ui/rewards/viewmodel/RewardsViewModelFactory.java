/*
 * Dagger factory that creates a new w0_2 on every get, pulling a LocationManager2 from the
 * provider at call time rather than caching one.
 */
package com.welnefen.commerce.ui.rewards.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import locator.di.LocationManager2;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RewardsViewModelFactory implements Factory<w0_2> {
  private final Provider<LocationManager2> provider;

  public RewardsViewModelFactory(Provider<LocationManager2> provider) {
    this.provider = provider;
  }

  public static RewardsViewModelFactory create(Provider<LocationManager2> provider) {
    return new RewardsViewModelFactory(provider);
  }

  /**
   * Shared construction path: get and outside callers both end here, so a change to the w0_2
   * constructor only needs to be made once.
   */
  public static w0_2 newInstance(LocationManager2 locationManager) {
    return new w0_2(locationManager);
  }

  @Override
  public w0_2 get() {
    return newInstance(provider.get());
  }
}
