/*
 * Orders the option values inside one qualifier group, such as crusts or sizes, for the product
 * page. Nulls sort first and values of different groups compare as equal; within a group the fixed
 * rank table, looked up by exact option id, decides when both ids are ranked, otherwise display
 * names decide, ignoring case.
 */
package com.welnefen.commerce.ui.order.pdp.converter

import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel

object VariantQualifierComparator : Comparator<VariantQualifierModel?> {
    private val sortOrders = mapOf(
        "pizza-crust" to mapOf(
            "original" to 0,
            "Original" to 0,
            "original crust" to 0,
            "Original Crust" to 0,
            "flatbread" to 1,
            "Flatbread" to 1,
            "gluten free" to 2,
            "Gluten Free" to 2,
            "Gluten-Free" to 2,
            "thin" to 3,
            "Thin" to 3,
            "thin crust" to 3,
            "Thin Crust" to 3,
        ),
        "pizza-size" to mapOf(
            "small" to 0,
            "Small" to 0,
            "medium" to 1,
            "Medium" to 1,
            "large" to 2,
            "Large" to 2,
        )
    )

    private fun compareDisplayNames(
        o1: VariantQualifierModel,
        o2: VariantQualifierModel
    ) = o1.displayName.compareTo(o2.displayName, ignoreCase = true)

    override fun compare(
        o1: VariantQualifierModel?,
        o2: VariantQualifierModel?
    ) = when {
        o1 == null && o2 != null -> -1
        o1 != null && o2 == null -> 1
        o1 == null && o2 == null -> 0
        // Never matches after the three cases above; it lets the compiler treat both values as
        // non-null below.
        o1 == null || o2 == null -> 0
        o1.groupId != o2.groupId -> 0
        else -> {
            // Example: "Small" (0) sorts before "Large" (2); "Thin" (3) against an unranked id
            // falls back to comparing names.
            sortOrders[o1.groupId]?.get(o1.id)?.let { order1 ->
                sortOrders[o2.groupId]?.get(o2.id)?.let { order2 ->
                    order1.compareTo(order2)
                }
            } ?: compareDisplayNames(o1, o2)
        }
    }
}
