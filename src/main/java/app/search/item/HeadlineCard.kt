/*
 * Immutable card of headline, text, image and action, with no SectionSpec parent.
 */
package app.search.item

import com.welnefen.commerce.ui.common.ImageSpec

class HeadlineCard(
    val headline: String,
    val text: String,
    val image: ImageSpec,
    val action: ButtonAction
)
