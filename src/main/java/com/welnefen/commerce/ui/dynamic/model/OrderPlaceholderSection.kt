/*
 * A content section holding no data of its own; separatorAbove defaults to false.
 */
package com.welnefen.commerce.ui.dynamic.model

class OrderPlaceholderSection(
    separatorAbove: Boolean = false,
) : DynamicContentSection(separatorAbove)
