/*
 * Groups online payment choices: each selected method loads on its own, while saved cards load
 * together as one list.
 */
package payment

import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.ui.checkout.OnlinePaymentMethod
import com.welnefen.commerce.ui.checkout.Payment

data class OnlinePayment(
    val selectedMethods: List<LoadResult<OnlinePaymentMethod>>,
    val savedCards: LoadResult<List<SavedCardPaymentMethod>>
): Payment
