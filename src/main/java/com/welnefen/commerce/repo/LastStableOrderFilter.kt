/*
 * Accepts an order result only when it is successful, not started, or absent, so error results and
 * any other states are rejected.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import app.checkout.OrderModel

internal object LastStableOrderFilter : Function1<StatefulResult<OrderModel>?, Boolean> {
    override fun invoke(result: StatefulResult<OrderModel>?) = result is SuccessfulResult || result is NotStartedResult || result == null
}
