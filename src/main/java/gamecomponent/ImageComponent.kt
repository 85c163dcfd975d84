package gamecomponent

import app.search.item.SectionSpec
import com.welnefen.commerce.ui.common.ImageSpec

/** The game's start image: tapping it starts the game; urlLink is the link the game page gives it. */
class ImageComponent(
    val altText: String?,
    val imageItem: ImageSpec?,
    val urlLink: String?,
    val enableMargins: Boolean
) : SectionSpec(false)
