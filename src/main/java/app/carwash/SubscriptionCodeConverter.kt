/*
 * Wraps a generated subscription code response in a SubscriptionCodeModel, copying its fields into
 * a result model, or leaving the result null when the response carries no data.
 */
package app.carwash

import com.welnefen.commerce.remote.json.carwash.response.GenerateSubscriptionCodeJson
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeModel
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeResultModel

/**
 * Converter for subscription code data.
 */
internal object SubscriptionCodeConverter {

    /**
     * Converts subscription code JSON into [SubscriptionCodeModel].
     */
    fun convert(subscriptionCodeJson: GenerateSubscriptionCodeJson): SubscriptionCodeModel =
        SubscriptionCodeModel(
            result = subscriptionCodeJson.toResultModel()
        )

    /**
     * Missing code, message, transaction id and product id become empty strings, while expiry is
     * passed through unchanged, including null.
     */
    private fun GenerateSubscriptionCodeJson.toResultModel(): SubscriptionCodeResultModel? =
        data?.let { resultData ->
            SubscriptionCodeResultModel(
                code = resultData.codeStr.orEmpty(),
                message = resultData.message.orEmpty(),
                transactionId = resultData.transactionId.orEmpty(),
                productId = resultData.productId.orEmpty(),
                expiry = resultData.expiry,
            )
        }
}
