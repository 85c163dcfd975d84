/*
 * Wraps Radar autocomplete for a query and a set of layers as a Flow of load states. Each
 * collection sends an empty state and then starts one request with no near location, a limit of 10
 * and country "US". The callback sends exactly one success or error. As with the location flow,
 * the channel stays open until the collector cancels.
 */
package com.welnefen.commerce.radar.places.service

import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import io.radar.sdk.Radar
import io.radar.sdk.model.RadarAddress
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import radar.RadarClient
import places.RadarPlacesService

internal class RadarPlacesServiceImpl(private val radarClient: RadarClient) : RadarPlacesService {
    override fun autoComplete(
        query: String,
        layers: Array<String>
    ): Flow<LoadResult<List<RadarAddress>>> {
        return callbackFlow {
            with(this) {
                trySend(EmptyState())
                radarClient
                    .getRadarInstance()
                    .autocomplete(query,
                        null,
                        layers,
                        10,
                        "US"
                    ) { status, addresses ->
                        handleAutoCompleteResult(status, addresses)
                    }

                // Keeps the producer suspended so the asynchronous callback can still send; the
                // block would otherwise end too early.
                awaitClose { onClose()  }
            }
        }
    }

    private fun ProducerScope<LoadResult<List<RadarAddress>>>.handleAutoCompleteResult(
        status: Radar.RadarStatus,
        addresses: Array<RadarAddress>?
    ) {
        trySend(
             when (status) {
                Radar.RadarStatus.SUCCESS -> {
                    // A null array from a successful call becomes an empty list, so a success
                    // never carries null.
                    SuccessState(addresses?.toList() ?: emptyList())
                }

                else -> {
                    // Every failing status gives this same detail text, and the status itself is
                    // not passed on.
                    ErrorResult(LoadError(detail = "Error with auto complete"))
                }
            }
        )
    }

    private fun onClose() {

    }
}
