/*
 * Converts between a JSON object and a Component with Moshi, reading and writing eight fields:
 * four strings and four lists whose elements are handled by adapters that the supplied Moshi
 * instance resolves. The constructor looks up one adapter per distinct field type once, and both
 * fromJson and toJson reuse them. The Moshi instance must therefore be able to provide adapters
 * for AdditionalSection, OtherProperty, PopularProduct and SubComponent when this class is built.
 * Reading matches keys by their position in options, and writing emits the same keys in the same
 * order.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Component>() {
    /**
     * The order of these names fixes the index selectName returns, so the branches in fromJson
     * depend on it. Inserting or reordering a name shifts every later case; for example, moving
     * "uid" to the front would make index 0 fill uid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modifiedtime",
        "name", "additionalSections", "otherProperties", "popularProducts", "subComponents",
        "typeCode", "uid")

    /**
     * One adapter serves all four string fields. The third argument only labels this lookup in
     * error messages, so it need not match every field that uses the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "modifiedtime")

    private val nullableListOfAdditionalSectionAdapter:
            JsonAdapter<List<AdditionalSection>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AdditionalSection::class.java), emptySet(), "additionalSections")

    private val nullableListOfOtherPropertyAdapter: JsonAdapter<List<OtherProperty>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OtherProperty::class.java),
            emptySet(), "otherProperties")

    private val nullableListOfPopularProductAdapter: JsonAdapter<List<PopularProduct>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PopularProduct::class.java),
            emptySet(), "popularProducts")

    private val nullableListOfSubComponentAdapter: JsonAdapter<List<SubComponent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubComponent::class.java),
            emptySet(), "subComponents")

    override fun fromJson(reader: JsonReader): Component {
        // Every field starts as null and stays null if its key is absent, so an empty object {}
        // yields a Component with all eight properties null.
        var modifiedtime: String? = null
        var name: String? = null
        var additionalSections: List<AdditionalSection>? = null
        var otherProperties: List<OtherProperty>? = null
        var popularProducts: List<PopularProduct>? = null
        var subComponents: List<SubComponent>? = null
        var typeCode: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key and returns its index when the key is in options.
            // Otherwise it returns -1 without consuming it, which is why the unknown branch calls
            // skipName before skipValue. A repeated key simply overwrites, so
            // {"uid":"a","uid":"b"} gives uid "b".
            when (reader.selectName(options)) {
                0 -> modifiedtime = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> additionalSections = nullableListOfAdditionalSectionAdapter.fromJson(reader)
                3 -> otherProperties = nullableListOfOtherPropertyAdapter.fromJson(reader)
                4 -> popularProducts = nullableListOfPopularProductAdapter.fromJson(reader)
                5 -> subComponents = nullableListOfSubComponentAdapter.fromJson(reader)
                6 -> typeCode = nullableStringAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject succeeds only once every member has been read or skipped, which the loop above
        // guarantees.
        reader.endObject()
        return Component(
            modifiedtime = modifiedtime,
            name = name,
            additionalSections = additionalSections,
            otherProperties = otherProperties,
            popularProducts = popularProducts,
            subComponents = subComponents,
            typeCode = typeCode,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: Component?) {
        // This adapter does not handle a null Component itself, so callers that need a null
        // written must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written on every call, even for null properties, and the writer's
        // serializeNulls setting decides whether a null field actually appears. Unknown keys that
        // were skipped on read are not written back.
        writer.beginObject()
        writer.name("modifiedtime")
        nullableStringAdapter.toJson(writer, value.modifiedtime)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("additionalSections")
        nullableListOfAdditionalSectionAdapter.toJson(writer, value.additionalSections)
        writer.name("otherProperties")
        nullableListOfOtherPropertyAdapter.toJson(writer, value.otherProperties)
        writer.name("popularProducts")
        nullableListOfPopularProductAdapter.toJson(writer, value.popularProducts)
        writer.name("subComponents")
        nullableListOfSubComponentAdapter.toJson(writer, value.subComponents)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, value.typeCode)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Component)"
}
