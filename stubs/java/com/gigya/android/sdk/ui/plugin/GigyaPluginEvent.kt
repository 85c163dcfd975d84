// Stand-in for the sign-in SDK's screen-set event (not served): its name and data.
package com.gigya.android.sdk.ui.plugin

class GigyaPluginEvent(val eventMap: Map<String, Any?>) {
    val event: String? get() = eventMap["eventName"] as? String
}
