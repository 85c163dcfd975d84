/*
 * Turns an OkHttpClient and a base URL into a RoktAPI implementation through Retrofit.
 */
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.roktsdk.internal.api.RoktAPI
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModuleBuilder {
    fun createRoktApi(
        okHttpClient: OkHttpClient,
        baseUrl: String
    ): RoktAPI {
        // Retrofit rejects a base URL whose path does not end in a slash. The RxJava 2 adapter
        // lets RoktAPI methods return Rx types, and Gson converts request and response bodies.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RoktAPI::class.java)
    }
}
