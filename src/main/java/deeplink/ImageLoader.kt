package deeplink

/**
 * Receives the deep link of a tapped CMS image or button (promoted offers, carousels), with the
 * button's label or the image's alternative text.
 */
fun interface ImageLoader {
    fun openDeepLink(deepLink: DeepLinkRoute, altText: String?)
}
