package deeplinks

import deeplink.DeepLinkRoute

/** A screen that opens the deep links its list's rows carry (the product search's sponsored messages). */
interface DeepLinkHandler {
    fun onDeepLinkReceived(deepLink: DeepLinkRoute, cmgid: String?)
}
