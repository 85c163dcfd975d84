/*
 * Converts VariantQualifierTree objects to and from JSON objects with six keys, handing each value
 * to a Moshi adapter that is obtained once from the Moshi instance when this adapter is built.
 * fromJson matches keys by their position in a fixed options list and skips unknown keys. It also
 * records in a bit mask which of resolvedVariant and uniqueID were read. When both were read it
 * calls the primary constructor directly; otherwise it finds, caches and invokes the constructor
 * that takes a mask and a marker, so Kotlin fills in the missing defaults. toJson writes all six
 * keys in the same order, null values included.
 */
package com.welnefen.commerce.ui.order.plp.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VariantQualifierTreeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantQualifierTree>() {
    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("definingQualifier",
            "resolvedVariant", "childrenGroupId", "children", "imageSpec", "uniqueID")

    private val nullableVariantQualifierModelAdapter: JsonAdapter<VariantQualifierModel?> =
            moshi.adapter(VariantQualifierModel::class.java, emptySet(), "definingQualifier")

    private val nullableProductVariantModelAdapter: JsonAdapter<ProductVariantModel?> =
            moshi.adapter(ProductVariantModel::class.java, emptySet(), "resolvedVariant")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "childrenGroupId")

    /**
     * Keys are read as strings, and each value is read as another VariantQualifierTree, so the
     * children nest recursively.
     */
    private val nullableMutableMapOfStringVariantQualifierTreeAdapter:
            JsonAdapter<MutableMap<String, VariantQualifierTree>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            VariantQualifierTree::class.java), emptySet(), "children")

    private val nullableImageSpecAdapter: JsonAdapter<ImageSpec?> =
            moshi.adapter(ImageSpec::class.java, emptySet(), "imageSpec")

    /**
     * fromJson still checks this adapter's result and rejects null with an exception.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "uniqueID")

    /**
     * Caches the reflective constructor across calls; Volatile makes a cached value visible to
     * other threads, and two threads racing only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VariantQualifierTree>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("VariantQualifierTree").append(')') }

    override fun fromJson(reader: JsonReader): VariantQualifierTree? = reader.run {
        // All bits start set, and a cleared bit means that parameter was supplied: bit 1 is
        // resolvedVariant and bit 5 is uniqueID.
        var mask0 = -1
        beginObject()
        var definingQualifier: VariantQualifierModel? = null
        var resolvedVariant: ProductVariantModel? = null
        var childrenGroupId: String? = null
        var children: MutableMap<String, VariantQualifierTree>? = null
        var imageSpec: ImageSpec? = null
        var uniqueID: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the payload
                    // don't fail parsing.
                    skipName()
                    skipValue()
                }
                // definingQualifier, childrenGroupId, children and imageSpec clear no bit, so they
                // are passed as null when absent.
                0 -> definingQualifier = nullableVariantQualifierModelAdapter.fromJson(this)
                1 -> {
                    resolvedVariant = nullableProductVariantModelAdapter.fromJson(this)
                    // Clears bit 1 (value 2) even for a JSON null, so an explicit null replaces
                    // the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> childrenGroupId = nullableStringAdapter.fromJson(this)
                3 -> children = nullableMutableMapOfStringVariantQualifierTreeAdapter.fromJson(this)
                4 -> imageSpec = nullableImageSpecAdapter.fromJson(this)
                5 -> {
                    uniqueID = stringAdapter.fromJson(this)
                    // A uniqueID key holding null fails with an exception that names the key and
                    // the reader path.
                    if (uniqueID == null) {
                        throw Util.unexpectedNull("uniqueID", "uniqueID", this)
                    }
                    // Clears bit 5 (value 32).
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        endObject()
        // -1 with bits 1 and 5 cleared is 0xffffffdd, which happens only when both keys appeared.
        if (mask0 == 0xffffffdd.toInt()) {
            // Every parameter with a default value was read, so the primary constructor is used.
            return@run VariantQualifierTree(definingQualifier,
                    resolvedVariant,
                    childrenGroupId,
                    children,
                    imageSpec,
                    uniqueID as String)
        }
        val localConstructor: Constructor<VariantQualifierTree>? = constructorRef
        val result = if (localConstructor == null) {
            // Parameter types of the constructor with a trailing Int mask and marker, which
            // applies the default for each parameter whose bit is still set.
            val paramThrows = arrayOf<Class<*>?>(
                    VariantQualifierModel::class.java,
                    ProductVariantModel::class.java,
                    String::class.java,
                    MutableMap::class.java,
                    ImageSpec::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            val localConstructor0 = VariantQualifierTree::class.java.getDeclaredConstructor(*paramThrows)
            this@VariantQualifierTreeJsonAdapter.constructorRef = localConstructor0
            localConstructor0
        } else {
            localConstructor
        }
        // For example, JSON with uniqueID but no resolvedVariant leaves mask0 at 0xffffffdf, so
        // resolvedVariant gets its default; the final null fills the marker slot.
        result.newInstance(definingQualifier,
                resolvedVariant,
                childrenGroupId,
                children,
                imageSpec,
                uniqueID,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: VariantQualifierTree?): Unit {
        // A null tree must be written through a nullSafe wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("definingQualifier")
        nullableVariantQualifierModelAdapter.toJson(writer, value_.definingQualifier)
        writer.name("resolvedVariant")
        nullableProductVariantModelAdapter.toJson(writer, value_.resolvedVariant)
        writer.name("childrenGroupId")
        nullableStringAdapter.toJson(writer, value_.childrenGroupId)
        writer.name("children")
        // Passes a mutable copy to match the adapter's MutableMap type, and a null children map is
        // written as null.
        nullableMutableMapOfStringVariantQualifierTreeAdapter.toJson(writer, value_.children?.toMutableMap())
        writer.name("imageSpec")
        nullableImageSpecAdapter.toJson(writer, value_.imageSpec)
        writer.name("uniqueID")
        stringAdapter.toJson(writer, value_.uniqueID)
        writer.endObject()
    }
}
