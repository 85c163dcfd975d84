package app.search.item

import com.welnefen.commerce.ui.common.ImageSpec
import section.ColorScheme

/**
 * The link content of a rich layout banner: its colour scheme, image, caption, footnote and button.
 */
class RichLayoutContent(
    val style: ColorScheme?,
    val image: ImageSpec?,
    val caption: String,
    val footnote: String,
    val buttonAction: ButtonAction?
)
