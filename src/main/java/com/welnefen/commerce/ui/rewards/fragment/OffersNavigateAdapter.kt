/*
 * Callable reference to OffersFragment.navigateOfferDetailsByModel, bound to one receiver and
 * taking an OfferModel.
 */
package com.welnefen.commerce.ui.rewards.fragment

import com.welnefen.commerce.ui.rewards.model.OfferModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class OffersNavigateAdapter(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, OffersFragment::class.java, "navigateOfferDetailsByModel", "navigateOfferDetailsByModel(Lcom/welnefen/commerce/ui/rewards/model/OfferModel;)V", 0),
    (OfferModel) -> Unit {
    /**
     * The receiver is cast on each call, so anything but an OffersFragment throws
     * ClassCastException.
     */
    override operator fun invoke(p0: OfferModel) = (receiver as OffersFragment).navigateOfferDetailsByModel(p0)
}
