/*
 * Dagger factory for SearchCarWashViewModel: it keeps providers for a SavedStateHandle, a
 * RadarPlacesUseCase and a LocationManager2, and on each get pulls one value from each and passes
 * them to newInstance.
 */
package com.welnefen.commerce.ui.carwash.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import locator.di.LocationManager2;

import places.RadarPlacesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CarWashViewModelFactory implements Factory<SearchCarWashViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RadarPlacesUseCase> repositoryProvider;

  private final Provider<LocationManager2> configProvider;

  public CarWashViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RadarPlacesUseCase> repositoryProvider, Provider<LocationManager2> configProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Builds a new view model on every call; whether its dependencies are new too depends on how
   * each Provider is bound.
   */
  @Override
  public SearchCarWashViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static CarWashViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RadarPlacesUseCase> repositoryProvider, Provider<LocationManager2> configProvider) {
    return new CarWashViewModelFactory(savedStateHandleProvider, repositoryProvider, configProvider);
  }

  /**
   * Builds the view model from ready values without touching the providers; the argument order
   * must match the SearchCarWashViewModel constructor.
   */
  public static SearchCarWashViewModel newInstance(SavedStateHandle savedStateHandle,
      RadarPlacesUseCase repository, LocationManager2 config) {
    return new SearchCarWashViewModel(savedStateHandle, repository, config);
  }
}
