/*
 * Presents DealsOrderFragment.onViewAllDealsSelected as a (DealsGroupSectionModel) -> Unit
 * callback bound to one fragment, and invoke forwards the chosen group section through
 * viewAllDeals.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel

/**
 * Handles event when user chooses to view all deals.
 */
@Suppress("KotlinFunctionalInterfaceMigration")
internal class ViewAllDealsFunction(receiver: Any?) :
    kotlin.jvm.internal.FunctionReference(
        1,
        receiver,
        DealsOrderFragment::class.java,
        "onViewAllDealsSelected",
        "onViewAllDealsSelected(Lcom/welnefen/commerce/ui/order/garnevio/model/DealsGroupSectionModel;)V",
        0),
    (DealsGroupSectionModel) -> Unit {
    override fun invoke(model: DealsGroupSectionModel) {
        viewAllDeals(model)
    }

    /**
     * Because the cast runs at call time, the callback throws if its receiver is not a
     * DealsOrderFragment.
     */
    private fun viewAllDeals(model: DealsGroupSectionModel) {
        (receiver as DealsOrderFragment).onViewAllDealsSelected(model)
    }
}
