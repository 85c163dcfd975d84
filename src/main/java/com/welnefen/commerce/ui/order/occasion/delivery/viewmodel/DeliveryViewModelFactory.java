/*
 * Creates DeliveryViewModel instances for Dagger. The factory holds a provider of
 * RadarPlacesUseCase, and get() asks it for a use case and hands it to newInstance, which calls
 * the constructor. The static newInstance can be used directly when a use case is already
 * available.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.InstanceProvider;

import places.RadarPlacesUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DeliveryViewModelFactory implements Factory<DeliveryViewModel> {
  private final InstanceProvider<RadarPlacesUseCase> viewModelProvider;

  public DeliveryViewModelFactory(InstanceProvider<RadarPlacesUseCase> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static DeliveryViewModelFactory create(InstanceProvider<RadarPlacesUseCase> viewModelProvider) {
    return new DeliveryViewModelFactory(viewModelProvider);
  }

  public static DeliveryViewModel newInstance(RadarPlacesUseCase viewModelProvider) {
    return new DeliveryViewModel(viewModelProvider);
  }

  @Override
  public DeliveryViewModel get() {
    // Each call asks the provider again and returns a new view model, so this factory caches
    // nothing itself.
    return newInstance(viewModelProvider.get());
  }
}
