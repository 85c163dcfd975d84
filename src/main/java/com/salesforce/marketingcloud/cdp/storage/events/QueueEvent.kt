/*
 * Turns an Event into a queued record and moves that record into and out of database rows.
 * createFromEvent builds the JSON payload, toContentValues encrypts it for writing, and fromCursor
 * decrypts and parses it when reading back. The payload exists in a row only in encrypted form
 * under enc_payload, so writing and reading need matching EncryptionManager behaviour.
 */
package com.salesforce.marketingcloud.cdp.storage.events

import android.content.ContentValues
import android.database.Cursor

import com.salesforce.marketingcloud.cdp.asISO8601
import com.salesforce.marketingcloud.cdp.fromISO8601ToDate
import com.salesforce.marketingcloud.cdp.events.Event
import com.salesforce.marketingcloud.cdp.exceptions.QueueEventConversionException
import com.salesforce.marketingcloud.cdp.location.Coordinates
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.cdp.storage.db.EventTable
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager

import java.util.Date

import org.json.JSONObject

/**
 * The constructor is private, so instances come only from createFromEvent or fromCursor.
 */
internal class QueueEvent private constructor(
    val eventId: String,
    val category: String,
    val payload: JSONObject,
    val createdAt: Date,
    val priority: Int
) {

    companion object {
        private const val TAG = "~!QueueEvent"

        internal fun createFromEvent(
            event: Event,
            sessionId: String,
            coordinates: Coordinates?,
            createdAt: Date = Date()
        ): QueueEvent {
            val payload = JSONObject()
            payload.put("eventId", event.id)
            payload.put("sessionId", sessionId)
            payload.put("dateTime", createdAt.asISO8601())
            payload.put("eventType", event.eventType)
            payload.put(
                "category",
                if (event.category == Event.Category.CONSENT) Event.Category.ENGAGEMENT else event.category
            ) // consent events are reported under the engagement category
            payload.put("channel", "mobile")
            // Location keys are added only when coordinates are given.
            coordinates?.let { coor ->
                payload.put("latitude", coor.latitude)
                payload.put("longitude", coor.longitude)
            }
            event.attributes?.let {
                if (it.entries.iterator() != null) {
                    val iterator: Iterator<Map.Entry<String, Any?>> = it.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val key: String = entry.key
                        val value: Any? = entry.value
                        if (value == null) continue
                        // Null attribute values are skipped and Booleans become 1 or 0, so
                        // {"optIn": true, "note": null} adds just optIn: 1. Attributes are put
                        // after the fixed fields, so an attribute key such as eventId replaces the
                        // value set above.
                        payload.put(key, if (value is Boolean) if (value) 1 else 0 else value)
                    }
                }
            }
            // The record keeps the event's own category and its priority, so a consent event is
            // queued as consent even though its payload says engagement.
            return QueueEvent(event.id, event.category.toString(), payload, createdAt, event.category.priority)
        }

        internal fun fromCursor(cursor: Cursor, manager: EncryptionManager): QueueEvent {

            return try {
                val id: String? = cursor.getString(cursor.getColumnIndex("event_id"))
                val category: String? = cursor.getString(cursor.getColumnIndex("category"))
                val failedAttempts: Int? = cursor.getInt(cursor.getColumnIndex("failed_attempts"))
                val createdAt: Date? =
                    cursor.getString(cursor.getColumnIndex("created_date"))?.fromISO8601ToDate()
                val priority: Int? = cursor.getInt(cursor.getColumnIndex("priority"))
                // A null column value or a null result from decrypt leaves payload null, which the
                // check below turns into an exception.
                val payload: JSONObject? =
                    cursor.getString(cursor.getColumnIndex("enc_payload"))?.let {
                        manager.decrypt(it)?.let {
                            JSONObject(it)
                        }

                    }

                if (id == null || category == null || createdAt == null || failedAttempts == null || payload == null || priority == null) throw QueueEventConversionException(
                    id, "One or more columns returned unexpected null"
                )
                return QueueEvent(id, category, payload, createdAt, priority)
            } catch (e: Exception) {
                // Failures in reading, decrypting or parsing are rewrapped with the row's
                // event_id, read again from the cursor, then logged and rethrown.
                val eWrap = QueueEventConversionException(
                    cursor.getString(cursor.getColumnIndex("event_id")), e.message
                )
                CdpLogger.e(TAG, eWrap) { "Encountered throwable unwrapping ${EventTable.INSTANCE.name} row from Cursor" }
                CdpLogger.w(TAG) { "Failed to convert ${EventTable.INSTANCE.name} row to ${QueueEvent::class.simpleName}" }
                throw eWrap
            }
        }
    }

    internal fun toContentValues(encryptionManager: EncryptionManager): ContentValues {
        return ContentValues().apply {
            put("event_id", eventId)
            put("priority", priority)
            // The payload is encrypted as its JSON string, the form fromCursor decrypts and
            // parses; failed_attempts is not among these values.
            put("enc_payload", encryptionManager.encrypt(payload.toString()))
            put("created_date", createdAt.asISO8601())
            put("category", category)
        }
    }
}
