/*
 * Turns an SDK event's module identities into a list of profile events. mapToProfileEvents first
 * builds a party identification event from the push identity. Then, if the CDP identity has a
 * non-empty customProperties.attributes object, it builds email, phone, address and identity
 * events from those attributes. Each builder returns null when its input is missing or the event
 * can't be created, and the final list drops those nulls.
 */
@file:JvmName("ProfileEventKt")

package com.salesforce.marketingcloud.cdp.events

import com.salesforce.marketingcloud.cdp.flattenCamelCase
import com.salesforce.marketingcloud.cdp.getNonBlankStringOrNull
import com.salesforce.marketingcloud.cdp.getStringOrNull
import com.salesforce.marketingcloud.cdp.isNotEmpty
import com.salesforce.marketingcloud.cdp.toBooleanInt
import com.salesforce.marketingcloud.cdp.toMap
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import org.json.JSONException
import org.json.JSONObject

internal fun getContactPointAddressEvent(json: JSONObject): Event? {
    val addressFields = setOf(
        "addressLine1",
        "city",
        "stateProvince",
        "postalCode",
        "country"
    )
    // Every required field must be present, otherwise no address event is produced
    val requiredAttributes = addressFields.associate { key ->
        try {
            Pair(key, json.getString(key))
        } catch (e: JSONException) {
            // associate is inline, so this return leaves getContactPointAddressEvent itself. One
            // missing required field makes the whole function return null instead of skipping that
            // key.
            return null
        }
    }
    val optionalAddressFields = setOf(
        "addressLine2",
        "addressLine3",
        "addressLine4"
    )
    // Optional lines whose lookup gives null are removed, so only the address lines that are
    // present are added to the five required keys.
    val optionalAttributes = optionalAddressFields.associateWith { key ->
        json.getStringOrNull(key)
    }.filterValues { it != null }
    return ProfileEvent.create(
        eventType = ProfileEvent.ProfileEventType.CONTACT_POINT_ADDRESS.toString(),
        attributes = requiredAttributes + optionalAttributes
    )
}

internal fun getContactPointEmailEvent(json: JSONObject): Event? =
    json.getStringOrNull("email")?.let {
        ProfileEvent.create(
            eventType = ProfileEvent.ProfileEventType.CONTACT_POINT_EMAIL.toString(),
            attributes = mapOf("email" to it)
        )
    }

internal fun getContactPointPhoneEvent(json: JSONObject): Event? =
    json.getStringOrNull("phoneNumber")?.let {
        ProfileEvent.create(
            eventType = ProfileEvent.ProfileEventType.CONTACT_POINT_PHONE.toString(),
            attributes = mapOf("phoneNumber" to it)
        )
    }

/**
 * The isAnonymous entry is on the right of +, so it replaces any flattened entry with the same
 * key.
 */
internal fun getIdentityEvent(json: JSONObject, categoryId: String? = null): Event? =
    ProfileEvent.create(
        eventType = ProfileEvent.ProfileEventType.IDENTITY.toString(),
        attributes = json.toMap().flattenCamelCase() + mapOf(
            "isAnonymous" to json.getStringOrNull("isAnonymous").toBooleanInt()
        ),
        categoryId = categoryId
    )

internal fun getPartyIdentification(identities: JSONObject?): Event? {
    if (identities == null) return null

    val identitiesPush = identities
        .optJSONObject(
            ModuleIdentifier.PUSH.name.lowercase()
        )
    // If the push object is absent or profileId is blank, the result is null and no party
    // identification event is sent.
    return identitiesPush?.getNonBlankStringOrNull("profileId")?.let { subscriberKey ->
        ProfileEvent.create(
            eventType = ProfileEvent.ProfileEventType.PARTY_IDENTIFICATION.toString(),
            attributes = mapOf(
                "userId" to subscriberKey,
                "IDName" to "MC Subscriber Key",
                "IDType" to "Person Identifier"
            )
        )
    }
}

fun mapToProfileEvents(event: com.salesforce.marketingcloud.sfmcsdk.components.events.Event): List<Event> {

    // If the key is missing or holds a value that isn't a JSONObject, identities is null. Both
    // branches then produce nothing, and the result is an empty list.
    val identities = event.attributes()["moduleIdentities"] as? JSONObject

    // The party event goes in first, even when it is null, so it always leads the list.
    // filterNotNull below removes any null entries.
    return mutableListOf(
        getPartyIdentification(identities)
    ).apply {
        val identitiesCdp = identities
            ?.optJSONObject(ModuleIdentifier.CDP.name.lowercase())

        identitiesCdp
            ?.optJSONObject("customProperties")
            ?.optJSONObject("attributes")
            ?.takeIf { obj -> obj.isNotEmpty() }
            ?.let { attributes ->
                listOf(
                    getContactPointEmailEvent(attributes),
                    getContactPointPhoneEvent(attributes),
                    getContactPointAddressEvent(attributes),
                    getIdentityEvent(attributes, event.id)
                ).let { cdpEvents ->
                    addAll(cdpEvents)
                }
            }
    }.filterNotNull()
}
