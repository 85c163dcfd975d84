/*
 * Supplies init data as a cold single-value flow that runs on the injected IO dispatcher. Each
 * collection makes a fresh network init call, maps the response through fetchFonts and emits the
 * result.
 */
package com.raltetia.data.impl.repository

import com.raltetia.data.api.InitApi
import com.raltetia.data.api.RoktDataSource
import com.raltetia.network.RoktNetworkService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import config.InitData

internal class RoktInitRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val domainMapper: RoktDataSource,
    private val datasource: RoktNetworkService
) : InitApi {
    override suspend fun init(): Flow<InitData> =
        flow {
            emit(datasource.init().let(domainMapper::fetchFonts))
        }.flowOn(ioDispatcher)
}
