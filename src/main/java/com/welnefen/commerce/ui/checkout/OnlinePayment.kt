/*
 * Pairs a list of per-method results with one saved-cards result, as a Payment.
 */
package com.welnefen.commerce.ui.checkout

import com.welnefen.commerce.data.StatefulResult

data class OnlinePayment(
    val selectedMethods: List<StatefulResult<OnlinePaymentMethod>>,
    val savedCards: StatefulResult<List<SavedCardPaymentMethod>>
) : Payment
