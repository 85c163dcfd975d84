/*
 * Data for one summary line: an optional icon, its modifier items and an optional name that
 * defaults to null.
 */
package app.customization

import com.welnefen.commerce.ui.common.ImageSpec

data class CustomizationSummaryLineModel(
    val icon: ImageSpec?,
    val modifiers: List<CustomizationSummaryLineItemModel>,
    val name: String? = null,
)
