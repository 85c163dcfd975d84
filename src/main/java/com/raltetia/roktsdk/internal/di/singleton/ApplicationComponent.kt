/*
 * Builds the internal root component from AppModule and NetworkModule, with no parents.
 */
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.core.di.Component

internal class ApplicationComponent(baseUrl: String, appConfig: RoktAppConfig) : Component(
    modules = listOf(
        AppModule(baseUrl, appConfig), NetworkModule()
    )
)
