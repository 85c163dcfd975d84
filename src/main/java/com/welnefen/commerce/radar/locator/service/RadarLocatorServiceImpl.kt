/*
 * Turns the Radar instance's callback-based getLocation into a Flow of load states. Each
 * collection first sends an empty state and then makes one location request. The callback maps the
 * status and location into a single success or error and sends it into the same channel. The flow
 * stays open until collection is cancelled, because awaitClose suspends until then.
 */
package com.welnefen.commerce.radar.locator.service

import android.location.Location
import app.maps.RadarLocations
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import io.radar.sdk.Radar
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import radar.RadarClient

internal class RadarLocatorServiceImpl(val client: RadarClient) : RadarLocatorService {
    override suspend fun fetchLocation(): Flow<LoadResult<RadarLocations>> {
        return callbackFlow {
            with(this) {
                // Sent before the request, so a collector sees the empty state ahead of any
                // result; trySend does not suspend, and a failed send is ignored.
                trySend(EmptyState())

                client.getRadarInstance()
                    .getLocation { status, location, _ ->
                        handleLocationResult(status, location)
                    }

                // Without awaitClose, callbackFlow would finish the block before the callback
                // fires and fail with an IllegalStateException.
                awaitClose { onClose() }
            }
        }
    }

    private fun ProducerScope<LoadResult<RadarLocations>>.handleLocationResult(
        status: Radar.RadarStatus,
        location: Location?
    ) {
        // A SUCCESS status with a null location is still reported as an error; any other status
        // puts its enum name in errorCode.
        when (status) {
            Radar.RadarStatus.SUCCESS -> {
                if (location != null) {
                    trySend(
                        SuccessState(
                            RadarLocations(
                                location.latitude,
                                location.longitude
                            )
                        )
                    )
                } else {
                    trySend(ErrorResult(LoadError(detail = "GPS failure")))
                }
            }

            else -> {
                trySend(ErrorResult(LoadError(errorCode = status.name)))
            }
        }
    }

    /**
     * Called from awaitClose when collection ends; the body holds no cleanup.
     */
    private fun onClose() {

    }
}
