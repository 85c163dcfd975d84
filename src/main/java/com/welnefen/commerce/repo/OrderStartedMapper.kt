/*
 * Maps an order result to true only when it exists and holds successful data; a null result gives
 * false.
 */
package com.welnefen.commerce.repo

import androidx.arch.core.util.Function
import com.welnefen.commerce.data.StatefulResult
import app.checkout.OrderModel

internal object OrderStartedMapper : Function<StatefulResult<OrderModel>?, Boolean> {
    override fun apply(result: StatefulResult<OrderModel>?) = result?.successfulData != null
}
