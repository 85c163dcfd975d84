/*
 * Dagger factory that builds a new RewardsViewModel2 on every get. It takes the LocationManager2
 * from the provider at that moment, not when the factory is made.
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
public final class ReferFriendViewModelFactory implements Factory<RewardsViewModel2> {
  private final Provider<LocationManager2> provider;

  public ReferFriendViewModelFactory(Provider<LocationManager2> provider) {
    this.provider = provider;
  }

  public static ReferFriendViewModelFactory create(Provider<LocationManager2> provider) {
    return new ReferFriendViewModelFactory(provider);
  }

  /**
   * Static path for callers that already hold a LocationManager2. get goes through it too, so both
   * build the view model the same way.
   */
  public static RewardsViewModel2 newInstance(LocationManager2 locationManager) {
    return new RewardsViewModel2(locationManager);
  }

  @Override
  public RewardsViewModel2 get() {
    return newInstance(provider.get());
  }
}
