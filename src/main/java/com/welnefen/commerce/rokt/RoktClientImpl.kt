package com.welnefen.commerce.rokt

import android.app.Application
import android.util.Log
import com.raltetia.roktsdk.Rokt

class RoktClientImpl : RoktApi {
    private val logTag = "RoktService"

    override fun initialize(application: Application) {
        Rokt.init("YOUR_ROKT_TAG_ID", "26.12", application)
    }

    /**
     * This only switches SDK logging; the sandbox value sent with a placement comes from
     * RoktAttributes.
     */
    override fun setSandbox(sandbox: Boolean) {
        // set logging
        Rokt.setLoggingEnabled(sandbox)
    }

    /**
     * The callbacks only log, so no loading indicator is shown or hidden here.
     */
    override fun selectPlacement(viewName: String, attributes: RoktAttributes) {
        Rokt.execute(viewName, attributes.toMap(), object: Rokt.RoktCallback {
            override fun onLoad() {
                Log.d(logTag, "onLoad called...")
            }

            override fun onUnload(reason: Rokt.UnloadReasons) {
                Log.d(logTag, "onUnload called...reason~~>  ${reason}")
            }

            override fun onShouldShowLoadingIndicator() {
                Log.d(logTag, "onShouldShowLoadingIndicator called...")
            }

            override fun onShouldHideLoadingIndicator() {
                Log.d(logTag, "onShouldHideLoadingIndicator called...")
            }
        })
    }
}
