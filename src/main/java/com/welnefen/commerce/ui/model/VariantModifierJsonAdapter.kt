/*
 * Converts VariantModifier to and from a JSON object with the keys code, coverageType and qty
 * through Moshi. fromJson matches each key by its index in options, reads the value with the
 * adapter for its type and skips unknown keys. It then builds the object from code and overlays
 * coverageType and qty only when the JSON supplied them, so VariantModifier's defaults fill in the
 * rest. toJson always writes all three keys and refuses a null value.
 */
package com.welnefen.commerce.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VariantModifierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantModifier>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, and the when branches in fromJson rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "coverageType", "qty")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverageType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "qty")

    public override fun fromJson(reader: JsonReader): VariantModifier {
        var code: String? = null
        var coverageType: String? = null
        // Separates an absent coverageType from an explicit null: only a key that is present, even
        // with a null value, replaces the default.
        var coverageTypeSet: Boolean = false
        var qty: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null code or qty in the JSON fails at once instead of falling back to a
                // default.
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'code' was null at ${reader.path}")
                1 -> {
                    coverageType = nullableStringAdapter.fromJson(reader)
                    coverageTypeSet = true
                }
                2 -> qty = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'qty' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        code?.let {
            val result = VariantModifier(
                code = it
            )
            // For example, {"code":"A"} keeps the constructor defaults for both coverageType and
            // qty.
            return result.copy(
                coverageType =
                if (coverageTypeSet) {
                    coverageType
                } else {
                    result.coverageType
                },
                qty =
                qty ?: result.qty
            )
        } ?: throw JsonDataException("Required property 'code' missing at ${reader.path}")
    }

    public override fun toJson(writer: JsonWriter, value: VariantModifier?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("coverageType")
        nullableStringAdapter.toJson(writer, value.coverageType)
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(VariantModifier)"
}
