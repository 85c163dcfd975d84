/*
 * Lets code outside injection pull the f5.a_2 instance from the singleton component through
 * getCoreDependencies.
 */
package com.welnefen.commerce.core;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;

@EntryPoint
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface CoreEntryPoint {

    @org.jetbrains.annotations.NotNull
    f5.a_2 getCoreDependencies();
}
