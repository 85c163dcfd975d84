/*
 * Stores queued events in one SQLite table, encrypting each event through the encryption manager
 * on insert and decrypting it when rows are read back. Every read goes through
 * cursorToQueueEventList, which skips rows that fail to convert and then deletes those rows by id.
 * Send failures are counted per row by incrementFailedCount, and rows that reach
 * MAX_ALLOWED_FAILURES are purged. trimTableIfNecessary and the insert-count listener keep the
 * table size in check.
 */
package com.salesforce.marketingcloud.cdp.storage.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

import androidx.annotation.VisibleForTesting

import com.salesforce.marketingcloud.cdp.events.Event
import com.salesforce.marketingcloud.cdp.exceptions.QueueEventConversionException
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.cdp.storage.db.EventTable
import com.salesforce.marketingcloud.cdp.storage.events.QueueEvent
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager

import java.util.Locale

internal class QueueEventDaoImpl constructor(
    override var db: SQLiteDatabase?,
    private val encryptionManager: EncryptionManager,
) : QueueEventDao {

    companion object {
        internal const val MAX_ALLOWED_FAILURES = 5
        const val MINIMUM_EVENT_THRESHOLD = 20
        const val TAG = "~!QueueEventDaoImpl"
    }

    override val tableName = EventTable.INSTANCE.name

    override val maxRows: Int = 200

    override var insertTriggerListener: InsertTriggerListener? = null

    override fun insert(queueEvent: QueueEvent): Long {
        CdpLogger.d(TAG) { "Inserting $queueEvent ..." }
        return try {
            val result = insert(queueEvent.toContentValues(encryptionManager))
            // The row count is read after the insert, so the listener fires once for every
            // MINIMUM_EVENT_THRESHOLD rows, for example at 20 or 40 rows. A count of 0 also
            // matches.
            if (getCurrentRows() % MINIMUM_EVENT_THRESHOLD == 0L) {
                insertTriggerListener?.onInsertTriggerThresholdReached()
            }
            result
        } catch (e: Exception) {
            CdpLogger.d(TAG) { "Insert failed $e" }
            // Any failure is reported as 0, while the base insert returns -1 when db is null.
            0
        }
    }

    override fun insertOrUpdate(queueEvent: QueueEvent): Long {
        return try {
            var id = 0.toLong()
            // The transaction makes removing old consent rows and inserting the new one a single
            // unit of work.
            db?.beginTransaction()
            deleteConsent()
            id = insert(queueEvent)
            // The transaction is marked successful only when the insert produced a positive row
            // id. Otherwise endTransaction rolls back the consent delete, so the earlier consent
            // rows stay in place.
            if (id > 0) db?.setTransactionSuccessful()
            id
        } catch (e: Exception) {
            0.toLong()
        } finally {
            try {
                db?.endTransaction()
            } catch (e: Exception) {
                CdpLogger.d(SQLiteDAO.TAG) { "endTransaction during insertOrUpdate failed $e" }
            }
        }
    }

    /**
     * Removes records whose failed_attempts count has reached the given value.
     */
    override fun deleteFailed(maxAllowedFailures: Int): Int {
        // The comparison is >=, so a row whose count equals the limit is also removed.
        val where = "failed_attempts >= ?"
        val whereArgs = arrayOf(maxAllowedFailures.toString())
        return delete(where, whereArgs)
    }

    override fun deleteById(eventIds: Array<String>): Int {
        // The ids are joined into a quoted list, so ["a","b"] becomes event_id IN ('a','b').
        val ids: String = TextUtils.join("','", eventIds)
        val where = "event_id IN ('$ids')"
        return delete(where)
    }

    @VisibleForTesting
    internal fun deleteConsent(): Int {
        val where = "priority=?"
        val whereArgs = arrayOf(Event.Category.CONSENT.priority.toString())
        return delete(where, whereArgs)
    }

    override fun incrementFailedCount(eventIds: Array<String>) {
        try {
            val ids: String = TextUtils.join("','", eventIds)
            val sql =
                "UPDATE " + tableName + " SET failed_attempts = failed_attempts + 1 WHERE event_id IN ('" + ids + "') AND failed_attempts<" + MAX_ALLOWED_FAILURES + ";"
            this.execSql(sql)
            // A row that moves from 4 to 5 in the update above is deleted in the same call.
            val deleted = delete("failed_attempts>=$MAX_ALLOWED_FAILURES", null)
            if (deleted > 0) {
                CdpLogger.d(TAG) { "$deleted records cleaned up." }
            }
        } catch (e: SQLException) {
            CdpLogger.e(TAG) {"failed_attempts column failed to increment"}
        }
    }

    override fun clearAllRequestIds(): Int {
        val cv = ContentValues(1)
        // There is no where clause, so request_id is cleared on every row in the table.
        cv.putNull("request_id")
        return this.update(cv)
    }

    override fun clearWithRequestId(requestId: String): Int {
        val cv = ContentValues(1)
        cv.putNull("request_id")
        return this.update(cv, "request_id = ?", arrayOf(requestId))
    }

    override fun getAll(): List<QueueEvent> {
        return try {
            cursorToQueueEventList(query(orderBy = "created_date"))
        } catch (e: Exception) {
            CdpLogger.d(TAG) { "getAll failed $e" }
            listOf()
        }
    }

    override fun getConsent(): List<QueueEvent> {
        return try {
            cursorToQueueEventList(
                query(
                    selection = "priority=?",
                    selectionArgs = arrayOf(Event.Category.CONSENT.priority.toString()),
                    orderBy = "created_date",
                )
            )
        } catch (e: Exception) {
            CdpLogger.d(TAG) { "getConsent failed $e" }
            listOf()
        }
    }

    private fun cursorToQueueEventList(cursor: Cursor?): List<QueueEvent> {
        val idsWithFailedConversions = mutableListOf<String>()
        return if (cursor != null) {
            // Each step yields the same cursor, already moved to the next row. When moveToNext
            // returns false, the cursor is closed and the sequence ends. mapNotNull reads each row
            // before the cursor advances again.
            val events = generateSequence { if (cursor.moveToNext()) cursor else null.also { cursor.close() } }
                .mapNotNull {
                    try {
                        QueueEvent.fromCursor(it, encryptionManager)
                    } catch (e: QueueEventConversionException) {
                        // Rows whose exception has no eventId are skipped but cannot be deleted.
                        e.eventId?.run { idsWithFailedConversions.add(this) }
                        null
                    }
                }
                .toList()

            if (idsWithFailedConversions.size > 0) {
                val ids = idsWithFailedConversions.toTypedArray()
                CdpLogger.w(TAG) { "Corrupted entities with the following IDs were deleted: ${ids.contentToString()}" }
                // This runs after toList has consumed the sequence, so the cursor is already
                // closed before the delete.
                deleteById(ids)
            }
            events
        } else listOf()
    }

    override fun trimTableIfNecessary(lowerThreshold: Int) {
        val currentRows = getCurrentRows()
        // At exactly lowerThreshold rows the LIMIT would be 0, so nothing would be deleted anyway.
        if (currentRows < lowerThreshold) return

        // This deletes the excess rows, taking the highest priority values first and the oldest
        // within each priority. For example, 230 rows with a threshold of 200 deletes 30 rows.
        val where = String.format(
            Locale.US,
            "%s IN ( SELECT %s FROM %s ORDER BY %s DESC, %s ASC LIMIT %d )",
            "event_id",
            "event_id",
            tableName,
            "priority",
            "created_date",
            currentRows - lowerThreshold
        )

        delete(where)
    }
}
