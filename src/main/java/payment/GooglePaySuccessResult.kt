/*
 * Wraps Google Pay response data with a success flag; only isCarWashSubscription can change after
 * construction.
 */
package payment

data class GooglePaySuccessResult(
    val responseData: GooglePayResponseData,
    val isSuccessful: Boolean,
    var isCarWashSubscription : Boolean = false,
    val isACI : Boolean = false
)
