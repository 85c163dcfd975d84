/*
 * Groups the same three availability models that ProductModel holds as its curbside, in-store and
 * delivery sellable-hours fields.
 */
package app.model4

data class SellableOccasionTypeModel(
    val sellableHoursCurbside: ProductAvailabilityModel,
    val sellableHoursInStore: ProductAvailabilityModel,
    val sellableHoursDelivery: ProductAvailabilityModel,
)
