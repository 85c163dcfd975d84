/*
 * Builds CarryoutViewModel instances from three lazily supplied dependencies: a SavedStateHandle,
 * a RadarPlacesUseCase and a LocationManager2. create and the constructor only store the Lazy
 * holders. get() resolves each holder and passes the results to newInstance, which calls the view
 * model constructor. Because newInstance uses new, each get() returns a fresh view model.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import places.RadarPlacesUseCase;

import locator.di.LocationManager2;

import providers.Lazy;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PickupViewModel_Factory implements Factory<CarryoutViewModel> {
    /**
     * Stored unresolved, so none of the three dependencies is fetched until get() runs.
     */
    private final Lazy<SavedStateHandle> savedStateHandleProvider;

    private final Lazy<RadarPlacesUseCase> repositoryProvider;

    private final Lazy<LocationManager2> dataSourceProvider;

    public PickupViewModel_Factory(Lazy<SavedStateHandle> savedStateHandleProvider,
                                   Lazy<RadarPlacesUseCase> repositoryProvider, Lazy<LocationManager2> dataSourceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static PickupViewModel_Factory create(Lazy<SavedStateHandle> savedStateHandleProvider,
                                                 Lazy<RadarPlacesUseCase> repositoryProvider, Lazy<LocationManager2> dataSourceProvider) {
        return new PickupViewModel_Factory(savedStateHandleProvider, repositoryProvider, dataSourceProvider);
    }

    /**
     * Static, so code that already holds resolved dependencies can build the view model without a
     * factory; the argument order must match the CarryoutViewModel constructor.
     */
    public static CarryoutViewModel newInstance(SavedStateHandle savedStateHandle, RadarPlacesUseCase repository, LocationManager2 dataSource) {
        return new CarryoutViewModel(savedStateHandle, repository, dataSource);
    }

    @Override
    public CarryoutViewModel get() {
        return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), dataSourceProvider.get());
    }
}
