/*
 * Declares the one injection method SingletonComponent implements; HiltBaseApplication casts its
 * component to this type and calls it once.
 */
package com.welnefen.commerce.core;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WelnefenApplication.class)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface ApplicationInjector {
     void injectApplication(WelnefenApplication _application);
}
