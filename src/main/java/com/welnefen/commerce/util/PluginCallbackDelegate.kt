package com.welnefen.commerce.util

import com.gigya.android.sdk.GigyaPluginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent

/**
 * A screen-set callback that hands each call on to [delegate]; a subclass adds its own handling
 * around the shared callback.
 */
open class PluginCallbackDelegate<A : GigyaAccount>(private val delegate: GigyaPluginCallback<A>) :
    GigyaPluginCallback<A>() {

    override fun onLogin(account: A) = delegate.onLogin(account)

    override fun onLogout() = delegate.onLogout()

    override fun onError(event: GigyaPluginEvent?) = delegate.onError(event)

    override fun onCanceled() = delegate.onCanceled()

    override fun onHide(event: GigyaPluginEvent, reason: String?) = delegate.onHide(event, reason)

    override fun onBeforeSubmit(event: GigyaPluginEvent) = delegate.onBeforeSubmit(event)

    override fun onSubmit(event: GigyaPluginEvent) = delegate.onSubmit(event)

    override fun onAfterSubmit(event: GigyaPluginEvent) = delegate.onAfterSubmit(event)
}
