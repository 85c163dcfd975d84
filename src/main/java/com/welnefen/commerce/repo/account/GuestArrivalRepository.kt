/*
 * Sends a guest-arrival notification for an order to the store and exposes the outcome as load
 * state. notifyStore builds a NotifyOperation and starts it through the StatefulRepository base
 * class, which returns a LiveData for that request. The operation's load either converts a bundled
 * JSON asset when OrderHelper's feature check passes, or executes the cart notify call and maps
 * its result. One shared instance is exposed through the companion object.
 */
package com.welnefen.commerce.repo.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import futureorder.FutureOrderConverter
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.checkout.response.NotifyStoreJson
import com.welnefen.commerce.remote.json.guestarrival.request.GuestArrivalNotificationModel
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.util.AssetJsonLoader
import payment.NotifyStoreResult

internal class GuestArrivalRepository private constructor() : StatefulRepository<NotifyStoreResult?>(
    IdleState()
) {

    init {
        initialized = true
    }

    /**
     * Raised once the store has been told of the guest's arrival: the home screen then loads the
     * future order, the transactions and the order history again, and lowers it.
     */
    val needFutureOrderRefresh = MutableLiveData(false)

    fun notifyStore(
        orderCode: String,
        guestArrivalNotificationModel: GuestArrivalNotificationModel
    ): LiveData<LoadResult<Unit>> {
        // Each call creates and starts a new operation, so repeated taps send separate
        // notifications.
        return NotifyOperation(orderCode, guestArrivalNotificationModel).start()
    }

    private inner class NotifyOperation(
        val orderCode: String,
        val guestArrivalNotificationModel: GuestArrivalNotificationModel
    ) : Operation() {

        /**
         * The incoming value is ignored; the result comes only from the asset or the network
         * response.
         */
        override suspend fun load(value: NotifyStoreResult?): LoadResult<NotifyStoreResult?> {
            // When this check passes no request is sent, and the asset is converted exactly as a
            // real response would be.
            if (OrderHelper.isFeatureEnabled()) {
                return SuccessState(
                    FutureOrderConverter.convertNotifyStore(
                        AssetJsonLoader.loadJsonAsset(
                            "mockJson/futureOrder/notify_store.json",
                            NotifyStoreJson::class.java
                        )
                    )
                )
            } else {
                val call = CartCallFactory.notifyStore(
                    orderCode,
                    guestArrivalNotificationModel
                )
                // Executed synchronously inside this suspend load rather than enqueued.
                val refreshResult = RetrofitResponseHandler.executeSync(call)
                // A success is converted; an error keeps its original LoadError; any other result
                // becomes a plain LoadError, so callers only ever see success or error.
                return if (refreshResult is SuccessState <NotifyStoreJson>) {
                    SuccessState(FutureOrderConverter.convertNotifyStore(refreshResult.data))
                } else if (refreshResult is ErrorResult <NotifyStoreJson>) {
                    ErrorResult(refreshResult.error)
                } else {
                    ErrorResult(LoadError())
                }
            }

        }
    }

    companion object {
        /**
         * Built eagerly; the private constructor makes this the only instance, so all callers
         * share its state and refresh flag.
         */
        val instance = GuestArrivalRepository()
    }
}
