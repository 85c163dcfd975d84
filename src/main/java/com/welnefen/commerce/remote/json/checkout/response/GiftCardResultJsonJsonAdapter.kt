/*
 * Converts GiftCardResultJson to and from JSON with Moshi. The delegate adapters for the string
 * and BigDecimal fields are looked up once in the constructor and then shared. fromJson matches
 * each key to an index in the options table, fills local variables, and builds the object after
 * the loop. toJson writes the six keys in declaration order.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

@Suppress("unused", "unchecked")
class GiftCardResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCardResultJson>() {

        /**
         * selectName returns positions in this list, so reordering or adding a name means changing
         * the when branches in fromJson too.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of("cardNumber", "giftCardAmount", "giftCardBalanceAmount",
                                  "remainingAmount", "totalCartAmount", "encryptedString")

        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cardNumber")

        /**
         * One adapter serves all four amount fields; Moshi has no built-in BigDecimal adapter, so
         * this lookup needs one added to the moshi instance.
         */
        private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "giftCardAmount")

        /**
         * 40 is the exact label length: 21 for the prefix, 18 for the class name, 1 for the
         * parenthesis.
         */
        override fun toString() = buildString(40) {
            append("GeneratedJsonAdapter(").append("GiftCardResultJson").append(')')
        }

        override fun fromJson(reader: JsonReader): GiftCardResultJson {
            reader.beginObject()
            var cardNumber: String? = null
            var giftCardAmount: BigDecimal? = null
            var giftCardBalanceAmount: BigDecimal? = null
            var remainingAmount: BigDecimal? = null
            var totalCartAmount: BigDecimal? = null
            var encryptedString: String? = null
            // Absent keys leave their variable null, and a repeated key keeps its last value.
            while (reader.hasNext()) {
                // On no match selectName returns -1 and leaves the name unread, which is why that
                // branch calls skipName before skipValue.
                when (reader.selectName(options)) {
                    0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                    1 -> giftCardAmount = nullableBigDecimalAdapter.fromJson(reader)
                    2 -> giftCardBalanceAmount = nullableBigDecimalAdapter.fromJson(reader)
                    3 -> remainingAmount = nullableBigDecimalAdapter.fromJson(reader)
                    4 -> totalCartAmount = nullableBigDecimalAdapter.fromJson(reader)
                    5 -> encryptedString = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return GiftCardResultJson(
                cardNumber = cardNumber,
                giftCardAmount = giftCardAmount,
                giftCardBalanceAmount = giftCardBalanceAmount,
                remainingAmount = remainingAmount,
                totalCartAmount = totalCartAmount,
                encryptedString = encryptedString
            )
        }

        override fun toJson(writer: JsonWriter, json: GiftCardResultJson?) {
            if (json == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // All six names are written each time; a writer with serializeNulls off drops any name
            // whose value is null.
            writer.beginObject()
            writer.name("cardNumber")
            nullableStringAdapter.toJson(writer, json.cardNumber)
            writer.name("giftCardAmount")
            nullableBigDecimalAdapter.toJson(writer, json.giftCardAmount)
            writer.name("giftCardBalanceAmount")
            nullableBigDecimalAdapter.toJson(writer, json.giftCardBalanceAmount)
            writer.name("remainingAmount")
            nullableBigDecimalAdapter.toJson(writer, json.remainingAmount)
            writer.name("totalCartAmount")
            nullableBigDecimalAdapter.toJson(writer, json.totalCartAmount)
            writer.name("encryptedString")
            nullableStringAdapter.toJson(writer, json.encryptedString)
            writer.endObject()
        }
    }
