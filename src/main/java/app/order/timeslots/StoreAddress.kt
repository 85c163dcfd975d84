package app.order.timeslots

/**
 * A store's address: the street lines, the joined city, state and zip, the phone, the address as
 * the service formats it, and its parts.
 */
data class StoreAddress(
    val line1: String?,
    val line2: String?,
    val cityStateZip: String?,
    val phone: String?,
    val formattedAddress: String?,
    val city: String?,
    val state: String,
    val zipCode: String?,
)
