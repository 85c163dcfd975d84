/*
 * Same optional title, image and subtitle fields as ImageLinkSection, with the divider off by
 * default.
 */
package app.search.item

import com.welnefen.commerce.ui.common.ImageSpec

class ImageTextSection(
    val title: String?,
    val image: ImageSpec?,
    val subtitle: String?,
    showDivider: Boolean = false
): SectionSpec(showDivider = showDivider)
