/*
 * Maps between the Subscriptions model and a JSON object with eighteen named fields. Seven
 * delegate adapters, one per value type, are obtained from Moshi when the adapter is built, and
 * fields of the same type share one. Reading walks the object once, matches each key against a
 * precompiled name table, stores the decoded value in a local and then builds the model from all
 * the locals. Writing names the same eighteen keys in table order.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscriptions>() {
    /**
     * The indices in this table are what selectName returns, so the order here must stay in step
     * with the when branches in fromJson. Inserting a name shifts every later index and sends
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionTransactionId",
            "saleId", "productId", "productName", "tax", "history", "sharing", "renews",
            "transactionId", "renewed", "processed", "usageLimits", "locationId", "price",
            "currency", "oldTransactionId", "subscriptionId", "subscriptionStartedOn")

    /**
     * Shared by all nine string fields, not only the one named when it was created.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subscriptionTransactionId")

    /**
     * The boxed Integer type keeps the adapter nullable; it serves both tax and price.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "tax")

    /**
     * Built for List<CodesListItem>, so each element goes through whatever adapter Moshi supplies
     * for CodesListItem.
     */
    private val nullableListOfNullableCodesListItemAdapter:
            JsonAdapter<List<CodesListItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CodesListItem::class.java), emptySet(), "history")

    private val nullableSharingAdapter: JsonAdapter<Sharing?> = moshi.adapter(Sharing::class.java,
            emptySet(), "sharing")

    /**
     * Used for renews, renewed and subscriptionStartedOn.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "renews")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "processed")

    private val nullableUsageLimitsAdapter: JsonAdapter<UsageLimits?> = moshi.adapter(UsageLimits::class.java,
            emptySet(), "usageLimits")

    /**
     * Capacity 35 equals 21 prefix characters, plus 13 for the class name, plus the closing
     * bracket.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Subscriptions").append(')') }

    override fun fromJson(reader: JsonReader): Subscriptions {
        // Every local starts null, so a key missing from the input becomes a null property on the
        // result rather than an error.
        var subscriptionTransactionId: String? = null
        var saleId: String? = null
        var productId: String? = null
        var productName: String? = null
        var tax: Int? = null
        var history: List<CodesListItem>? = null
        var sharing: Sharing? = null
        var renews: Long? = null
        var transactionId: String? = null
        var renewed: Long? = null
        var processed: Boolean? = null
        var usageLimits: UsageLimits? = null
        var locationId: String? = null
        var price: Int? = null
        var currency: String? = null
        var oldTransactionId: String? = null
        var subscriptionId: String? = null
        var subscriptionStartedOn: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, because each branch simply reassigns.
            when (reader.selectName(options)) {
                0 -> subscriptionTransactionId = nullableStringAdapter.fromJson(reader)
                1 -> saleId = nullableStringAdapter.fromJson(reader)
                2 -> productId = nullableStringAdapter.fromJson(reader)
                3 -> productName = nullableStringAdapter.fromJson(reader)
                4 -> tax = nullableIntAdapter.fromJson(reader)
                5 -> history = nullableListOfNullableCodesListItemAdapter.fromJson(reader)
                6 -> sharing = nullableSharingAdapter.fromJson(reader)
                7 -> renews = nullableLongAdapter.fromJson(reader)
                8 -> transactionId = nullableStringAdapter.fromJson(reader)
                9 -> renewed = nullableLongAdapter.fromJson(reader)
                10 -> processed = nullableBooleanAdapter.fromJson(reader)
                11 -> usageLimits = nullableUsageLimitsAdapter.fromJson(reader)
                12 -> locationId = nullableStringAdapter.fromJson(reader)
                13 -> price = nullableIntAdapter.fromJson(reader)
                14 -> currency = nullableStringAdapter.fromJson(reader)
                15 -> oldTransactionId = nullableStringAdapter.fromJson(reader)
                16 -> subscriptionId = nullableStringAdapter.fromJson(reader)
                17 -> subscriptionStartedOn = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed with its value so the loop can move on to the
                    // next pair; a nested object or array under such a key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so construction cannot fail on missing data; for example, an input
        // holding only productId yields a model with seventeen null properties.
        return Subscriptions(
            subscriptionTransactionId = subscriptionTransactionId,
            saleId = saleId,
            productId = productId,
            productName = productName,
            tax = tax,
            history = history,
            sharing = sharing,
            renews = renews,
            transactionId = transactionId,
            renewed = renewed,
            processed = processed,
            usageLimits = usageLimits,
            locationId = locationId,
            price = price,
            currency = currency,
            oldTransactionId = oldTransactionId,
            subscriptionId = subscriptionId,
            subscriptionStartedOn = subscriptionStartedOn
        )
    }

    override fun toJson(writer: JsonWriter, value_: Subscriptions?) {
        if (value_ == null) {
            // Only the top-level value is checked. Null properties are handed to their adapters,
            // and whether they appear as JSON null depends on the writer's serializeNulls setting.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as the options table, so a round trip keeps the
        // field order.
        writer.name("subscriptionTransactionId")
        nullableStringAdapter.toJson(writer, value_.subscriptionTransactionId)
        writer.name("saleId")
        nullableStringAdapter.toJson(writer, value_.saleId)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("tax")
        nullableIntAdapter.toJson(writer, value_.tax)
        writer.name("history")
        nullableListOfNullableCodesListItemAdapter.toJson(writer, value_.history)
        writer.name("sharing")
        nullableSharingAdapter.toJson(writer, value_.sharing)
        writer.name("renews")
        nullableLongAdapter.toJson(writer, value_.renews)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("renewed")
        nullableLongAdapter.toJson(writer, value_.renewed)
        writer.name("processed")
        nullableBooleanAdapter.toJson(writer, value_.processed)
        writer.name("usageLimits")
        nullableUsageLimitsAdapter.toJson(writer, value_.usageLimits)
        writer.name("locationId")
        nullableStringAdapter.toJson(writer, value_.locationId)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("oldTransactionId")
        nullableStringAdapter.toJson(writer, value_.oldTransactionId)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("subscriptionStartedOn")
        nullableLongAdapter.toJson(writer, value_.subscriptionStartedOn)
        writer.endObject()
    }
}
