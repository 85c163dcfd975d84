/*
 * Wraps the Rokt SDK behind RoktApi. initialize must run first: it points the SDK at the app
 * environment's base URL and starts it with the Application. After that, selectPlacement sends a
 * view name plus the attributes' map and logs each SDK callback.
 */
package com.welnefen.commerce.rokt

import android.app.Application
import android.util.Log
import com.raltetia.roktsdk.Rokt
import remote.DefaultEnvironment

class RoktClientImpl : RoktApi {
    private val logTag = "RoktService"

    /**
     * The ad service sits beside the app's own APIs, on the base URL of the app's environment.
     */
    override fun initialize(application: Application) {
        Rokt.setEnvironment(Rokt.Environment.Custom(DefaultEnvironment.get().endpoint.baseUrl))
        Rokt.init("YOUR_ROKT_TAG_ID", "26.12", application)
    }

    /**
     * This only switches SDK logging, while the sandbox value sent with a placement comes from
     * RoktAttributes.
     */
    override fun setSandbox(sandbox: Boolean) {
        // set logging
        Rokt.setLoggingEnabled(sandbox)
    }

    override fun selectPlacement(viewName: String, attributes: RoktAttributes) {
        // These callbacks only write debug logs under logTag, and no loading indicator is shown or
        // hidden here.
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
