/*
 * Exposes payment cards as LiveData that MockJson.debugMock builds from a bundled JSON asset,
 * through a lazily created singleton.
 */
package com.welnefen.commerce.myprofile

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.MockJson
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.remote.json.account.response.PaymentCardListJson
import com.welnefen.commerce.ui.account.model.PaymentCardModel

class PaymentCardsRepository private constructor() {

    /**
     * Built once, when the repository instance is constructed.
     */
    val paymentCardsListLd: LiveData<StatefulResult<PaymentCardListJson>> =
        MockJson.debugMock(
            mockFilePath = "mockJson/account/payment_cards.json",
            clazz = PaymentCardListJson::class.java
        )

    fun deletePaymentCard(paymentCardModel: PaymentCardModel) {
        // Deletion is not implemented; this is a no-op.
    }

    companion object {
        private val TAG = PaymentCardsRepository::class.java.simpleName

        private var instance: PaymentCardsRepository? = null

        /**
         * Creates the instance on the first call; locking on the companion object makes concurrent
         * first calls share one instance.
         */
        fun get(): PaymentCardsRepository {
            synchronized(this) {
                if (instance == null) {
                    instance = PaymentCardsRepository()
                }
                return instance!!
            }
        }
    }
}
