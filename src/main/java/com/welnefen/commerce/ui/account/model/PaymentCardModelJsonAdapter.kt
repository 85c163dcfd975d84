/*
 * Converts PaymentCardModel to and from JSON objects with Moshi, handing each property value to
 * one of three shared per-type adapters built from the supplied Moshi. fromJson reads keys in any
 * order by matching them against the fixed options list, and it skips unknown keys. It rejects an
 * explicit null for any non-nullable property at once, and it rejects any required property still
 * absent after the object ends. The bit mask i records whether isCardSelectedState was present,
 * which decides between the data class's ordinary constructor and its defaults-aware constructor,
 * found by reflection and cached in constructorRef. toJson writes every property under the same
 * key names in declaration order.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import payment.CardBrand
import java.lang.reflect.Constructor

/**
 * GENERATED CODE REF
 * */
@Suppress("DEPRECATION")
class PaymentCardModelJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardModel>() {
    /**
     * The order of keys here fixes the index that selectName returns: 0 is cardNumber and 10 is
     * isCardSelectedState. These indexes match the branches in fromJson, so reordering either list
     * breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardNumber",
        "cardNetwork",
        "expiration",
        "expired",
        "issueNumber",
        "subscriptionId",
        "id",
        "defaultPayment",
        "isCarWashSubscribed",
        "walletPaymentId",
        "isCardSelectedState"
    )
    /**
     * One String adapter serves all six String properties; the cardNumber label does not limit it
     * to that property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cardNumber"
        )
    /**
     * cardNetwork is the only property with a nullable adapter type, so a JSON null or an absent
     * key leaves it null without an error.
     */
    private val nullableCardNetworkAdapter: JsonAdapter<CardBrand?> =
        moshi.adapter(
            CardBrand::class.java,
            emptySet(),
            "cardNetwork"
        )
    /**
     * Shared by all four Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "expired"
        )

    /**
     * Filled lazily by the first fromJson call that needs the defaults constructor. It is volatile
     * so other threads see the stored reference, and two threads racing may both look it up and
     * store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentCardModel>? = null
    /**
     * 38 is the exact length of the result: 21 characters for the prefix with its parenthesis, 16
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PaymentCardModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCardModel {
        reader.beginObject()
        // Bit mask of parameters that still need their default value. It starts with all bits set
        // (-1), and only bit 10, for isCardSelectedState, is ever cleared.
        var i = -1
        var cardNumber: String? = null
        var cardNetwork: CardBrand? = null
        var expiration: String? = null
        var expired: Boolean? = null
        var issueNumber: String? = null
        var subscriptionId: String? = null
        var id: String? = null
        var defaultPayment: Boolean? = null
        var isCarWashSubscribed: Boolean? = null
        var walletPaymentId: String? = null
        // Starts as false rather than null, so it is never null below, even when the key is
        // absent.
        var isCardSelectedState: Boolean? = false
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cardNumber = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here at once, with the
                    // reader's path; an absent key is only caught after the object ends.
                    if (cardNumber == null) {
                        throw unexpectedNull("cardNumber", "cardNumber", reader)
                    }
                }
                1 -> cardNetwork = nullableCardNetworkAdapter.fromJson(reader)
                2 -> {
                    expiration = stringAdapter.fromJson(reader)
                    if (expiration == null) {
                        throw unexpectedNull("expiration", "expiration", reader)
                    }
                }
                3 -> {
                    expired = booleanAdapter.fromJson(reader)
                    if (expired == null) {
                        throw unexpectedNull("expired", "expired", reader)
                    }
                }
                4 -> {
                    issueNumber = stringAdapter.fromJson(reader)
                    if (issueNumber == null) {
                        throw unexpectedNull("issueNumber", "issueNumber", reader)
                    }
                }
                5 -> {
                    subscriptionId = stringAdapter.fromJson(reader)
                    if (subscriptionId == null) {
                        throw unexpectedNull("subscriptionId", "subscriptionId", reader)
                    }
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                7 -> {
                    defaultPayment = booleanAdapter.fromJson(reader)
                    if (defaultPayment == null) {
                        throw unexpectedNull("defaultPayment", "defaultPayment", reader)
                    }
                }
                8 -> {
                    isCarWashSubscribed = booleanAdapter.fromJson(reader)
                    if (isCarWashSubscribed == null) {
                        throw unexpectedNull(
                            "isCarWashSubscribed",
                            "isCarWashSubscribed",
                            reader
                        )
                    }
                }
                9 -> {
                    walletPaymentId = stringAdapter.fromJson(reader)
                    if (walletPaymentId == null) {
                        throw unexpectedNull("walletPaymentId", "walletPaymentId", reader)
                    }
                }
                10 -> {
                    isCardSelectedState = booleanAdapter.fromJson(reader)
                    if (isCardSelectedState == null) {
                        throw unexpectedNull(
                            "isCardSelectedState",
                            "isCardSelectedState",
                            reader
                        )
                    }
                    // Clears bit 10 (0x400) to mark isCardSelectedState as supplied: -1 and
                    // 0xfffffbff gives 0xfffffbff.
                    i = i and 0xfffffbff.toInt()
                }
            }
        }
        // In either branch below, missingProperty reports any required property that never
        // appeared in the object.
        reader.endObject()
        // Example: if isCardSelectedState was read, i is 0xfffffbff and the ordinary constructor
        // is called directly. If the key was absent, i is still -1, so the reflective path runs
        // and the data class's own default applies.
        return if (i == 0xfffffbff.toInt()) {
            PaymentCardModel(
                cardNumber ?: throw missingProperty("cardNumber", "cardNumber", reader),
                cardNetwork,
                expiration ?: throw missingProperty("expiration", "expiration", reader),
                expired ?: throw missingProperty("expired", "expired", reader),
                issueNumber ?: throw missingProperty("issueNumber", "issueNumber", reader),
                subscriptionId ?: throw missingProperty("subscriptionId", "subscriptionId", reader),
                id ?: throw missingProperty("id", "id", reader),
                defaultPayment ?: throw missingProperty("defaultPayment", "defaultPayment", reader),
                isCarWashSubscribed ?: throw missingProperty(
                    "isCarWashSubscribed",
                    "isCarWashSubscribed",
                    reader
                ),
                walletPaymentId
                    ?: throw missingProperty("walletPaymentId", "walletPaymentId", reader),
                isCardSelectedState!!
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the eleven properties, then an Int
            // mask in which a set bit means "use that parameter's default", then a marker
            // parameter. That is why these types are listed and why null is passed last.
            val localConstructor: Constructor<PaymentCardModel> = this.constructorRef ?: PaymentCardModel::class.java.getDeclaredConstructor(
                String::class.java,
                CardBrand::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )!!.also { this.constructorRef = it }
            // The isCardSelectedState value passed here is ignored because bit 10 of i is set, so
            // the data class default of false is used instead.
            localConstructor.newInstance(
                cardNumber ?: throw missingProperty("cardNumber", "cardNumber", reader),
                cardNetwork,
                expiration ?: throw missingProperty("expiration", "expiration", reader),
                expired ?: throw missingProperty("expired", "expired", reader),
                issueNumber ?: throw missingProperty("issueNumber", "issueNumber", reader),
                subscriptionId ?: throw missingProperty("subscriptionId", "subscriptionId", reader),
                id ?: throw missingProperty("id", "id", reader),
                defaultPayment ?: throw missingProperty("defaultPayment", "defaultPayment", reader),
                isCarWashSubscribed ?: throw missingProperty(
                    "isCarWashSubscribed",
                    "isCarWashSubscribed",
                    reader
                ),
                walletPaymentId
                    ?: throw missingProperty("walletPaymentId", "walletPaymentId", reader),
                isCardSelectedState,
                i,
                null
            )
        }
    }

    /**
     * Writes all eleven keys in a fixed order, so the output always contains every property,
     * including isCardSelectedState and cardNetwork.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentCardModel?) {
        // A null model is refused; callers who want a JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("cardNetwork")
        nullableCardNetworkAdapter.toJson(writer, value_.cardNetwork)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expiration)
        writer.name("expired")
        booleanAdapter.toJson(writer, value_.expired)
        writer.name("issueNumber")
        stringAdapter.toJson(writer, value_.issueNumber)
        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("defaultPayment")
        booleanAdapter.toJson(writer, value_.defaultPayment)
        writer.name("isCarWashSubscribed")
        booleanAdapter.toJson(writer, value_.isCarWashSubscribed)
        writer.name("walletPaymentId")
        stringAdapter.toJson(writer, value_.walletPaymentId)
        writer.name("isCardSelectedState")
        booleanAdapter.toJson(writer, value_.isCardSelectedState)
        writer.endObject()
    }
}
