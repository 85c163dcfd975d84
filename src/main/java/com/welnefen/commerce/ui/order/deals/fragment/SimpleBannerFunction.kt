/*
 * Binds DealsOrderFragment.onSimpleBannerClicked as a (String?) -> Unit callback, and invoke
 * passes the clicked banner's link to that fragment.
 */
package com.welnefen.commerce.ui.order.deals.fragment

/**
 * Function to handle clicks on simple banners.
 */
@Suppress("KotlinFunctionalInterfaceMigration")
internal class SimpleBannerFunction(receiver: Any?) :
    kotlin.jvm.internal.FunctionReference(
        1,
        receiver,
        DealsOrderFragment::class.java,
        "onSimpleBannerClicked",
        "onSimpleBannerClicked(Ljava/lang/String;)V",
        0),
    (String?) -> Unit {
    override fun invoke(link: String?) {
        bannerClicked(link)
    }

    /**
     * The link is forwarded as is, so a null link reaches the fragment unchanged.
     */
    private fun bannerClicked(link: String?) {
        (receiver as DealsOrderFragment).onSimpleBannerClicked(link)
    }
}
