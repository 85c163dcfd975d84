package com.welnefen.commerce.ui.carwash.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.a0_2;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.z_2;

import locator.di.LocationManager2;

import places.RadarPlacesUseCase;

import qf.c_2;

/**
 * Supplies SearchCarWashViewModel to the dependency graph; each get() call builds a new view model
 * from the three providers.
 */
@a0_2
@e_2
@z_2
public final class CarWashViewModelFactory implements h_2<SearchCarWashViewModel> {
  private final c_2<SavedStateHandle> savedStateHandleProvider;

  private final c_2<RadarPlacesUseCase> repositoryProvider;

  private final c_2<LocationManager2> configProvider;

  public CarWashViewModelFactory(c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<RadarPlacesUseCase> repositoryProvider, c_2<LocationManager2> configProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SearchCarWashViewModel get() {
    // The providers are read on every call, so each view model gets whatever they hand out at that
    // moment.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static CarWashViewModelFactory create(c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<RadarPlacesUseCase> repositoryProvider, c_2<LocationManager2> configProvider) {
    return new CarWashViewModelFactory(savedStateHandleProvider, repositoryProvider, configProvider);
  }

  /**
   * Builds the view model directly, without providers; the arguments must stay in constructor
   * order.
   */
  public static SearchCarWashViewModel newInstance(SavedStateHandle savedStateHandle,
      RadarPlacesUseCase repository, LocationManager2 config) {
    return new SearchCarWashViewModel(savedStateHandle, repository, config);
  }
}
