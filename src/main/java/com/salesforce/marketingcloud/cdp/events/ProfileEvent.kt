/*
 * Defines profile-category events whose type strings come from ProfileEventType. Instances are
 * built only through create, which returns null instead of throwing when building the event raises
 * IllegalArgumentException. The optional categoryId is passed to the base Event as its id.
 */
package com.salesforce.marketingcloud.cdp.events

class ProfileEvent private constructor(
    eventType: String,
    attributes: Map<String, Any?>? = null,
    categoryId: String? = null
) : Event(eventType, attributes, id = categoryId) {

    override val category: Category
        get() = Category.PROFILE

    /**
     * Each constant's toString gives the camelCase string that callers pass as eventType; for
     * example, CONTACT_POINT_EMAIL gives contactPointEmail.
     */
    enum class ProfileEventType {
        PARTY_IDENTIFICATION {
            override fun toString() = "partyIdentification"
        },
        CONTACT_POINT_EMAIL {
            override fun toString() = "contactPointEmail"
        },
        CONTACT_POINT_PHONE {
            override fun toString() = "contactPointPhone"
        },
        CONTACT_POINT_ADDRESS {
            override fun toString() = "contactPointAddress"
        },
        IDENTITY {
            override fun toString() = "identity"
        },
    }

    companion object {
        fun create(
            eventType: String,
            attributes: Map<String, Any?>? = null,
            categoryId: String? = null
        ): Event? {
            return try {
                ProfileEvent(eventType, attributes, categoryId)
            } catch (_: IllegalArgumentException) {
                null
            }
        }
    }
}
