/*
 * Registers the Retrofit-backed RoktAPI, built from an OkHttpClient and the string named
 * "BaseUrl", neither of which this module provides itself.
 */
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.core.di.Module
import com.raltetia.roktsdk.internal.api.RoktAPI
import okhttp3.OkHttpClient

internal class NetworkModule : Module() {
    init {
        provideModuleScoped(RoktAPI::class.java) {
            NetworkModuleBuilder.createRoktApi(
                get(OkHttpClient::class.java),
                get(String::class.java, "BaseUrl")
            )
        }
    }
}
