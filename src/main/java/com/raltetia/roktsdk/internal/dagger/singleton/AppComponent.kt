/*
 * Singleton Dagger component built from AppModule that exposes the shared getters and
 * field-injects RoktImplementation.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import com.raltetia.roktsdk.internal.widget.RoktImplementation

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
internal interface AppComponent : GlobalSharedComponent {
    fun inject(roktImplementation: RoktImplementation)
}
