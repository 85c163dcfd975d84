/*
 * Like CoreEntryPoint, exposes g5.a_2 from the singleton component to code that is not injected.
 */
package com.welnefen.commerce.core;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;

@EntryPoint
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface CoreSecondaryEntryPoint {

    @org.jetbrains.annotations.NotNull
    g5.a_2 getSupplementaryDependencies();
}
