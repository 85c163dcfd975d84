/*
 * Base Application that owns the singleton Dagger component and injects itself into it. The
 * component manager builds the component lazily through its supplier, and onCreate triggers
 * injection by casting that component to ApplicationInjector, which SingletonComponent implements.
 */
package com.welnefen.commerce.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
    
    /**
     * Set before injecting, so if injectApplication throws, later calls do not retry.
     */
    private boolean injectedFlag = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    // Passes this application into ApplicationContextModule, which
                    // SingletonComponent needs an instance of to supply the context.
                    return DaggerHiltComponentDefinitions_SingletonComponent.builder().applicationContextModule(new ApplicationContextModule(HiltBaseApplication.this)).build();
                }
            }
    );

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    // Injects the application only on the first call.
    protected void injectIfNecessary() {
        if (!injectedFlag) {
            injectedFlag = true;
            ((ApplicationInjector) generatedComponent()).injectApplication(UnsafeCasts.<WelnefenApplication>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs first so injected fields are set before Application.onCreate and any
        // subclass code following super.onCreate().
        injectIfNecessary();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
