package locator.di

import com.google.android.gms.maps.model.LatLng
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.radar.locator.repository.RadarLocatorRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Gives view models the device's current location, as the Radar locator repository fetches it.
 */
class LocationManager2 @Inject constructor(
    private val radarLocatorRepository: RadarLocatorRepository,
) {
    suspend fun currentLocation(): Flow<LoadResult<LatLng>> = radarLocatorRepository.fetchLocation()!!
}
