/*
 * Wraps a DealsOrderFragment's citrusAdClickListener as a one-argument function value, and invoke
 * hands each clicked CitrusAdSection through citrusAdClicked to that fragment.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdSection

/**
 * Function to handle Citrus Ad banner clicks.
 */
@Suppress("KotlinFunctionalInterfaceMigration")
internal class CitrusAdFunction(receiver: Any?) :
    kotlin.jvm.internal.FunctionReference(
        1,
        receiver,
        DealsOrderFragment::class.java,
        "citrusAdClickListener",
        "citrusAdClickListener(Lcom/welnefen/commerce/ui/home/dynamic/model/CitrusAdSection;)V",
        0),
    (CitrusAdSection) -> Unit {
    override fun invoke(section: CitrusAdSection) {
        citrusAdClicked(section)
    }

    /**
     * The receiver given at construction is cast on every call, so a null or non-fragment receiver
     * throws here rather than when the object is built.
     */
    private fun citrusAdClicked(section: CitrusAdSection) {
        (receiver as DealsOrderFragment).citrusAdClickListener(section)
    }
}
