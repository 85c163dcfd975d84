package com.welnefen.commerce.ui.rewards.viewmodel;

import dagger.internal.h_2;
import dagger.internal.z_2;

import qf.c_2;

import locator.di.LocationManager2;

@dagger.internal.e_2
@dagger.internal.a0_2
@z_2
public final class RewardsViewModelFactory implements h_2<w0_2> {
  private final c_2<LocationManager2> provider;

  public RewardsViewModelFactory(c_2<LocationManager2> provider) {
    this.provider = provider;
  }

  public static RewardsViewModelFactory create(c_2<LocationManager2> provider) {
    return new RewardsViewModelFactory(provider);
  }

  public static w0_2 newInstance(LocationManager2 locationManager) {
    return new w0_2(locationManager);
  }

  @Override
  public w0_2 get() {
    return newInstance(provider.get());
  }
}
