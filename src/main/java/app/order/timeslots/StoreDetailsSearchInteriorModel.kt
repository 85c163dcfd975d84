package app.order.timeslots

/**
 * Store details together with distance, time estimation flag and selection state.
 */
data class StoreDetailsSearchInteriorModel(
    val storeDetailsModel: StoreDetailsModel,
    val distanceInMiles: Double?,
    val showTimeEstimation: Boolean? = false,
    var isSelected: Boolean = false
)
