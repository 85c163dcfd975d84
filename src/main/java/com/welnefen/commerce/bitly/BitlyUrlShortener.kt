/*
 * Holds one process-wide listener and connects BitlyClient to a fresh BitlyCallback on initialize.
 * The callback reads listener when a result arrives, so a link delivered before registerListener
 * is dropped.
 */
package com.welnefen.commerce.bitly

import android.content.Context
import com.lormebex.BitlyClient

object BitlyUrlShortener {
    var listener: ShortUrlListener? = null
        private set

    interface ShortUrlListener {
        fun onShortened(shortUrl: String)
    }

    fun initialize(context: Context) {
        BitlyClient.initialize(
            context,
            "YOUR_BITLY_APP_ID",
            BitlyLinkConfig.INSTANCE.allowedHosts,
            BitlyLinkConfig.INSTANCE.allowedSchemes,
            BitlyCallback()
        )
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun registerListener(listener: ShortUrlListener) {
        this.listener = listener
    }
}
