package com.welnefen.commerce.repo.citrus

import java.util.Calendar

/**
 * In memory tracking of Citrus ads already shown, so the same ad is not shown again.
 * The tracked ids are cleared every 15 minutes or when the limit of entries is reached.
 */
internal object CitrusImpressionTracker {
    private const val resetIntervalMillis = 1000 * 60 * 15 // 15 minutes
    private const val maxEntries : Int = 500

    private var lastResetTime: Long = Calendar.getInstance().timeInMillis // Time of the last cleanup
    private val seenAdIds = mutableSetOf<String>()
    private var enabled: Boolean = true

    private fun resetIfExpired() {
        // The window is checked only here, on reads. It clears after strictly more than 900000 ms.
        if (Calendar.getInstance().timeInMillis - lastResetTime > resetIntervalMillis) {
            clear()
            lastResetTime = Calendar.getInstance().timeInMillis
        }
    }

    fun clear() {
        seenAdIds.clear()
    }

    fun isEnabled(): Boolean = enabled

    fun isShown(citrusAdId: String): Boolean {
        resetIfExpired()
        // The reset above still runs while disabled.
        if (!enabled) return false // Tracking is disabled, so ads always show.

        return seenAdIds.contains(citrusAdId)
    }

    fun markShown(citrusAdId: String) {
        // While disabled, ids are not recorded.
        if (enabled) {
            // At 500 ids the whole set is dropped rather than the oldest entries, so the next id
            // starts a set of one.
            if (seenAdIds.size >= maxEntries) {
                clear()
            }
            seenAdIds.add(citrusAdId)
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
