/*
 * Holds one fuel product's price, code, description and octane as strings, plus a primary flag.
 */
package app.order.timeslots

class FuelPriceDetails(
    val price: String,
    val productCode: String,
    val fuelDescription: String,
    val octane: String,
    val primary: Boolean
)
