/*
 * Pairs a mutable color type string with a selection flag defaulting to false.
 */
package app.vehicle.model

data class ColorSelectedModel(
    var colorSelected: Boolean = false,
    var colorType: String
)
