/*
 * Builds StoreSearchViewModel from one lazily supplied LocationManager2. The constructor and
 * create only store the holder. get() resolves it and passes it to newInstance, so each get()
 * returns a new view model.
 */
package com.welnefen.commerce.ui.order.occasion.stores.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import locator.di.LocationManager2;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class StoresViewModel_Factory implements Factory<StoreSearchViewModel> {

    /**
     * Resolved only inside get(), never at construction time.
     */
    private final providers.Lazy<LocationManager2> repositoryProvider;

    public StoresViewModel_Factory(providers.Lazy<LocationManager2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static StoresViewModel_Factory create(providers.Lazy<LocationManager2> repositoryProvider) {
        return new StoresViewModel_Factory(repositoryProvider);
    }

    public static StoreSearchViewModel newInstance(LocationManager2 repository) {
        return new StoreSearchViewModel(repository);
    }

    @Override
    public StoreSearchViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
