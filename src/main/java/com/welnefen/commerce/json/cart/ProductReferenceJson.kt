/*
 * A nullable RecommendedProductJson wrapped under a single "target" key.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ProductReferenceJson(
    public val target: RecommendedProductJson?,
)
