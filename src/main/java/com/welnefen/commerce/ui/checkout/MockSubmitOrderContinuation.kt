/*
 * Forwards to the loader's mock order submission, which takes no request, and returns its result.
 */
package com.welnefen.commerce.ui.checkout

import com.welnefen.commerce.data.StatefulResult

@Suppress("ClassName")
internal class MockSubmitOrderContinuation(val loader: CheckoutViewModel.CheckoutDataLoader) {
    suspend fun invokeSuspend(): StatefulResult<OrderSubmissionResult> {
        return loader.mockSubmitOrder()
    }
}
