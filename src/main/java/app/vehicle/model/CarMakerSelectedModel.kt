/*
 * Holds two nullable, mutable selection flags, both false unless given.
 */
package app.vehicle.model

data class CarMakerSelectedModel(
    var colorSelected: Boolean? = false,
    var typeSelected: Boolean? = false
)
