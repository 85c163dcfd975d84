/*
 * Maps SubscriptionCodeResultModel to and from JSON with Moshi. The four string fields are
 * mandatory and rejected when null or absent. expiry uses a nullable Long adapter, so both a JSON
 * null and a missing key yield null. Parsing gathers values into locals and builds the model after
 * the object ends.
 */
package com.welnefen.commerce.ui.carwash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [SubscriptionCodeResultModel].
 */
class SubscriptionCodeResultModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionCodeResultModel>() {

    /**
     * The positions in this list are the when labels in fromJson, so the two must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message",
        "transactionId",
        "productId",
        "expiry"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * javaObjectType asks for the boxed Long, so the adapter can carry null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expiry")

    override fun fromJson(reader: JsonReader): SubscriptionCodeResultModel {
        var code: String? = null
        var message: String? = null
        var transactionId: String? = null
        var productId: String? = null
        var expiry: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "code", "code", reader
                    )
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                2 -> transactionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "transactionId", "transactionId", reader
                    )
                3 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "productId", "productId", reader
                    )
                // Has no null check, so {"expiry":null} and an object without expiry both leave
                // expiry null.
                4 -> expiry = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the four strings are checked for absence; expiry passes through as read.
        return SubscriptionCodeResultModel(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            transactionId = transactionId
                ?: throw Util.missingProperty("transactionId", "transactionId", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            expiry = expiry
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionCodeResultModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        // For a null expiry the adapter writes a JSON null. Whether the key then appears depends
        // on the writer's serializeNulls setting.
        writer.name("expiry")
        nullableLongAdapter.toJson(writer, value_.expiry)
        writer.endObject()
    }

    /**
     * 49 is only the initial capacity of the builder.
     */
    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SubscriptionCodeResultModel").append(')')
        }
    }
}
