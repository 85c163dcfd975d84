package com.salesforce.marketingcloud.cdp.events

/**
 * The private constructor forces creation through create, so invalid input gives null instead of
 * an exception.
 */
class EngagementEvent private constructor(
    eventType: String,
    attributes: Map<String, Any?>? = null,
    retry: Boolean = false,
    id: String? = null,
) : Event(eventType, attributes, retry, id) {

    override val category: Category = Category.ENGAGEMENT

    companion object {

        /**
         * Factory function for creating [EngagementEvent] instances. This protects against
         * any invalid inputs that throw [IllegalArgumentException]
         *
         * @param eventType The engagement event type
         * @param attributes The event attributes, or null
         * @param retry Passed through to the [Event] retry flag
         * @param id A custom event id, or null
         *
         * @return The [Event] instance; will return null if input arguments are invalid
         */
        fun create(
            eventType: String,
            attributes: Map<String, Any?>? = null,
            retry: Boolean = false,
            id: String? = null,
        ) : Event? = try {
            // Only IllegalArgumentException is turned into null; any other exception still
            // propagates.
            EngagementEvent(eventType, attributes, retry,id)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
