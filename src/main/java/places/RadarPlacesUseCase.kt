package places

import androidx.lifecycle.LiveData
import app.order.lookup.StoreLocatorApi
import app.order.timeslots.PlaceAddress
import com.google.android.gms.maps.model.LatLng
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.ui.order.occasion.LocationSelectionState
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddress

/**
 * Place search for the store and delivery screens: suggestions for a query, and the location or
 * delivery address of a chosen suggestion, all through the Radar places repository.
 */
class RadarPlacesUseCase(private val radarPlacesRepository: StoreLocatorApi) {

    fun searchPlaces(query: String, state: LocationSelectionState): LiveData<LoadResult<List<PlaceAddress>>> =
        radarPlacesRepository.findStores(query, state)

    fun getPlaceLocation(place: PlaceAddress): LiveData<LoadResult<LatLng>> =
        radarPlacesRepository.getLocation(place)

    fun getDeliveryAddress(place: PlaceAddress): LiveData<LoadResult<DeliveryAddress>> =
        radarPlacesRepository.getDeliveryAddress(place)
}
