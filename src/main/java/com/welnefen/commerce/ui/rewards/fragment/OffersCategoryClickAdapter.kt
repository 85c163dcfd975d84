/*
 * Callable reference to OffersFragment.onCategoryClicked, bound to a single receiver.
 */
package com.welnefen.commerce.ui.rewards.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

private class OffersCategoryClickAdapter(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, OffersFragment::class.java, "onCategoryClicked", "onCategoryClicked(Ljava/lang/String;I)V", 0),
    (String, Int) -> Unit {
    /**
     * The receiver is cast on each call and fails unless it is an OffersFragment.
     */
    override operator fun invoke(p0: String, p1: Int) =
        (receiver as OffersFragment).onCategoryClicked(p0, p1)
}
