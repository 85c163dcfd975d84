/*
 * Bundles store search results with the chosen store, occasion, time slot, destination and pickup
 * type, and only the pickup type can be reassigned. The companion lazily builds one shared
 * instance with every field null.
 */
package app.state3

import app.order.timeslots.StoreDetailsSearchData
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.occasion.occasionselection.model.StoreOccasionStateSnapshot
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import store.finder.Occasion
import store.finder.PickupType

data class StoreOccasionState(
  val storeResults: List<StoreDetailsSearchData>?,
  val storeIdentifier: StoreIdentifier?,
  val selectedOccasion: Occasion?,
  val selectedTimeSlot: OrderTimeSlot?,
  val deliveryDestination: DeliveryDestination?,
  var selectedCarryoutType: PickupType?,
) {

  /**
   * Copies every field except storeResults, passed by position, so the order must match the
   * snapshot constructor.
   */
  fun toOccasionStateSnapshot(): StoreOccasionStateSnapshot {
    return StoreOccasionStateSnapshot(
      storeIdentifier,
      selectedOccasion,
      selectedTimeSlot,
      deliveryDestination,
      selectedCarryoutType,
    )
  }

  companion object {
    private val lazyInstance: Lazy<StoreOccasionState> = lazy {
        createDefault()
    }

    /**
     * Every read returns the same object, so a change to its selectedCarryoutType is seen by all
     * readers.
     */
    val instance: StoreOccasionState
            by lazyInstance

    private fun createDefault(): StoreOccasionState {
      return StoreOccasionState(
        storeResults = null,
        storeIdentifier = null,
        selectedOccasion = null,
        selectedTimeSlot = null,
        deliveryDestination = null,
        selectedCarryoutType = null
      )
    }

  }
}
