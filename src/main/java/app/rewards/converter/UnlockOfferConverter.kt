package app.rewards.converter

import android.net.Uri
import app.model2.CardModel
import com.welnefen.commerce.remote.json.rewards.request.UnlockOfferRequestJson
import com.welnefen.commerce.remote.json.rewards.response.UnlockOfferComponentJson
import com.welnefen.commerce.remote.json.rewards.response.UnlockOfferResponseJson
import com.welnefen.commerce.remote.json.rewards.response.UnlockOfferStringsJson
import com.welnefen.commerce.remote.json.rewards.response.UnlockOfferSubComponentJson
import com.welnefen.commerce.ui.common.converter.CommonConverter
import remote.Environment

/**
 * A Kotlin object that contains functions for transforming unlock offer strings into a model
 */
object UnlockOfferConverter {

    /**
     * A non-String value returns null, just like a missing key. When keys repeat, the first match
     * wins.
     */
    private fun UnlockOfferComponentJson.getKeyValue(key: String): String? {
        return this.otherProperties?.find { it.key == key }?.value?.value as? String
    }

    private fun UnlockOfferSubComponentJson.getKeyValue(key: String): String? {
        return this.otherProperties?.find { it.key == key }?.value?.value as? String
    }

    /**
     * Format a unlock offer request to fetch a response from service.
     * @param code is required input.
     */
    fun toRequest(code:String): UnlockOfferRequestJson {
        return UnlockOfferRequestJson(code)
    }

    /**
     * Copy a json form object.
     * @param unlockOfferResponseJson is a response from service.
     */
    fun copyResponse(unlockOfferResponseJson: UnlockOfferResponseJson): UnlockOfferResponseJson {
        // The result is a new instance holding the same four field values.
        return UnlockOfferResponseJson(
            title = unlockOfferResponseJson.title,
            message = unlockOfferResponseJson.message,
            status = unlockOfferResponseJson.status,
            rewardsDeeplink = unlockOfferResponseJson.rewardsDeeplink
        )
    }

    /**
     * Maps [UnlockOfferStringsJson] to an [CardModel] model.
     * Returns null if the unlock offer component is missing; all other values are optional.
     *
     * @param json is the unlock offer data
     * @param environment used to build the header image spec
     */
    fun toUnlockOffer(json: UnlockOfferStringsJson, environment: Environment): CardModel? {
        // Define all keys
        val unlockOfferKey = "WelnefenAppUnlockRewardsComponent"
        val facebookLinkConfigKey = "FollowUsOnFacebookLinkComponent"

        // Establish context of data
        val component = (json.components?.find { it.uid == unlockOfferKey } ?: return null)
        // This sub component is optional. Without it, linkName and linkUrl are both null.
        val subComponent = component.subComponents?.find { it.uid == facebookLinkConfigKey }

        // Extract values
        val title = component.getKeyValue("title")
        val msg = component.getKeyValue("description")
        val linkName = subComponent?.getKeyValue("linkName")
        // A parse failure leaves linkUrl null instead of rejecting the card.
        val linkUrl = subComponent?.getKeyValue("url")?.let { runCatching { Uri.parse(it) }.getOrNull() }
        val ctaText = component.getKeyValue("ctaText")
        val shareCodeButtonText = component.getKeyValue("shareCodeButtonText")
        val copyButtonText = component.getKeyValue("copyButtonText")
        val deeplinkURL = component.getKeyValue("linkToJoin")
        // headerImage may be null here and is passed on unchanged.
        val image = CommonConverter.toNetworkImageSpecFromUrl(component.getKeyValue("headerImage"), environment)

        // The arguments are positional, and deeplinkURL comes before copyButtonText. Most are
        // String?, so a reorder would compile and silently swap values.
        return CardModel(
            title,
            msg,
            linkName,
            linkUrl,
            ctaText,
            shareCodeButtonText,
            deeplinkURL,
            copyButtonText,
            image
        )
    }
}
