/*
 * Converts CancelSubscriptionRequestModel to and from a JSON object with four string fields, each
 * required and non-null. fromJson walks the object's names once, matches each against the options
 * table by index and stores the value in a local. Only after the object closes does it check that
 * every field was seen, and then it builds the model. toJson writes the four names in a fixed
 * order through one shared string adapter.
 */
package com.welnefen.commerce.ui.carwash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelSubscriptionRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelSubscriptionRequestModel>() {
    /**
     * Each name's index here is its branch number in fromJson, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cancellationType",
        "subscriptionId",
        "cancellationReason",
        "customerMasterNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cancellationType")

    /**
     * Capacity 52 is the exact result length: 21 for the prefix, 30 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CancelSubscriptionRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CancelSubscriptionRequestModel {
        reader.beginObject()
        var cancellationType: String? = null
        var subscriptionId : String? = null
        var cancellationReason : String? = null
        var customerMasterNumber : String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // A JSON null for a key that is present fails here at once, while an absent key
                // fails later at construction; a repeated key overwrites the earlier value.
                0 -> cancellationType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cancellationType", "cancellationType", reader)

                1 -> subscriptionId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)

                2 -> cancellationReason = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cancellationReason", "cancellationReason", reader)

                3 -> customerMasterNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("customerMasterNumber", "customerMasterNumber", reader)

                else -> {
                    // selectName returns -1 for an unknown key, so the name and its whole value
                    // are skipped and an extra field such as "foo":1 is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"cancellationType":"x","subscriptionId":"y"} reaches here with two locals
        // still null, so missingProperty is thrown for cancellationReason.
        return CancelSubscriptionRequestModel(
            cancellationType = cancellationType ?: throw Util.missingProperty("cancellationType",
            "cancellationType", reader),
            subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
                "subscriptionId", reader),
            cancellationReason = cancellationReason ?: throw Util.missingProperty("cancellationReason",
                "cancellationReason", reader),
            customerMasterNumber = customerMasterNumber?: throw Util.missingProperty("customerMasterNumber",
                "customerMasterNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelSubscriptionRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancellationType")
        stringAdapter.toJson(writer, value_.cancellationType)
        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("cancellationReason")
        stringAdapter.toJson(writer, value_.cancellationReason)
        writer.name("customerMasterNumber")
        stringAdapter.toJson(writer, value_.customerMasterNumber)

        writer.endObject()
    }
}
