package app.rewards.converter

import android.net.Uri
import app.model2.RewardsJoinBanner
import com.welnefen.commerce.remote.json.rewards.response.ReferFriendComponentJson
import com.welnefen.commerce.remote.json.rewards.response.ReferFriendStringsJson
import com.welnefen.commerce.remote.json.rewards.response.ReferFriendSubComponentJson

/**
 * A Kotlin object that contains functions for transforming refer a friend strings into a rewardsJoinBanner model
 */

object ReferFriendConverter {

    // Small functions to help extract string properties by key
    private fun ReferFriendComponentJson.getKeyValue(key: String): String? {
        // A non-String value returns null, just like a missing key. When keys repeat, the first
        // match wins.
        return this.otherProperties?.find { it.key == key }?.value?.value as? String
    }

    private fun ReferFriendSubComponentJson.getKeyValue(key: String): String? {
        return this.otherProperties?.find { it.key == key }?.value?.value as? String
    }

    /**
     * Maps a [ReferFriendStringsJson] to a [RewardsJoinBanner] model.
     * Returns null if the component, its link sub component or any required value is missing:
     * title, description, link title, button text and join link. The link url is optional.
     *
     * @param json refer a friend data object.
     */
    fun toReferFriendContent(json: ReferFriendStringsJson): RewardsJoinBanner? {
        // Define all keys
        val referFriend = "WelnefenRAFComponent"
        val bannerPageLink = "LearnMoreLinkComponent"

        // Establish context of data
        val component = json.components?.find { it.uid == referFriend } ?: return null
        // Both uid lookups take the first match. A missing component or link sub component rejects
        // the whole banner.
        val subComponent = component.subComponents?.find { it.uid == bannerPageLink } ?: return null

        // Extract values
        val title = component.getKeyValue("title") ?: return null
        // Each required value returns null on its own, so one missing key hides the banner.
        val description = component.getKeyValue("description") ?: return null
        val linkTitle = subComponent.getKeyValue("linkName") ?: return null
        // The url is optional, and a parse failure leaves linkUrl null instead of rejecting the
        // banner.
        val landingLink = subComponent.getKeyValue("url")?.let { runCatching { Uri.parse(it) }.getOrNull() }
        val pageLinkButtonTitle = component.getKeyValue("ctaText") ?: return null
        val deeplinkURL = component.getKeyValue("linkToJoin") ?: return null

        return RewardsJoinBanner(
            title = title,
            subtitle = description,
            linkName = linkTitle,
            linkUri = landingLink,
            ctaText = pageLinkButtonTitle,
            linkToJoin = deeplinkURL
        )
    }
}
