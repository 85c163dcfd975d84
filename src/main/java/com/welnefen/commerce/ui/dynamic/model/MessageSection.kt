/*
 * A content section with no data of its own; unlike some siblings, separatorAbove has no default.
 */
package com.welnefen.commerce.ui.dynamic.model

class MessageSection(
    separatorAbove: Boolean,
) : DynamicContentSection(separatorAbove)
