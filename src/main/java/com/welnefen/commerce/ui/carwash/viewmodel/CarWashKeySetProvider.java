package com.welnefen.commerce.ui.carwash.viewmodel;

import dagger.internal.a0_2;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.z_2;

/**
 * Supplies the key-set flag by delegating to the module method, so the two always agree.
 */
@a0_2
@e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CarWashKeySetProvider implements h_2<Boolean> {
    @Override
    public Boolean get() {
        return isKeySetEnabled();
    }

    public static CarWashKeySetProvider create() {
        // The provider holds no state, so one instance serves every caller.
        return SingletonHolder.getInstance();
    }

    public static boolean isKeySetEnabled() {
        return CarWashViewModelModule.ViewModelFlagModule.isEnabled();
    }

    /**
     * The holder class defers creating the instance until create() first runs.
     */
    private static final class SingletonHolder {
        private static final CarWashKeySetProvider INSTANCE = new CarWashKeySetProvider();

        static CarWashKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
