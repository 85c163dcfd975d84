/*
 * Base type for analytics events. Construction trims and validates the event type, throwing on
 * blank or reserved names, and filters the attribute map down to allowed keys and scalar values,
 * logging each change through CdpLogger. Subclasses supply only the category, while companion
 * factories hand construction to the engagement, profile and consent subclasses. The companion
 * also looks up the advertising id on a worker thread and reports it through a callback.
 * Properties initialise in declaration order, so a rejected event type throws before any attribute
 * is examined.
 */
package com.salesforce.marketingcloud.cdp.events

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.salesforce.marketingcloud.cdp.consent.Consent
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import java.util.Locale
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Representation of an Event.
 */
abstract class Event @JvmOverloads constructor(
    eventType: String,
    attributes: Map<String, Any?>? = null,
    allowReservedName: Boolean = false,
    id: String? = null
) {
    /**
     * An Id representing this event. Default value is a [java.util.UUID].
     */
    val id: String = id ?: UUID.randomUUID().toString()

    /**
     * The type of Event. Event types that are considered reserved will throw an exception.
     */
    val eventType: String = validatedEventType(eventType, allowReservedName)

    /**
     * The attributes for this Event.
     */
    val attributes: Map<String, Any?>? = validatedEventAttributes(attributes)

    /**
     * For internal use only.
     */
    internal abstract val category: Category

    companion object {
        private const val TAG = "~!Event"
        /**
         * Matched against the trimmed, lowercased type, so " AppLaunch " is rejected unless
         * allowReservedName is true.
         */
        private val reservedEventTypes = listOf("appfirstlaunch", "applaunch", "appupdate", "screenview")
        /**
         * Matching keys are dropped with a warning rather than thrown. The check uses the trimmed,
         * lowercased key, so "EventId " is dropped.
         */
        private val reservedKeys = listOf("deviceid", "eventid", "sessionid", "datetime", "eventtype", "category", "latitude", "longitude", "channel")
        /**
         * Delivered to the listener whenever ad tracking is limited or the lookup fails.
         */
        const val ADVERTISER_ID_OPT_OUT = "00000000-0000-0000-0000-000000000000"


        @JvmStatic
        @JvmOverloads
        fun engagement(eventType: String, attributes: Map<String, Any?>? = null, allowReservedName: Boolean = false, id: String? = null): Event? {
            // The result is nullable and is passed through unchanged from the subclass factory.
            return EngagementEvent.create(eventType, attributes, allowReservedName, id)
        }

        @JvmStatic
        @JvmOverloads
        fun profile(eventType: String, attributes: Map<String, Any?>? = null, id: String? = null): Event? {
            return ProfileEvent.create(eventType, attributes, id)
        }

        internal fun consent(consent: Consent): Event? {
            return ConsentEvent(consent)
        }

        @JvmStatic
        fun getAdvertisingId(context: Context, listener: (String) -> Unit) {
            // AdvertisingIdClient blocks and must not run on the main thread. For that reason the
            // listener is also invoked on this worker thread, not on the caller's thread.
            thread {
                var advertisingId: String = ADVERTISER_ID_OPT_OUT
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    if (adInfo.isLimitAdTrackingEnabled.not()) {
                        advertisingId = adInfo.id.toString()
                    }
                } catch (ex: Exception) {
                    CdpLogger.w(TAG) { "Failed to get an advertising Id" }
                } finally {
                    // Because this runs in finally, the listener is called once whether or not the
                    // lookup succeeded. Exceptions it throws are logged instead of ending the
                    // thread with an uncaught error.
                    try {
                        listener(advertisingId)
                    } catch (ex: Exception) {
                        CdpLogger.w(TAG) { "Failed to execute listener" }
                    }
                }
            }
        }
    }

    private fun validatedEventType(eventType: String, allowReservedName: Boolean): String {
        // Checked on the untrimmed input, so "   " fails here before trimming would leave an empty
        // string.
        require(eventType.isNotBlank()) {
            "Event Type $eventType cannot be empty or consist of only whitespace characters."
        }

        val trimmedEventType = eventType.trim()

        val lowerCase = trimmedEventType.lowercase(Locale.US)
        if (!allowReservedName && reservedEventTypes.contains(lowerCase)) {
            // require(false) always throws IllegalArgumentException, which aborts construction of
            // the event.
            require(false) {
                "Event Type '$trimmedEventType' is reserved. Other reserved event types: $reservedEventTypes"
            }
        }

        if (eventType != trimmedEventType) {
            CdpLogger.w(TAG) { "The event type '$eventType' was trimmed to '$trimmedEventType'" }
        }

        return trimmedEventType
    }

    private fun validatedEventAttributeKey(key: String): String? {
        val keysMessage = reservedKeys.joinToString(",")
        val trimmedKey = key.trim()
        when {
            // A blank key such as "  " is dropped here. Non-blank keys continue to the
            // reserved-name check.
            key.isBlank() -> {
                CdpLogger.w(TAG) { "Key '$key' is invalid. Key cannot be empty. The key value pair was dropped." }
                return null
            }
            reservedKeys.contains(trimmedKey.lowercase(Locale.US)) -> {
                CdpLogger.w(TAG) { "Key '$key' is reserved. The key value pair was dropped. Other reserved keys: $keysMessage" }
                return null
            }
        }

        if (key != trimmedKey) {
            CdpLogger.w(TAG) { "The key '$key' was trimmed to '$trimmedKey'" }
        }

        return trimmedKey
    }

    /**
     * Only these scalar types and null are kept. Values such as nested maps, lists or dates cause
     * the whole pair to be dropped.
     */
    private fun isValidEventAttributeValue(value: Any?) =
        (value is Byte) || (value is Short) || (value is Int) || (value is Long) || (value is Float) || (value is Double) || (value is Boolean) || (value is String) || (value is Char) || (value == null)

    /**
     * A null or empty input returns null. Otherwise a new map is returned, which can be empty if
     * every pair was dropped.
     */
    private fun validatedEventAttributes(attributes: Map<String, Any?>?): Map<String, Any?>? = attributes?.takeIf { it.isNotEmpty() }?.let { oldMap ->
        val newMap = mutableMapOf<String, Any?>()
        oldMap.forEach { (key, value) ->
            val newKey = validatedEventAttributeKey(key)
            if (isValidEventAttributeValue(value) && newKey != null) {
                // Two keys that trim to the same string, such as "a " and "a", collide here.
                // Whichever the source map iterates last keeps its value.
                newMap[newKey] = value
            } else {
                // A pair dropped for its key gets two warnings: one from the key check and this
                // one.
                CdpLogger.w(TAG) { "The key '$key' value '$value' pair was dropped" }
            }
        }
        newMap
    }

    /**
     * For internal use only.
     */
    enum class Category {
        ENGAGEMENT {
            override fun toString() = "engagement"
        },
        PROFILE {
            override fun toString() = "profile"
        },
        CONSENT {
            override fun toString() = "consent"
        };

        /**
         * Each category maps to a fixed number: consent 0, profile 10, engagement 20.
         */
        val priority: Int
            get() = when (this) {
                CONSENT -> 0
                PROFILE -> 10
                ENGAGEMENT -> 20
            }
    }
}
