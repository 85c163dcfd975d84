/*
 * Pairs a store's details with its distance and a time-estimation flag, which defaults to false.
 */
package app.order.timeslots

class StoreDetailsSearchData(
    val storeDetailsModel: StoreDetailsModel,
    val distanceInMiles: Double?,
    val showTimeEstimation: Boolean? = false
)
