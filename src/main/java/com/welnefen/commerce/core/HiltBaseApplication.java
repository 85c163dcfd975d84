package com.welnefen.commerce.core;

import android.app.Application;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.modules.c_2;

import app.core.d_2;
import app.core.i_2;

public abstract class HiltBaseApplication extends Application implements d_2 {
    
    /**
     * Set before injecting, so a repeat call does nothing even while injection is still under way.
     */
    private boolean injectedFlag = false;

    private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
            new f_2() {
                @Override
                public Object get() {
                    return DaggerApplicationComponent.builder().applicationContextModule(new c_2(HiltBaseApplication.this)).build();
                }
            }
    );

    @Override
    public final dagger.hilt.android.internal.managers.d_2 D0() {
        return componentManager;
    }

    // Injects the application only on the first call.
    protected void injectIfNecessary() {
        if (!injectedFlag) {
            injectedFlag = true;
            ((ApplicationInjector) t1()).injectApplication((WelnefenApplication) i_2.a(this));
        }
    }

    @androidx.annotation.i_2
    @Override
    public void onCreate() {
        // Inject first so injected fields are set before super.onCreate and anything after it
        // runs.
        injectIfNecessary();
        super.onCreate();
    }

    @Override
    public final Object t1() {
        return D0().t1();
    }
}
