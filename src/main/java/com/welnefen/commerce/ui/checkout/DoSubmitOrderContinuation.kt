/*
 * Wraps the loader's order submission as a suspend call, passing the request through and returning
 * its result unchanged.
 */
package com.welnefen.commerce.ui.checkout

import com.welnefen.commerce.data.StatefulResult

@Suppress("ClassName")
internal class DoSubmitOrderContinuation(val loader: CheckoutViewModel.CheckoutDataLoader) {
    suspend fun invokeSuspend(request: CheckoutStateLogic.SubmitOrderRequestModel): StatefulResult<OrderSubmissionResult> {
        return loader.doSubmitOrder(request)
    }
}
