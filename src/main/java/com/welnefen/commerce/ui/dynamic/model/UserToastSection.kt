/*
 * Holds a toast's required headline, text, icon and action, plus the inherited separator flag.
 */
package com.welnefen.commerce.ui.dynamic.model

import com.welnefen.commerce.ui.common.ImageSpec

class UserToastSection(
    val headline: String,
    val text: String,
    val icon: ImageSpec,
    val action: DynamicAction,
    separatorAbove: Boolean,
) : DynamicContentSection(separatorAbove)
