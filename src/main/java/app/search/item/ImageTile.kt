/*
 * Tile section that pairs a required image with an action; fullWidth is passed to SectionSpec.
 */
package app.search.item

import com.welnefen.commerce.ui.common.ImageSpec

class ImageTile(
    val image: ImageSpec,
    val action: ButtonAction,
    fullWidth: Boolean
) : SectionSpec(fullWidth = fullWidth)
