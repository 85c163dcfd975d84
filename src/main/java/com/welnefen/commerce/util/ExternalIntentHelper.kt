package com.welnefen.commerce.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welnefen.commerce.core.appContext

/**
 * Hands a link, a phone number or a text to another app. Started from the application context,
 * so each intent runs in a new task.
 */
object ExternalIntentHelper {

    fun openUrl(url: String) {
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the url with the location and the customer's token as query parameters; empty values
     * are left out.
     */
    fun openUrlWithToken(url: String, latitude: String, longitude: String, token: String) {
        val uri = Uri.parse(url).buildUpon()
        listOf("latitude" to latitude, "longitude" to longitude, "token" to token)
            .filter { it.second.isNotEmpty() }
            .forEach { (name, value) -> uri.appendQueryParameter(name, value) }
        start(Intent(Intent.ACTION_VIEW, uri.build()))
    }

    // Opens a map app searching for the address.
    fun launchGeoQuery(address: String) {
        start(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
    }

    // Opens the dialer with the number filled in; the user still places the call.
    fun dialPhone(phone: String) {
        start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }

    private fun start(intent: Intent) {
        appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
