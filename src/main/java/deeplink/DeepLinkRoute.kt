package deeplink

/**
 * A link as the app receives it (push message, CMS content, offer button): a full URL or a bare
 * path such as "/c/menu". DeepLinkMapper turns it into a DeepLinkTarget.
 */
data class DeepLinkRoute(val url: String)
