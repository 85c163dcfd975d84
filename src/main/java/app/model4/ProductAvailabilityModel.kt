/*
 * Holds nullable lists of day and time strings; ProductModel keeps three of these for curbside,
 * in-store and delivery sellable hours.
 */
package app.model4

data class ProductAvailabilityModel(
    val daysOfTheWeek: List<String>?,
    val timeOfTheDay: List<String>?,
)
