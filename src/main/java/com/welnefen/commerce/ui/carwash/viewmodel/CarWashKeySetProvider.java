/*
 * Dagger factory for the Boolean that Hilt keeps in its view-model key set; get delegates to the
 * module's provider method, so the value always matches CarWashViewModelModule, and create returns
 * one shared instance.
 */
package com.welnefen.commerce.ui.carwash.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CarWashKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return isKeySetEnabled();
    }

    public static CarWashKeySetProvider create() {
        return SingletonHolder.getInstance();
    }

    public static boolean isKeySetEnabled() {
        return CarWashViewModelModule.ViewModelFlagModule.isEnabled();
    }

    /**
     * The holder class delays building the instance until create first touches it, and class
     * initialization makes that thread-safe.
     */
    private static final class SingletonHolder {
        private static final CarWashKeySetProvider INSTANCE = new CarWashKeySetProvider();

        static CarWashKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
