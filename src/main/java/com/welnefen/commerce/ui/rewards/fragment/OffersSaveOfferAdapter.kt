/*
 * Callable reference to OffersFragment.saveOffer, bound to one receiver and taking two strings.
 */
package com.welnefen.commerce.ui.rewards.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

private class OffersSaveOfferAdapter(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, OffersFragment::class.java, "saveOffer", "saveOffer(Ljava/lang/String;Ljava/lang/String;)V", 0),
    (String, String) -> Unit {
    /**
     * Fails unless the receiver is an OffersFragment.
     */
    override operator fun invoke(p0: String, p1: String) = (receiver as OffersFragment).saveOffer(p0, p1)
}
