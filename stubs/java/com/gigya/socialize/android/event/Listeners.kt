// Stand-in for the older sign-in SDK's plugin listeners (com.gigya.socialize.android.event, not served).
package com.gigya.socialize.android.event

import com.gigya.socialize.GSObject
import com.gigya.socialize.android.GSPluginFragment

interface GSPluginListener {
    fun onLoad(fragment: GSPluginFragment?, result: GSObject)
    fun onError(fragment: GSPluginFragment?, result: GSObject)
    fun onEvent(fragment: GSPluginFragment?, result: GSObject)
}

interface GSDialogListener {
    fun onDismiss(canceledByUser: Boolean, result: GSObject)
}
