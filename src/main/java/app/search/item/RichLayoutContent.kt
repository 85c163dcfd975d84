package app.search.item

import com.welnefen.commerce.ui.common.ImageSpec
import sections.RichLayoutStyle

/**
 * The tile of a rich layout block: its style, image, caption, footnote and call to action.
 */
class RichLayoutContent(
    val style: RichLayoutStyle,
    val image: ImageSpec,
    val caption: String?,
    val footnote: String?,
    val buttonAction: ButtonAction,
)
