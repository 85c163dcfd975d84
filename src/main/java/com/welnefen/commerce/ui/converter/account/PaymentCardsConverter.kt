/*
 * Maps a payment card list response into PaymentCardModel items for the account UI and supplies a
 * list of brand images. Both functions build a fresh mutable list on each call and return it as a
 * read-only List, and the object holds no state.
 */
package com.welnefen.commerce.ui.converter.account

import com.welnefen.commerce.R
import com.welnefen.commerce.remote.json.account.response.PaymentCardListJson
import com.welnefen.commerce.ui.common.DrawableResImageSpec
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.account.model.PaymentCardModel

object PaymentCardsConverter {

    private val TAG = PaymentCardsConverter.javaClass.simpleName

    fun convertPaymentCards(paymentCardListJson: PaymentCardListJson) : List<PaymentCardModel> {
        return mutableListOf<PaymentCardModel>().apply {
            // Keeps the response order, one model per card; an empty cards list yields an empty
            // result.
            paymentCardListJson.cards.forEach { cardResponse ->
                val cardLogo = DrawableResImageSpec(R.drawable.ic_cc_logo_mc)
                add(PaymentCardModel(
                        id = cardResponse.code,
                        cardLastDigits = cardResponse.cardNumber,
                        cardExpiryMonth =cardResponse.cardExpiryMonth,
                        cardExpiryYear = cardResponse.cardExpiryYear,
                        cardBrand = cardResponse.cardBrand,
                        cardCvv = cardResponse.cardCvv,
                        cardBillingZip = cardResponse.cardBillingZip,
                        cardLogo = cardLogo
                ))
            }
        }
    }


    fun convertCardsBrands() : List<ImageSpec> {
        return mutableListOf<ImageSpec>().apply {
          // One instance is added six times, so the result holds six references to the same
          // ImageSpec.
          val card= DrawableResImageSpec(R.drawable.ic_cc_logo_mc)
            add(card )
            add(card )
            add(card)
            add(card)
            add(card )
            add(card )
        }
    }


}
