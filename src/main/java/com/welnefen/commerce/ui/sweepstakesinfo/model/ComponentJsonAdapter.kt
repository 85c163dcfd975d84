/*
 * Converts Component objects to and from JSON objects with Moshi. The constructor gets one Moshi
 * adapter for each distinct property type. fromJson and toJson then handle the enclosing object
 * and the property names themselves and pass each value to those adapters. Both directions use the
 * same eight names in the same order.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ComponentJsonAdapter(moshi: Moshi) : JsonAdapter<Component>() {
    /**
     * The position of each name here is the number selectName returns for it. Names 0 to 7 must
     * therefore stay lined up with the branches in fromJson, and a new property needs an entry
     * here and a matching branch there.
     */
    private val options = JsonReader.Options.of(
        "modifiedtime", "name", "additionalSections", "otherProperties", "popularProducts",
        "subComponents", "typeCode", "uid"
    )
    /**
     * One string adapter serves modifiedtime, name, typeCode and uid, because a Moshi adapter
     * depends only on the type it handles.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "modifiedtime")
    /**
     * Types.newParameterizedType makes Moshi resolve an adapter for List<AdditionalSection>
     * instead of a raw List. The other list adapters below work the same way.
     */
    private val nullableListOfAdditionalSectionAdapter = moshi.adapter<List<AdditionalSection>?>(
        Types.newParameterizedType(List::class.java, AdditionalSection::class.java),
        emptySet(), "additionalSections"
    )
    private val nullableListOfOtherPropertyAdapter = moshi.adapter<List<OtherProperty>?>(
        Types.newParameterizedType(List::class.java, OtherProperty::class.java),
        emptySet(), "otherProperties"
    )
    private val nullableListOfPopularProductAdapter =
        moshi.adapter<List<PopularProduct>?>(
            Types.newParameterizedType(List::class.java, PopularProduct::class.java),
            emptySet(),
            "popularProducts"
        )
    private val nullableListOfSubComponentAdapter = moshi.adapter<List<SubComponent>?>(
        Types.newParameterizedType(List::class.java, SubComponent::class.java),
        emptySet(), "subComponents"
    )

    /**
     * The capacity of 31 is the exact length of the result: 21 characters of prefix, 9 for
     * Component and 1 closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(31).append("GeneratedJsonAdapter(").append("Component").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): Component? {
        reader.beginObject()
        // Every property starts as null, so an empty object or a missing key leaves that argument
        // null. A repeated key keeps its last value.
        var modifiedtime: String? = null
        var name: String? = null
        var additionalSections: List<AdditionalSection>? = null
        var otherProperties: List<OtherProperty>? = null
        var popularProducts: List<PopularProduct>? = null
        var subComponents: List<SubComponent>? = null
        var typeCode: String? = null
        var uid: String? = null
        while (reader.hasNext()) {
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
                    // When selectName returns -1 it does not consume the unknown name. Both the
                    // name and its value are skipped so the reader sits at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Component(
            modifiedtime, name, additionalSections, otherProperties, popularProducts,
            subComponents, typeCode, uid
        )
    }

    override fun toJson(writer: JsonWriter, value: Component?) {
        // toJson rejects null itself. Wrapping the adapter with nullSafe() writes JSON null
        // instead of throwing.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eight names are written even when their values are null. Whether those null pairs
        // reach the output depends on the writer's serializeNulls setting.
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
}
