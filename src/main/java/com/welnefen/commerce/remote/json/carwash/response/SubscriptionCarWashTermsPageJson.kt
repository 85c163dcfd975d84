/*
 * Holds a subscription terms page read from JSON, with every property nullable so a missing key
 * becomes null, and a constant naming a paragraph component.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation supplies the adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionCarWashTermsPageJson(
    val components: List<Component>?,
    val contentSlots: ContentSlots?,
    val name: String?,
    val template: String?,
    val title: String?,
    val typeCode: String?,
    val uid: String?
){
    companion object{
        const val SUBSCRIPTION_TERMS_PARAGRAPH_COMPONENT = "subscriptiontermsparagraphcomponent"
    }
}
