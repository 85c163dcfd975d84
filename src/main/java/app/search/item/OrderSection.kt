/*
 * Holds one order's codes, date, guid, optional display price and note, plus prefix and suffix
 * text and a user-name flag, and passes enabled, false by default, to SectionSpec.
 */
package app.search.item

import app.order.timeslots.StoreAddress
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel

class OrderSection(
    val prefix: String?,
    val suffix: String?,
    val promotion: StoreAddress?,
    val includeUserName: Boolean,
    val orderCode: String,
    val storeCode: String,
    val orderDate: CharSequence,
    val guid: String,
    val displayPrice: DisplayPriceModel?,
    val note: String?,
    enabled: Boolean = false
) : SectionSpec(enabled)
