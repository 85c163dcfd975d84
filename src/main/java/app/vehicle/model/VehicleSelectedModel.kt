/*
 * Pairs a mutable vehicle type string with a selection flag defaulting to false.
 */
package app.vehicle.model

data class VehicleSelectedModel(
    var vehicleSelected: Boolean = false,
    var vehicleType: String
)
