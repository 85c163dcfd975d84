/*
 * Converts ProductCode to and from a JSON object with the keys code, modifiers, removedModifiers
 * and addons, handing each value to a Moshi adapter fetched once when the adapter is built.
 * fromJson accepts the keys in any order and collects them in local variables. It records in a bit
 * mask whether addons appeared, then builds the result either through the normal constructor or
 * through Kotlin's synthetic defaults constructor, found by reflection and cached. toJson writes
 * the same four keys back in a fixed order.
 */
package com.welnefen.commerce.remote.json.garnevio.request

import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCode>() {
    /**
     * The order of these names fixes the indexes that selectName returns: 0 code, 1 modifiers, 2
     * removedModifiers, 3 addons, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "modifiers",
            "removedModifiers", "addons")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "code")

    private val listOfVariantModifierAdapter: JsonAdapter<List<VariantModifier>> =
            moshi.adapter<List<VariantModifier>>(Types.newParameterizedType(List::class.java,
            VariantModifier::class.java), emptySet(), "modifiers")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "removedModifiers")

    /**
     * Declared with a nullable result, so an explicit JSON null for addons is accepted, unlike the
     * three required keys.
     */
    private val nullableListOfAddOnRequestJsonAdapter: JsonAdapter<List<AddOnRequestJson>?> =
            moshi.adapter<List<AddOnRequestJson>?>(Types.newParameterizedType(List::class.java,
            AddOnRequestJson::class.java), emptySet(), "addons")

    @Volatile
    private var constructorRef: Constructor<ProductCode>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProductCode").append(')') }

    override fun fromJson(reader: JsonReader): ProductCode {
        var code: String? = null
        var modifiers: List<VariantModifier>? = null
        var removedModifiers: List<String>? = null
        var addons: List<AddOnRequestJson>? = null
        // Starts with every bit set; only bit 3, for the fourth parameter addons, is ever cleared,
        // and a set bit tells the synthetic constructor to use that parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, while a key that is
                    // absent fails later through missingProperty.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    modifiers = listOfVariantModifierAdapter.fromJson(reader)
                    if (modifiers == null) {
                        throw Util.unexpectedNull("modifiers", "modifiers", reader)
                    }
                }
                2 -> {
                    removedModifiers = listOfStringAdapter.fromJson(reader)
                    if (removedModifiers == null) {
                        throw Util.unexpectedNull("removedModifiers", "removedModifiers", reader)
                    }
                }
                3 -> {
                    addons = nullableListOfAddOnRequestJsonAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null is kept
                    // instead of being replaced by the default.
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: an input with all four keys gives -1 and 0xfffffff7 = 0xfffffff7 and takes the
        // direct path, while an input without addons leaves mask at -1 and goes through the
        // reflective constructor.
        if (mask == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductCode(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                modifiers = modifiers ?: throw Util.missingProperty("modifiers", "modifiers", reader),
                removedModifiers = removedModifiers ?: throw
                        Util.missingProperty("removedModifiers", "removedModifiers", reader),
                addons = addons
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductCode> = this.constructorRef ?:
                    ProductCode::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // After the four properties come the mask, which picks the parameters to replace with
            // defaults, and the marker slot, which is passed as null.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                modifiers ?: throw Util.missingProperty("modifiers", "modifiers", reader),
                removedModifiers ?: throw Util.missingProperty("removedModifiers", "removedModifiers",
                reader),
                addons,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductCode?) {
        // A null value is rejected here instead of being written as JSON null; nullSafe() covers
        // that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in this fixed order whatever key order fromJson accepted.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("modifiers")
        listOfVariantModifierAdapter.toJson(writer, value_.modifiers)
        writer.name("removedModifiers")
        listOfStringAdapter.toJson(writer, value_.removedModifiers)
        writer.name("addons")
        nullableListOfAddOnRequestJsonAdapter.toJson(writer, value_.addons)
        writer.endObject()
    }
}
