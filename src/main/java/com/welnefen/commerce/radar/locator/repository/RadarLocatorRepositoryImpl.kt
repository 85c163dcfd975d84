/*
 * Adapts the location stream from RadarLocatorService into a stream of LoadResult<LatLng>,
 * re-emitting error, empty and idle states as new instances and converting successful payloads
 * with toLatLng.
 */
package com.welnefen.commerce.radar.locator.repository

import app.maps.toLatLng
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.radar.locator.service.RadarLocatorService
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class RadarLocatorRepositoryImpl(
  val service: RadarLocatorService
) : RadarLocatorRepository {

  override suspend fun fetchLocation(): Flow<LoadResult<LatLng>> {
    // The !! throws NullPointerException if the service returns null; flatMapLatest cancels any
    // inner flow still running when a newer result arrives.
    return service.fetchLocation()!!
      .flatMapLatest { result ->
        when (result) {
          is ErrorResult -> flow<LoadResult<LatLng>> {
            emit(ErrorResult(result.error))
          }

          is EmptyState -> flow<LoadResult<LatLng>> {
            emit(EmptyState())
          }

          is IdleState -> flow<LoadResult<LatLng>> {
            emit(IdleState())
          }

          is SuccessState -> flow<LoadResult<LatLng>> {
            // Only the success case carries data, so only it needs the toLatLng conversion.
            emit(SuccessState(result.data.toLatLng()))
          }
        }
      }
  }
}
