/*
 * Provides one Retrofit API instance per singleton component, built from the shared OkHttp client
 * and the BaseUrl string from AppModule.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import com.raltetia.roktsdk.internal.api.RoktAPI

import okhttp3.OkHttpClient

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
internal class NetworkModule {

    @Provides
    @Singleton
    fun provideRoktApi(okHttpClient: OkHttpClient, @Named("BaseUrl") baseUrl: String): RoktAPI {
        return NetworkModuleBuilder.createRoktApi(okHttpClient, baseUrl)
    }
}
