/*
 * Immutable header text, with the current and total step kept as strings.
 */
package app.model4

data class GarneVioHeaderModel(
    val name: String,
    val description: String,
    val legalDisclaimer: String,
    val currentStep: String,
    val totalSteps: String,
)
