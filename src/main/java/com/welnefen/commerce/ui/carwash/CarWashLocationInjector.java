package com.welnefen.commerce.ui.carwash;

import app.annotations.TopLevelClassRef;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

/**
 * Entry point that injects the field dependencies of a {@link CarWashLocationActivity}.
 **/
@TopLevelClassRef(topLevelClass = CarWashLocationActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CarWashLocationInjector {
    /**
     * Injects {@link CarWashLocationActivity} with field dependencies
     **/
    void inject(CarWashLocationActivity carWashLocationActivity);
}
