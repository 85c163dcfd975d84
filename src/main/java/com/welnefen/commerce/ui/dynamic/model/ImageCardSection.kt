/*
 * A content section pairing a required image with a required action, plus the separatorAbove flag.
 */
package com.welnefen.commerce.ui.dynamic.model

import com.welnefen.commerce.ui.common.ImageSpec

class ImageCardSection(
    val image: ImageSpec,
    val action: DynamicAction,
    separatorAbove: Boolean,
) : DynamicContentSection(separatorAbove)
