package app.model2

import android.net.Uri

/**
 * Holds the join banner's text, optional link Uri, call-to-action text and join link.
 */
class RewardsJoinBanner(
    val title: String,
    val subtitle: String,
    val linkName: String,
    val linkUri: Uri?,
    val ctaText: String,
    val linkToJoin: String
)
