// Stand-in for the iovation FraudForce SDK (com.iovation.mobile.android, not served): a plain stand-in.
// `getBlackbox` hands back a device blob made from the device and app details (the real SDK encrypts such
// details for the fraud service; this one does not), or an empty string before `initialize`.
package com.iovation.mobile.android

import android.content.Context
import android.os.Build
import android.util.Base64

class FraudForceConfiguration private constructor(val networkCallsEnabled: Boolean) {
    class Builder {
        private var networkCalls = false
        fun enableNetworkCalls(enable: Boolean) = apply { networkCalls = enable }
        fun build() = FraudForceConfiguration(networkCalls)
    }
}

object FraudForceManager {
    private var configuration: FraudForceConfiguration? = null

    fun initialize(configuration: FraudForceConfiguration, context: Context) {
        this.configuration = configuration
    }

    fun getBlackbox(context: Context): String {
        if (configuration == null) return ""
        val details = "${Build.MANUFACTURER};${Build.MODEL};${Build.VERSION.SDK_INT};${context.packageName};${System.currentTimeMillis()}"
        return "0400" + Base64.encodeToString(details.toByteArray(), Base64.NO_WRAP)
    }
}
