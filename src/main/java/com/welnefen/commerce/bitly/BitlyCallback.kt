package com.welnefen.commerce.bitly

import com.lormebex.a_2
import com.lormebex.f_2
import com.lormebex.i_2
import com.newrelic.agent.android.NewRelic

class BitlyCallback : a_2.b_2 {
    /**
     * A null response or no registered listener drops the result silently.
     */
    override fun a(response: i_2?) {
        response?.let {
            BitlyUrlShortener.listener?.onShortened(it.e())
        }
    }

    /**
     * Failures are only logged; missing fields fall back to fixed text.
     */
    override fun b(error: f_2?) {
        val errorMessage = error?.a() ?: "Unknown error"
        val url = error?.b() ?: "Unknown url"
        NewRelic.logError("Bitly url conversion failed - ErrorUrl: $url, Message: $errorMessage")
    }
}
