/*
 * Converts a DeactivateAccountSuccessModel to and from a JSON object with the single key
 * "deactivateCustomer", using a Boolean adapter obtained once from the supplied Moshi instance.
 * fromJson scans the object key by key and builds the model after the object closes, while toJson
 * always writes that one key.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeactivateAccountSuccessModelJsonAdapter(moshi: Moshi) : JsonAdapter<DeactivateAccountSuccessModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deactivateCustomer")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "deactivateCustomer")

    /**
     * Capacity 51 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 29 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("DeactivateAccountSuccessModel").append(')') }

    override fun fromJson(reader: JsonReader): DeactivateAccountSuccessModel {
        var deactivateCustomer: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only entry in options. A repeated key overwrites the earlier
                // value, and an absent key leaves the field null.
                0 -> deactivateCustomer = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeactivateAccountSuccessModel(deactivateCustomer)
    }

    override fun toJson(writer: JsonWriter, value_: DeactivateAccountSuccessModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deactivateCustomer")
        nullableBooleanAdapter.toJson(writer, value_.deactivateCustomer)
        writer.endObject()
    }
}
