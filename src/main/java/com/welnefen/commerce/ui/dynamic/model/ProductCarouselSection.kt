/*
 * A content section with a title and a list of product items, which may be empty.
 */
package com.welnefen.commerce.ui.dynamic.model

class ProductCarouselSection(
    val title: String,
    val products: List<ProductCarouselItem>,
    separatorAbove: Boolean,
) : DynamicContentSection(separatorAbove)
