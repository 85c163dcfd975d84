/*
 * Holds an optional headline, text and nested sub-section, plus the inherited separator flag.
 */
package com.welnefen.commerce.ui.dynamic.model

class RichLayoutSection(
    val headline: String?,
    val text: String?,
    val subSection: RichLayoutSubSection?,
    separatorAbove: Boolean,
) : DynamicContentSection(separatorAbove)
