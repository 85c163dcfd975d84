// Stand-in for the older sign-in SDK's entry point (com.gigya.socialize.android, not served): it has no plugin
// pages to show (they are the vendor's web pages), so a plugin dialog is dismissed at once, as if the user
// closed it.
package com.gigya.socialize.android

import com.gigya.socialize.GSObject
import com.gigya.socialize.android.event.GSDialogListener
import com.gigya.socialize.android.event.GSPluginListener

class GSAPI private constructor() {
    enum class LoginBehavior { BROWSER, WEBVIEW_DIALOG }

    private var loginBehavior = LoginBehavior.BROWSER

    fun setLoginBehavior(behavior: LoginBehavior) {
        loginBehavior = behavior
    }

    fun showPluginDialog(plugin: String, params: GSObject, pluginListener: GSPluginListener?, dialogListener: GSDialogListener?) {
        dialogListener?.onDismiss(true, GSObject().apply { put("plugin", plugin) })
    }

    companion object {
        private val instance = GSAPI()

        @JvmStatic
        fun getInstance() = instance
    }
}
