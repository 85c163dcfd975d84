/*
 * Builds one shared Moshi instance with BigDecimal and dynamic-section adapters, keeps the current
 * Credentials in a ClientHolder, and maps each emitted Environment to a successful
 * RetrofitServices. Every RetrofitServices receives the holder itself rather than a Credentials
 * value, so setClient changes what those services read through credentials.
 */
package com.welnefen.commerce.service

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.ResultTransforms
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.BigDecimalAdapter
import com.welnefen.commerce.remote.json.dynamic.response.DynamicContentJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.squareup.moshi.Moshi
import remote.Credentials
import remote.Environment
import remote.EnvironmentProvider
import remote.UserCredentialStore

object ApiClientProvider {
    val clientHolder = ClientHolder()
    val moshi: Moshi = Moshi.Builder()
        .add(BigDecimalAdapter())
        .add(DynamicContentJson.createSectionAdapter())
        .build()

    fun setClient(client: Credentials?) {
        clientHolder.setClient(client)
    }

    /**
     * Each environment emission creates a new RetrofitServices, always wrapped as SuccessState,
     * and each one shares the same clientHolder.
     */
    val servicesLiveData: LiveData<LoadResult<RetrofitServices>> = ResultTransforms.mapResults(EnvironmentProvider.environmentLiveData) { environment: Environment ->
        SuccessState(RetrofitServices(environment, clientHolder))
    }

    class ClientHolder : UserCredentialStore {
        private var client: Credentials? = null
        override val credentials: Credentials?
            get() = client

        fun setClient(client: Credentials?) {
            this.client = client
        }
    }
}
