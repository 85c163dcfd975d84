/*
 * Exposes DealsOrderFragment.onDealViewed as a (DealsItemModel) -> Unit callback bound to one
 * fragment, and invoke routes every viewed deal through viewDeal to it.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import kotlin.jvm.internal.FunctionReference

/**
 * Function to handle views of deals.
 */
@Suppress("KotlinFunctionalInterfaceMigration")
internal class DealViewedFunction(receiver: Any?) :
    FunctionReference(
        1,
        receiver,
        DealsOrderFragment::class.java,
        "onDealViewed",
        "onDealViewed(Lcom/welnefen/commerce/ui/order/garnevio/model/DealsItemModel;)V",
        0),
    (DealsItemModel) -> Unit {
    override fun invoke(model: DealsItemModel) {
        viewDeal(model)
    }

    /**
     * The bound receiver is cast to DealsOrderFragment on each call, and anything else, including
     * null, throws at this point.
     */
    private fun viewDeal(model: DealsItemModel) {
        (receiver as DealsOrderFragment).onDealViewed(model)
    }
}
