package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.remote.json.account.response.OrderHistoryJson
import com.welnefen.commerce.remote.json.account.response.PastOrderEntryJson
import com.welnefen.commerce.remote.json.account.response.PastOrderJson
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.model.account.OrderHistoryModel
import com.welnefen.commerce.ui.model.account.PastOrder
import app.format2.TextFormatters

object OrderHistoryConverter {

    private val TAG = OrderHistoryConverter::class.java.simpleName

    fun convertOrderHistory(orderHistoryJson: OrderHistoryJson): OrderHistoryModel {
        // Null orders leave pastOrders null rather than empty.
        val pastOrders = orderHistoryJson.orders?.let { convertOrders(it) }
        return OrderHistoryModel(pastOrders = pastOrders)
    }

    private fun convertOrders(pastOrdersJson: List<PastOrderJson>): List<PastOrder> {
        return pastOrdersJson.mapNotNull { pastOrderJson ->
            val orderKey = pastOrderJson.guid
            val orderCode = pastOrderJson.code

            // Orders without a guid or code are skipped, not shown with blanks.
            if (orderKey == null || orderCode == null) return@mapNotNull null

            // Orders are also skipped when the occasion type converts to null or the store code is
            // missing.
            val occasionType = CommonConverter.convertOccasionType(pastOrderJson.occasionType)
                ?: return@mapNotNull null
            val storeId = pastOrderJson.storeCode ?: return@mapNotNull null
            // A missing carry-out type defaults to "IN_STORE", and a missing total shows as
            // DisplayPriceModel.ZERO.
            val serviceType = pastOrderJson.carryOutType ?: "IN_STORE"
            val placedAt = pastOrderJson.placed.orEmpty()
            val total = CommonConverter.convertDisplayPrice(pastOrderJson.total)
                ?: DisplayPriceModel.ZERO
            PastOrder(
                orderCode = orderCode,
                orderKey = orderKey,
                isFavorite = pastOrderJson.isFavorite,
                dateOfOrder = TextFormatters.formatPastOrderDate(placedAt),
                products = buildProductsText(pastOrderJson),
                total = total,
                occasion = occasionType,
                storeId = storeId,
                serviceType = serviceType
            )
        }
    }

    private fun buildProductsText(pastOrderJson: PastOrderJson): String {
        // Structured entries win; null or empty entries fall back to the plain products strings,
        // then "".
        val products = pastOrderJson.entries?.takeIf { it.isNotEmpty() }
            ?.let { buildProductsText(it) }
        return products ?: pastOrderJson.products?.joinToString(", ") ?: ""
    }

    private fun buildProductsText(entries: List<PastOrderEntryJson>): String {
        return entries
            .map { buildProductText(it) }
            .joinToString(", ")
    }

    private fun buildProductText(entry: PastOrderEntryJson): String {
        val name = mutableListOf<String>()
        // Qualifier values come before the name, space-joined: qualifiers "Large" and "Thin" with
        // name "Pizza" give "Large Thin Pizza".
        entry.product?.baseOptions?.forEach { baseOption ->
            baseOption.selected?.variantOptionQualifiers?.forEach { qualifier ->
                qualifier.value?.let { name.add(it) }
            }
        }
        entry.product?.name?.let { name.add(it) }
        return name.joinToString(" ")
    }


    /**
     * Sorts past orders with the following rules:
     * 1. The first favorite order comes first
     * 2. Non-favorite orders follow: all of them for regular lists, at most 2 for reorder
     */
    fun sortPastOrders(unsortedOrders: List<PastOrder>, isForReorder: Boolean = false): List<PastOrder> {
        // A null isFavorite counts as non-favorite. Both groups keep input order. Only the first
        // favorite survives, so 2 favorites and 5 others give 3 orders for reorder, 6 otherwise.
        val favorite = unsortedOrders.filter { it.isFavorite ?: false }
        val nonFavorite = unsortedOrders.filterNot { it.isFavorite ?: false }

        val selectedOthers = if (isForReorder) {
            nonFavorite.take(2)  // max 2 others for reorder
        } else {
            nonFavorite  // shows all non-favorite orders
        }

        return (favorite.take(1) + selectedOthers)
    }
}
