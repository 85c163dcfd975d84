package com.welnefen.commerce.ui.rewards.viewmodel;

import dagger.internal.h_2;
import dagger.internal.z_2;

import qf.c_2;

import locator.di.LocationManager2;

@dagger.internal.e_2
@dagger.internal.a0_2
@z_2
public final class ReferFriendViewModelFactory implements h_2<i0_2> {
  private final c_2<LocationManager2> provider;

  public ReferFriendViewModelFactory(c_2<LocationManager2> provider) {
    this.provider = provider;
  }

  public static ReferFriendViewModelFactory create(c_2<LocationManager2> provider) {
    return new ReferFriendViewModelFactory(provider);
  }

  /**
   * Static so callers can build one without a factory instance.
   */
  public static i0_2 newInstance(LocationManager2 locationManager) {
    return new i0_2(locationManager);
  }

  @Override
  public i0_2 get() {
    return newInstance(provider.get());
  }
}
