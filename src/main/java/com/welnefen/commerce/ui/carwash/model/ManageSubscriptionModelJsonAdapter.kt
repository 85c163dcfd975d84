/*
 * Converts ManageSubscriptionModel to and from a JSON object of ten optional fields: a string
 * list, a PriceJson object and eight strings. fromJson fills one local per field as names arrive
 * and leaves any absent or null field as null, so a missing key never fails. The model is then
 * built positionally. toJson writes all ten names back in options order through three shared
 * adapters.
 */
package com.welnefen.commerce.ui.carwash.model

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ManageSubscriptionModelJsonAdapter(moshi: Moshi) : JsonAdapter<ManageSubscriptionModel>() {
    /**
     * Keep this list, the when branches in fromJson and the positional constructor call in step
     * when adding or moving a field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amenities",
        "frequency",
        "name",
        "nextRenewalDate",
        "price",
        "status",
        "subscriptionId",
        "orderNumber",
        "errorCode",
        "errorMessage"
    )

    /**
     * Built from a parameterized type so that Moshi resolves an adapter for List<String> rather
     * than for a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "amenities"
        )

    /**
     * Shared by all eight string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "frequency")

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(PriceJson::class.java, emptySet(), "price")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ManageSubscriptionModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ManageSubscriptionModel {
        reader.beginObject()
        var amenities: List<String>? = null
        var frequency: String? = null
        var name: String? = null
        var nextRenewalDate: String? = null
        var price: PriceJson? = null
        var status: String? = null
        var subscriptionId: String? = null
        var orderNumber : String? = null
        var errorCode : String? = null
        var errorMessage : String? =null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the request adapters, no field here is checked: a missing key and a JSON
                // null both leave the local null, and a repeated key keeps its last value.
                0 -> amenities = nullableListOfStringAdapter.fromJson(reader)
                1 -> frequency = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> nextRenewalDate = nullableStringAdapter.fromJson(reader)
                4 -> price = nullablePriceJsonAdapter.fromJson(reader)
                5 -> status = nullableStringAdapter.fromJson(reader)
                6 -> subscriptionId = nullableStringAdapter.fromJson(reader)
                7 -> orderNumber = nullableStringAdapter.fromJson(reader)
                8 -> errorCode = nullableStringAdapter.fromJson(reader)
                9 -> errorMessage = nullableStringAdapter.fromJson(reader)
                else -> {
                    // Keys outside the ten are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match ManageSubscriptionModel's
        // constructor parameters; swapping two String arguments would still compile.
        return ManageSubscriptionModel(
            amenities,
            frequency,
            name,
            nextRenewalDate,
            price,
            status,
            subscriptionId,
            orderNumber,
            errorCode,
            errorMessage
        )
    }

    /**
     * A null model throws instead of being written as null; a caller that needs null output wraps
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ManageSubscriptionModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Under JsonWriter's default of not serializing nulls, a null field loses its name as
        // well, so the output can hold fewer than ten keys.
        writer.name("amenities")
        nullableListOfStringAdapter.toJson(writer, value_.amenities)
        writer.name("frequency")
        nullableStringAdapter.toJson(writer, value_.frequency)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nextRenewalDate")
        nullableStringAdapter.toJson(writer, value_.nextRenewalDate)
        writer.name("price")
        nullablePriceJsonAdapter.toJson(writer, value_.price)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)

        writer.endObject()
    }
}
