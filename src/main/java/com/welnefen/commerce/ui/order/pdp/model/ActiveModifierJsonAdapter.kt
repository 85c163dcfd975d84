/*
 * Reads and writes ActiveModifier as a JSON object through Moshi. The constructor asks Moshi for
 * the value adapters once. fromJson gathers each field into a nullable local and checks for
 * missing ones while building the object. toJson writes the fields back in a fixed order.
 */
package com.welnefen.commerce.ui.order.pdp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [ActiveModifier].
 */
class ActiveModifierJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveModifier>() {

    /**
     * Order matters: selectName returns the index of the matched name in this list, and the
     * branches in fromJson rely on these positions (modifierName is 0, isNewWingProduct is 6).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "modifierName",
        "groupCode",
        "modifierCode",
        "modifierVariantCode",
        "modifierCoverageType",
        "removable",
        "isNewWingProduct"
    )

    /**
     * One String adapter is shared by all four string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "modifierName")

    private val nullableModifierCoverageTypeAdapter: JsonAdapter<ModifierCoverageType?> =
        moshi.adapter(ModifierCoverageType::class.java, emptySet(), "modifierCoverageType")

    /**
     * Shared by removable and isNewWingProduct; the primitive boolean type is requested when one
     * exists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType ?: Boolean::class.java, emptySet(), "removable")

    override fun toString(): String = "GeneratedJsonAdapter(${"ActiveModifier"})"

    override fun fromJson(reader: JsonReader): ActiveModifier {
        var modifierName: String? = null
        var groupCode: String? = null
        var modifierCode: String? = null
        var modifierVariantCode: String? = null
        var modifierCoverageType: ModifierCoverageType? = null
        var removable: Boolean? = null
        var isNewWingProduct: Boolean? = null
        reader.beginObject()
        // Keys may arrive in any order, and a key seen twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here at once, before the
                // remaining keys are read.
                0 -> modifierName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modifierName", "modifierName", reader)
                1 -> groupCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("groupCode", "groupCode", reader)
                2 -> modifierCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modifierCode", "modifierCode", reader)
                3 -> modifierVariantCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modifierVariantCode", "modifierVariantCode", reader)
                // Only this field accepts null, so a JSON null and an absent key both leave it
                // null.
                4 -> modifierCoverageType = nullableModifierCoverageTypeAdapter.fromJson(reader)
                5 -> removable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("removable", "removable", reader)
                6 -> isNewWingProduct = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isNewWingProduct", "isNewWingProduct", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported here in argument order: for {"modifierName":"A"} the
        // first throw names groupCode.
        return ActiveModifier(
            modifierName = modifierName
                ?: throw Util.missingProperty("modifierName", "modifierName", reader),
            groupCode = groupCode
                ?: throw Util.missingProperty("groupCode", "groupCode", reader),
            modifierCode = modifierCode
                ?: throw Util.missingProperty("modifierCode", "modifierCode", reader),
            modifierVariantCode = modifierVariantCode
                ?: throw Util.missingProperty("modifierVariantCode", "modifierVariantCode", reader),
            modifierCoverageType = modifierCoverageType,
            removable = removable ?: throw Util.missingProperty("removable", "removable", reader),
            isNewWingProduct = isNewWingProduct ?: throw Util.missingProperty(
                "isNewWingProduct",
                "isNewWingProduct",
                reader
            ),
        )
    }

    /**
     * A null value throws instead of being written as JSON null; nullSafe() is the route for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: ActiveModifier?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("modifierName")
        stringAdapter.toJson(writer, value_.modifierName)
        writer.name("groupCode")
        stringAdapter.toJson(writer, value_.groupCode)
        writer.name("modifierCode")
        stringAdapter.toJson(writer, value_.modifierCode)
        writer.name("modifierVariantCode")
        stringAdapter.toJson(writer, value_.modifierVariantCode)
        writer.name("modifierCoverageType")
        nullableModifierCoverageTypeAdapter.toJson(writer, value_.modifierCoverageType)
        writer.name("removable")
        booleanAdapter.toJson(writer, value_.removable)
        writer.name("isNewWingProduct")
        booleanAdapter.toJson(writer, value_.isNewWingProduct)
        writer.endObject()
    }
}
