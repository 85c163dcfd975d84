/*
 * Turns DealsOrderFragment.onDealSelected into a (DealsItemModel) -> Unit value that can be handed
 * out as a callback, and each invoke passes the chosen deal to the bound fragment.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import kotlin.jvm.internal.FunctionReference

/**
 * Handle event when user selects to view a deal.
 */
@Suppress("KotlinFunctionalInterfaceMigration")
internal class DealSelectedFunction(receiver: Any?) :
    FunctionReference(
        1,
        receiver,
        DealsOrderFragment::class.java,
        "onDealSelected",
        "onDealSelected(Lcom/welnefen/commerce/ui/order/garnevio/model/DealsItemModel;)V",
        0),
    (DealsItemModel) -> Unit {
    override fun invoke(model: DealsItemModel) {
        selectDeal(model)
    }

    /**
     * The cast runs on each call, so the receiver must be a DealsOrderFragment whenever the
     * callback fires.
     */
    private fun selectDeal(model: DealsItemModel) {
        (receiver as DealsOrderFragment).onDealSelected(model)
    }
}
