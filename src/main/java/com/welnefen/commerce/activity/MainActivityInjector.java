package com.welnefen.commerce.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject MainActivity, the tab shell, from the activity component
 * (named MainActivity_GeneratedInjector in app.di.entrypoints.MainActivityInjector).
 */
@OriginatingElement(topLevelClass = MainActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
