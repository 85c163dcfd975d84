/*
 * Maps search data to the selectable interior model.
 */
package app.order.timeslots

fun StoreDetailsSearchData.toSearchInteriorModel(): StoreDetailsSearchInteriorModel {
    // Copies all three fields unchanged, and isSelected starts false.
    return StoreDetailsSearchInteriorModel(
        storeDetailsModel,
        distanceInMiles,
        showTimeEstimation,
        false
    )
}
