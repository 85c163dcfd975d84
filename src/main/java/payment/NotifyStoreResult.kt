/*
 * Pairs a status string with the list of Hybris errors reported for a store notification.
 */
package payment

import com.welnefen.commerce.remote.json.HybrisErrorJson

data class NotifyStoreResult(
    val status: String,
    val errors: List<HybrisErrorJson>
)
