/*
 * Bundles a type string with integers for its unselected and selected states.
 */
package app.vehicle.model

data class VehicleTypeModel(
    val vehicleUnselectedType: Int,
    val vehicleTypeData: String,
    val vehicleSelectedType: Int,
)
