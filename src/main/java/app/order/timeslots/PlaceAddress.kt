package app.order.timeslots

/**
 * One suggestion of a place search, shown on two lines: the street part first, then the city
 * and region.
 */
data class PlaceAddress(
    val primaryText: String,
    val secondaryText: String,
)
