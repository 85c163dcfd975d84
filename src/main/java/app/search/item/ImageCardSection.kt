/*
 * Card section whose image is required while the title, subtitle and action may be null.
 */
package app.search.item

import com.welnefen.commerce.ui.common.ImageSpec

class ImageCardSection(
    val title: String?,
    val subtitle: String?,
    val action: ButtonAction?,
    val image: ImageSpec,
    showDivider: Boolean,
) : SectionSpec(showDivider = showDivider)
