/*
 * Holds what one order's summary needs: order, store and guid identifiers, occasion and carry-out
 * type, store address, price, promise times, readiness, driver note and third-party delivery
 * details.
 */
package app.search.item

import app.order.timeslots.StoreAddress
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import java.util.Calendar

/**
 * promiseTime is a CharSequence while promiseTimeWithTZ is a Calendar; the min and max promise
 * minutes may be null, and showDivider goes positionally to SectionSpec.
 */
class OrderSummarySection(
    val occasionType: String,
    val fulfillment: StoreAddress?,
    val displayOrderPromiseTime: String,
    val carryOutType: String,
    val isScheduled: Boolean,
    val orderCode: String,
    val storeCode: String,
    val orderDate: CharSequence,
    val guid: String,
    val displayPrice: DisplayPriceModel?,
    val promiseTime: CharSequence,
    val promiseTimeWithTZ: Calendar,
    val minPromiseMinutes: Int?,
    val maxPromiseMinutes: Int?,
    val isReady: Boolean,
    val driverNote: String?,
    val thirdPartyDeliveryTrackingURL: String,
    val thirdPartyQuotedDeliveryTime: CharSequence,
    val estimatedDeliveryTime: CharSequence,
    showDivider: Boolean = false,
) : SectionSpec(showDivider)
