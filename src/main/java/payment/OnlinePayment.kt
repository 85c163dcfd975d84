package payment

import com.welnefen.commerce.data.LoadResult

/**
 * Each selected method loads separately, so one can fail while others succeed.
 */
data class OnlinePayment(
    val selectedMethods: List<LoadResult<PaymentMethod2>>,
    val savedCards: LoadResult<List<SavedCardPaymentMethod>>
): PaymentMethod3
