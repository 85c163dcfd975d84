/*
 * A content section whose headline, text and action may each be null, while the image is always
 * required.
 */
package com.welnefen.commerce.ui.dynamic.model

import com.welnefen.commerce.ui.common.ImageSpec

class FeaturedNewSectionPanel(
    val headline: String?,
    val text: String?,
    val cta: DynamicAction?,
    val image: ImageSpec,
    separatorAbove: Boolean,
) : DynamicContentSection(separatorAbove)
