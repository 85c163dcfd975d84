package com.salesforce.marketingcloud.cdp.storage.dao

/**
 * Told when the queued events reach the count at which they are sent.
 */
internal interface InsertTriggerListener {
    fun onInsertTriggerThresholdReached()
}
