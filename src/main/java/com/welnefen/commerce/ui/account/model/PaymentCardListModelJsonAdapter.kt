/*
 * Converts PaymentCardListModel to and from a JSON object with Moshi, using a shared Int adapter
 * and a list adapter for PaymentCardModel elements. Because all three properties are non-null,
 * reading holds each one in a nullable local. This lets it tell an explicit JSON null, which fails
 * at once, from an absent key, which fails after the object is closed. Unknown keys are skipped.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentCardListModelJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardListModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "maxCardsAllowedToAdd",
        "cardAttemptToShowCaptcha",
        "cards"
    )

    /**
     * Shared by both Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "maxCardsAllowedToAdd"
    )

    /**
     * Builds the List<PaymentCardModel> type so that Moshi resolves an element adapter for the
     * cards array.
     */
    private val listOfPaymentCardModelAdapter: JsonAdapter<List<PaymentCardModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentCardModel::class.java
            ), emptySet(), "cards"
        )

    /**
     * The capacity of 42 is the exact output length: a 21-character prefix, the 20-character model
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PaymentCardListModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCardListModel {
        reader.beginObject()
        // Null here means the key has not been seen yet, which the constructor call below turns
        // into a missingProperty error.
        var maxCardsAllowedToAdd: Int? = null
        var cardAttemptToShowCaptcha: Int? = null
        var cards: List<PaymentCardModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull immediately instead of being stored.
                0 -> maxCardsAllowedToAdd = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "maxCardsAllowedToAdd",
                        "maxCardsAllowedToAdd",
                        reader
                    )

                1 -> cardAttemptToShowCaptcha = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cardAttemptToShowCaptcha",
                        "cardAttemptToShowCaptcha",
                        reader
                    )

                // An empty array is accepted; only a null value or an absent key fails.
                2 -> cards = listOfPaymentCardModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cards", "cards", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"maxCardsAllowedToAdd":3,"cards":[]} reads without error, then throws
        // missingProperty here for cardAttemptToShowCaptcha.
        return PaymentCardListModel(
            maxCardsAllowedToAdd = maxCardsAllowedToAdd ?: throw Util.missingProperty(
                "maxCardsAllowedToAdd",
                "maxCardsAllowedToAdd",
                reader
            ),
            cardAttemptToShowCaptcha = cardAttemptToShowCaptcha ?: throw Util.missingProperty(
                "cardAttemptToShowCaptcha",
                "cardAttemptToShowCaptcha",
                reader
            ),
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    /**
     * Always writes all three names, because none of the properties can be null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentCardListModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("maxCardsAllowedToAdd")
        intAdapter.toJson(writer, value_.maxCardsAllowedToAdd)
        writer.name("cardAttemptToShowCaptcha")
        intAdapter.toJson(writer, value_.cardAttemptToShowCaptcha)
        writer.name("cards")
        listOfPaymentCardModelAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }
}
