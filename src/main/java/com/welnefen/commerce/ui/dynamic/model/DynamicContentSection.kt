package com.welnefen.commerce.ui.dynamic.model

/**
 * Base type for dynamic content sections.
 */
open class DynamicContentSection(
    _separatorAbove: Boolean,
) {
    /**
     * Set once at construction; subclasses pass it up through their own constructor parameter.
     */
    val separatorAbove: Boolean = _separatorAbove
}
