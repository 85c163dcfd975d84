/*
 * Wraps a queue event DAO so that reads, inserts, deletes and the failed-count update are handed
 * to executors.diskIO rather than run on the caller's thread, with reads delivered through a
 * QueueEventListener callback. During construction it registers itself as the DAO's insert-trigger
 * listener and forwards that signal to its own insertTriggerListener, so callers subscribe here
 * rather than on the DAO. Consent events stay outside the bulk delete and are written with
 * insertOrUpdate instead of insert.
 */
package com.salesforce.marketingcloud.cdp.storage.managers

import com.salesforce.marketingcloud.cdp.events.ConsentEvent
import com.salesforce.marketingcloud.cdp.events.Event
import com.salesforce.marketingcloud.cdp.location.Coordinates
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.cdp.storage.dao.InsertTriggerListener
import com.salesforce.marketingcloud.cdp.storage.dao.QueueEventDao
import com.salesforce.marketingcloud.cdp.storage.events.QueueEvent
import com.salesforce.marketingcloud.sfmcsdk.components.utils.SdkExecutors
import com.salesforce.marketingcloud.sfmcsdk.components.utils.namedRunnable

/**
 * Manages all operations involving the [QueueEvent] table.
 * @property [queueEventDao] DAO used to access the [QueueEvent] table.
 * @property [executors] Used for interacting with the db on a background thread.
 * @property [insertTriggerListener] Notified when [queueEventDao] reports that the
 * insert trigger threshold has been reached.
 * */
internal class QueueEventManager(
    internal val queueEventDao: QueueEventDao,
    private val executors: SdkExecutors
) :
    InsertTriggerListener {

    /**
     * Forwarding target for threshold signals; while null, those signals are dropped. It can be
     * set after construction because the DAO already points at this manager.
     */
    var insertTriggerListener: InsertTriggerListener? = null

    companion object {
        const val TAG = "~!QueueEventManager"
    }

    init {
        // Assigning in init means DAO threshold notifications reach this manager from construction
        // onward, replacing whatever listener the DAO held before.
        queueEventDao.insertTriggerListener = this
    }

    interface QueueEventListener {
        fun onGetFinished(events: List<QueueEvent>)
    }

    fun deleteAllExceptConsent() {
        executors.diskIO.namedRunnable("delete_all") {
            queueEventDao.deleteAllExceptConsent()
        }
    }

    fun getAll(listener: QueueEventListener) {
        executors.diskIO.namedRunnable("get_all_queue_events") {
            // The callback is invoked inside the diskIO task, so onGetFinished runs on that
            // thread, not the caller's.
            listener.onGetFinished(queueEventDao.getAll())
        }
    }

    fun getConsent(listener: QueueEventListener) {
        executors.diskIO.namedRunnable("get_all_queue_events") {
            listener.onGetFinished(queueEventDao.getConsent())
        }
    }

    fun deleteById(ids: Array<String>) {
        executors.diskIO.namedRunnable("delete_by_id") {
            // `also` logs the row count returned by the DAO without altering it.
            queueEventDao.deleteById(ids).also {
                CdpLogger.d(TAG) { "Deleted $it rows." }
            }
        }
    }

    fun incrementFailedCount(ids: Array<String>) {
        executors.diskIO.namedRunnable("increment_consent") {
            queueEventDao.incrementFailedCount(ids)
        }
    }

    override fun onInsertTriggerThresholdReached() {
        insertTriggerListener?.onInsertTriggerThresholdReached()
    }

    fun sendEventToQueue(
        event: Event?,
        sessionId: String,
        coordinates: Coordinates?
    ) {
        // A null event is logged and dropped, and the DAO is never touched.
        if (event == null) {
            CdpLogger.w(TAG) { "Can't send a null event to the queue." }
        } else {
            executors.diskIO.execute {
                // The QueueEvent is built inside the task, so createFromEvent also runs off the
                // caller's thread.
                QueueEvent.createFromEvent(event, sessionId, coordinates).let {
                    queueEventDao.insert(it)
                    CdpLogger.d(TAG) { "$it inserted." }
                }
            }
        }
    }

    fun updateConsent(consentEvent: ConsentEvent, sessionId: String, coordinates: Coordinates?) {
        executors.diskIO.namedRunnable("update_consent") {
            QueueEvent.createFromEvent(consentEvent, sessionId, coordinates).let {
                // Uses insertOrUpdate rather than the plain insert used in sendEventToQueue.
                queueEventDao.insertOrUpdate(it)
            }
        }
    }
}
