/*
 * A content section with no data of its own; separatorAbove defaults to false.
 */
package com.welnefen.commerce.ui.dynamic.model

class FutureOrderSection(
    separatorAbove: Boolean = false,
) : DynamicContentSection(separatorAbove)
