/*
 * Converts VariantModifier to and from a JSON object with the keys code, coverageType and qty.
 * fromJson requires code and records in a bit mask which of the two defaulted keys appeared. When
 * both appeared it calls the constructor directly. Otherwise it calls the reflected, cached
 * synthetic defaults constructor, so absent keys take their declared defaults. toJson writes all
 * three keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.garnevio.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VariantModifierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantModifier>() {
    /**
     * Indexes returned by selectName follow this order: 0 code, 1 coverageType, 2 qty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "coverageType", "qty")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "coverageType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "qty")

    @Volatile
    private var constructorRef: Constructor<VariantModifier>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VariantModifier").append(')') }

    override fun fromJson(reader: JsonReader): VariantModifier {
        var code: String? = null
        var coverageType: String? = null
        // Starts at 0 rather than null so the reflective call has a value for the primitive int
        // parameter; when qty is absent, bit 2 stays set and the constructor uses the default of 1
        // instead.
        var qty: Int? = 0
        // Bit 1 stands for coverageType and bit 2 for qty; each is cleared only when its key is
        // read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    coverageType = nullableStringAdapter.fromJson(reader)
                    // Cleared even for an explicit null, which keeps null as the value rather than
                    // the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    qty = intAdapter.fromJson(reader)
                    // The Int adapter cannot produce a usable null here, so an explicit JSON null
                    // for qty is rejected.
                    if (qty == null) {
                        throw Util.unexpectedNull("qty", "qty", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: both keys present gives -1 & 0xfffffffd & 0xfffffffb = 0xfffffff9, the direct
        // path. Only coverageType gives 0xfffffffd, so qty's placeholder 0 is ignored and 1 is
        // used. Only qty gives 0xfffffffb, so coverageType takes null.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VariantModifier(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                coverageType = coverageType,
                qty = qty!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VariantModifier> = this.constructorRef ?:
                    VariantModifier::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which parameters to default, and the final
            // null fills the marker slot.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                coverageType,
                qty,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VariantModifier?) {
        // A null value is rejected instead of being written as JSON null; nullSafe() covers that
        // case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("coverageType")
        nullableStringAdapter.toJson(writer, value_.coverageType)
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }
}
