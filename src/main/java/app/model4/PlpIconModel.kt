/*
 * Pairs a network icon image with optional text as a SectionSpec constructed with false.
 */
package app.model4

import com.welnefen.commerce.ui.common.NetworkImageSpec
import app.search.item.SectionSpec

class PlpIconModel(
    val iconUrl: NetworkImageSpec,
    val text: String?,
) : SectionSpec(false)
