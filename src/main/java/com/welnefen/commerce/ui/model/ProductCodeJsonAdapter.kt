/*
 * Converts between a JSON object and a ProductCode holding a code string, a list of
 * VariantModifier values and a list of removed modifier strings. The two list adapters are built
 * from parameterized List types, and VariantModifier elements are handled by whatever adapter
 * Moshi supplies for that type. All three keys are required and non-null on read, so an empty list
 * must be sent as [] rather than omitted; unknown keys are skipped. Writing emits code, modifiers
 * and removedModifiers in that order and rejects a null ProductCode.
 */
package com.welnefen.commerce.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "modifiers",
        "removedModifiers")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")
    /**
     * Types.newParameterizedType builds the List<VariantModifier> type so Moshi can supply a
     * collection adapter that reads each element with the VariantModifier adapter.
     */
    private val listOfVariantModifierAdapter: JsonAdapter<List<VariantModifier>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VariantModifier::class.java),
            emptySet(), "modifiers")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "removedModifiers")

    override fun fromJson(reader: JsonReader): ProductCode {
        var code: String? = null
        var modifiers: List<VariantModifier>? = null
        var removedModifiers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order: 0 is code, 1 is modifiers, 2 is
            // removedModifiers.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                }
                1 -> {
                    modifiers = listOfVariantModifierAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'modifiers' was null at ${reader.path}")
                }
                2 -> {
                    removedModifiers = listOfStringAdapter.fromJson(reader) ?:
                            throw JsonDataException(
                                "Non-null value 'removedModifiers' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both lists must be present: {"code":"A","modifiers":[]} fails here because
        // removedModifiers is missing.
        return ProductCode(
            code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
            modifiers = modifiers ?: throw JsonDataException(
                "Required property 'modifiers' missing at ${reader.path}"),
            removedModifiers = removedModifiers ?:
                    throw JsonDataException(
                        "Required property 'removedModifiers' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCode?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("modifiers")
        listOfVariantModifierAdapter.toJson(writer, value.modifiers)
        writer.name("removedModifiers")
        listOfStringAdapter.toJson(writer, value.removedModifiers)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ProductCode").append(')')
    }
}
