/*
 * Reads and writes AppliedVoucherJson as a JSON object with a string code and two booleans,
 * freeShipping and promoApplied. One boolean adapter serves both flags. fromJson holds each value
 * in a local until the object closes, so a missing flag stays null rather than defaulting to
 * false.
 */
package com.welnefen.commerce.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppliedVoucherJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppliedVoucherJson>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "freeShipping", "promoApplied")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The boxed java.lang.Boolean type is requested so that JSON null reads as Kotlin null instead
     * of failing as a primitive boolean would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "freeShipping")

    override fun toString(): String =
        "GeneratedJsonAdapter(AppliedVoucherJson)"

    override fun fromJson(reader: JsonReader): AppliedVoucherJson {
        reader.beginObject()

        var code: String? = null
        var freeShipping: Boolean? = null
        var promoApplied: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> freeShipping = nullableBooleanAdapter.fromJson(reader)
                2 -> promoApplied = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Any other key, for example "expiresAt", is skipped together with its whole
                    // value, including nested objects, so the reader is left at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AppliedVoucherJson(
            code = code,
            freeShipping = freeShipping,
            promoApplied = promoApplied
        )
    }

    override fun toJson(writer: JsonWriter, json: AppliedVoucherJson?) {
        if (json == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("code")
        nullableStringAdapter.toJson(writer, json.code)

        writer.name("freeShipping")
        nullableBooleanAdapter.toJson(writer, json.freeShipping)

        writer.name("promoApplied")
        nullableBooleanAdapter.toJson(writer, json.promoApplied)

        writer.endObject()
    }
}
