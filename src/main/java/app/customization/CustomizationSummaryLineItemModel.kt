/*
 * Holds one summary line's text and a flag marking it as emphasized.
 */
package app.customization

data class CustomizationSummaryLineItemModel(
    val title: String,
    val isEmphasized: Boolean
)
