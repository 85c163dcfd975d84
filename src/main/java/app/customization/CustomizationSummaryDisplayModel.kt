/*
 * Pairs a summary title and optional variant title with a list of customization lines.
 */
package app.customization

data class CustomizationSummaryDisplayModel(
    val title: String,
    val variantTitle: String?,
    val customizationLines: List<CustomizationSummaryLineModel>
)
