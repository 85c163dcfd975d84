/*
 * Receives shortening results from BitlyClient: a non-null response's link goes to whatever
 * listener BitlyUrlShortener holds at that moment. Errors are only logged to New Relic and are
 * never passed to the listener.
 */
package com.welnefen.commerce.bitly

import com.lormebex.BitlyClient
import com.lormebex.ShortenError
import com.lormebex.ShortenResponse
import com.newrelic.agent.android.NewRelic

class BitlyCallback : BitlyClient.ShortenCallback {
    override fun onResponse(response: ShortenResponse?) {
        response?.let {
            BitlyUrlShortener.listener?.onShortened(it.link)
        }
    }

    override fun onError(error: ShortenError?) {
        val errorMessage = error?.errorMessage ?: "Unknown error"
        val url = error?.url ?: "Unknown url"
        NewRelic.logError("Bitly url conversion failed - ErrorUrl: $url, Message: $errorMessage")
    }
}
