/*
 * Orders qualifier groups on the product page: nulls first, then by a fixed rank when both group
 * ids are ranked, otherwise by group title ignoring case.
 */
package com.welnefen.commerce.ui.order.pdp.converter

import com.welnefen.commerce.ui.order.plp.model.VariantQualifierGroupModel

object VariantQualifierGroupComparator : Comparator<VariantQualifierGroupModel?> {
    private val groupOrders = mapOf(
        "pizza-crust" to 0,
        "pizza-size" to 1
    )

    private fun compareGroupTitles(
        o1: VariantQualifierGroupModel,
        o2: VariantQualifierGroupModel
    ) = o1.groupTitle.compareTo(o2.groupTitle, ignoreCase = true)

    override fun compare(
        o1: VariantQualifierGroupModel?,
        o2: VariantQualifierGroupModel?
    ) = when {
        o1 == null && o2 != null -> -1
        o1 != null && o2 == null -> 1
        o1 == null && o2 == null -> 0
        o1 == null || o2 == null -> 0
        else -> {
            // Example: "pizza-crust" (0) comes before "pizza-size" (1); if either id is unranked,
            // the titles decide.
            groupOrders[o1.groupId]?.let { order1 ->
                groupOrders[o2.groupId]?.let { order2 ->
                    order1.compareTo(order2)
                }
            } ?: compareGroupTitles(o1, o2)
        }
    }
}
