/*
 * Declares the storage contract for the event queue on top of SQLiteDAO, with an optional listener
 * through which the store can signal that enough events are queued to send.
 */
package com.salesforce.marketingcloud.cdp.storage.dao

import com.salesforce.marketingcloud.cdp.storage.events.QueueEvent

/**
 * Reads and writes the queued CDP events.
 */
internal interface QueueEventDao : SQLiteDAO {
    val maxRows: Int
    /**
     * Nullable, so a queue with no listener set has no one to hear that the send threshold was
     * reached.
     */
    var insertTriggerListener: InsertTriggerListener?

    fun insert(queueEvent: QueueEvent): Long
    fun insertOrUpdate(queueEvent: QueueEvent): Long
    fun deleteFailed(maxAllowedFailures: Int): Int
    fun deleteById(eventIds: Array<String>): Int
    fun incrementFailedCount(eventIds: Array<String>)
    fun clearAllRequestIds(): Int
    fun clearWithRequestId(requestId: String): Int
    fun getAll(): List<QueueEvent>
    fun getConsent(): List<QueueEvent>
    fun trimTableIfNecessary(lowerThreshold: Int)
}
