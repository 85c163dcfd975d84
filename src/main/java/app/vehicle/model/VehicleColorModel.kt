/*
 * Bundles a color string with integers for its unselected and selected states.
 */
package app.vehicle.model

data class VehicleColorModel(
    val vehicleUnselectedColor: Int,
    val colorData: String,
    val vehicleSelectedColor: Int,
)
