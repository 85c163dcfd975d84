/*
 * Section with a required network image, an optional subtitle defaulting to null, and a nullable
 * action.
 */
package app.search.item

import com.welnefen.commerce.ui.common.NetworkImageSpec

class TileImageSection(
    val tileImage: NetworkImageSpec,
    val subtitle: String? = null,
    val action: ButtonAction?,
    showDivider: Boolean = false
): SectionSpec(showDivider = showDivider)
