/*
 * Each lookup runs through search, which calls Radar's autoComplete with the fixed LAYERS and
 * turns the returned flow into LiveData; mapResult then converts the address list. findStores
 * turns every result into a two-line suggestion. getLocation and getDeliveryAddress search again
 * with a suggestion's joined text and use only the first result, through first. The class keeps no
 * state between calls.
 */
package app.order.lookup

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.order.timeslots.PlaceAddress
import com.google.android.gms.maps.model.LatLng
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.ui.order.occasion.LocationSelectionState
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddress
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import io.radar.sdk.model.RadarAddress
import places.RadarPlacesService

/**
 * The place search of the store and delivery screens over Radar's autocomplete: suggestions for a typed
 * query, and the location or delivery address of a chosen suggestion (the first address that completes
 * its text).
 */
class RadarPlacesRepositoryImpl(private val radarPlacesService: RadarPlacesService) : StoreLocatorApi {

    /**
     * The primary line falls back to the formatted address when the label is null or empty. Null
     * city or state code parts are skipped, so city "Springfield" with no state code gives
     * "Springfield".
     */
    override fun findStores(text: String, stateProvider: LocationSelectionState): LiveData<LoadResult<List<PlaceAddress>>> =
        search(text).mapResult { addresses ->
            // A town (Radar's locality layer) has no address label: its formatted address names it.
            SuccessState(addresses.map { PlaceAddress(it.addressLabel?.ifEmpty { null } ?: it.formattedAddress.orEmpty(), listOfNotNull(it.city, it.stateCode).joinToString(", ")) })
        }

    /**
     * Only the first result's coordinate is used.
     */
    override fun getLocation(address: PlaceAddress): LiveData<LoadResult<LatLng>> =
        search(address.text()).mapResult { addresses -> first(addresses) { it.latLng() } }

    /**
     * Here only a null label falls back, to number and street joined by a space (number "12" with
     * no street gives "12"). Missing city, state, postal and country codes become empty strings.
     */
    override fun getDeliveryAddress(address: PlaceAddress): LiveData<LoadResult<DeliveryAddress>> =
        search(address.text()).mapResult { addresses ->
            first(addresses) {
                // Computed once and used both inside the details and as the outer coordinate.
                val latLng = it.latLng()
                DeliveryAddress(
                    DeliveryAddressDetails(null, it.addressLabel ?: listOfNotNull(it.number, it.street).joinToString(" "), it.unit,
                        it.city.orEmpty(), it.stateCode.orEmpty(), it.postalCode.orEmpty(), it.countryCode.orEmpty(), it.country, null, latLng),
                    latLng,
                    it.formattedAddress,
                )
            }
        }

    private fun search(text: String) = radarPlacesService.autoComplete(text, LAYERS).asLiveData()

    private fun RadarAddress.latLng() = LatLng(coordinate.latitude, coordinate.longitude)

    /**
     * Empty parts are dropped so no stray separator appears: ("12 Main St", "") gives "12 Main
     * St".
     */
    private fun PlaceAddress.text() = listOf(primaryText, secondaryText).filter { it.isNotEmpty() }.joinToString(", ")

    /**
     * An empty list yields an ErrorResult and convert is never called.
     */
    private fun <T> first(addresses: List<RadarAddress>, convert: (RadarAddress) -> T): LoadResult<T> =
        addresses.firstOrNull()?.let { SuccessState(convert(it)) } ?: ErrorResult(LoadError(detail = "No address found"))

    private companion object {
        // Shared by all three lookups, so a suggestion from findStores is searched again over the
        // same layers.
        val LAYERS = arrayOf("address", "postalCode", "locality")
    }
}
