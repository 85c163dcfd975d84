/*
 * Converts AppliedVoucherJson to and from a JSON object through Moshi. fromJson matches each key
 * against a fixed name table, passes the value to a shared nullable String or Boolean adapter,
 * then builds the object after the closing brace; toJson writes all three keys in fixed order
 * through the same adapters.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppliedVoucherJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppliedVoucherJson>() {
    /**
     * The when branch in fromJson relies on this index order: 0 is code, 1 is freeShipping, 2 is
     * promoApplied.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "freeShipping",
        "promoApplied",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * One boxed Boolean adapter serves both freeShipping and promoApplied, so a JSON null can
     * decode as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "freeShipping")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AppliedVoucherJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AppliedVoucherJson {
        var code: String? = null
        var freeShipping: Boolean? = null
        var promoApplied: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its local at null, and a repeated key keeps the last value
            // read.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> freeShipping = nullableBooleanAdapter.fromJson(reader)
                2 -> promoApplied = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppliedVoucherJson(
            code = code,
            freeShipping = freeShipping,
            promoApplied = promoApplied,
        )
    }

    override fun toJson(writer: JsonWriter, value: AppliedVoucherJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("freeShipping")
        nullableBooleanAdapter.toJson(writer, value.freeShipping)
        writer.name("promoApplied")
        nullableBooleanAdapter.toJson(writer, value.promoApplied)
        writer.endObject()
    }
}
