package com.welnefen.commerce.util

import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError

/**
 * A login callback that hands each call on to [delegate]; a subclass adds its own handling around
 * the shared callback.
 */
open class LoginCallbackDelegate<A : GigyaAccount>(private val delegate: GigyaLoginCallback<A>) :
    GigyaLoginCallback<A>() {

    override fun onSuccess(obj: A) = delegate.onSuccess(obj)

    override fun onError(error: GigyaError?) = delegate.onError(error)

    override fun onIntermediateLoad() = delegate.onIntermediateLoad()

    override fun onOperationCanceled() = delegate.onOperationCanceled()
}
