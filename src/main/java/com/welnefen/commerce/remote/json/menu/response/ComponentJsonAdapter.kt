/*
 * Reads and writes a Component as a JSON object whose keys are the nine property names, handing
 * each value to a Moshi adapter for its String or List type. All adapters are built once, in the
 * constructor, from the Moshi instance passed in. Reading fills local variables in whatever order
 * the keys arrive and builds the Component only after the object is closed. Every property is
 * nullable, so a missing key leaves that property null rather than failing. Writing emits the same
 * nine keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for Component
 */
 class ComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Component>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson rely on this exact order. Reordering or inserting a name without renumbering those
     * branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "modifiedtime",
                "name",
                "additionalSections",
                "otherProperties",
                "popularProducts",
                "subComponents",
                "typeCode",
                "uid",
                "componentMediaObjs",
            )

    /**
     * One nullable String adapter serves all four string properties (modifiedtime, name, typeCode,
     * uid), so JSON null for any of them reads as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "modifiedtime")

    /**
     * Built from a parameterized List<AdditionalSection> type, so Moshi resolves the element
     * adapter and decodes each array element as an AdditionalSection.
     */
    private val nullableListOfAdditionalSectionAdapter: JsonAdapter<List<AdditionalSection>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AdditionalSection::class.java,
            ),
            emptySet(),
            "additionalSections",
        )

    private val nullableListOfOtherPropertySlotsAdapter: JsonAdapter<List<OtherPropertySlots>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OtherPropertySlots::class.java,
            ),
            emptySet(),
            "otherProperties",
        )

    private val nullableListOfPopularProductAdapter: JsonAdapter<List<PopularProduct>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PopularProduct::class.java,
            ),
            emptySet(),
            "popularProducts",
        )

    private val nullableListOfSubComponentAdapter: JsonAdapter<List<SubComponent>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SubComponent::class.java,
            ),
            emptySet(),
            "subComponents",
        )

    private val nullableListOfComponentMediaObjAdapter: JsonAdapter<List<ComponentMediaObj>?> =
        moshi
            .adapter(
                Types.newParameterizedType(
                    List::class.java,
                    ComponentMediaObj::class.java,
                ),
                emptySet(),
                "componentMediaObjs",
            )

    /**
     * The capacity 31 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 9 for "Component" and 1 for ")".
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("Component").append(')')
        }

    /**
     * Missing keys keep their null initial values, so an empty object {} yields a Component with
     * all nine properties null. For {"uid":"a","x":1}, only uid is set to "a" and "x" is skipped.
     */
    override fun fromJson(reader: JsonReader): Component {
        reader.beginObject()
        var modifiedtime: String?=null
        var name: String?=null
        var additionalSections: List<AdditionalSection>?=null
        var otherProperties: List<OtherPropertySlots>?=null
        var popularProducts: List<PopularProduct>?=null
        var subComponents: List<SubComponent>?=null
        var typeCode: String?=null
        var uid: String?=null
        var componentMediaObjs: List<ComponentMediaObj>?=null

        // If a key appears more than once, each occurrence overwrites the variable, so the last
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options yields -1. Both the name and its value must be
                    // consumed, or the next selectName call would start in the middle of the
                    // unknown value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> modifiedtime = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> additionalSections = nullableListOfAdditionalSectionAdapter.fromJson(reader)
                3 -> otherProperties = nullableListOfOtherPropertySlotsAdapter.fromJson(reader)
                4 -> popularProducts = nullableListOfPopularProductAdapter.fromJson(reader)
                5 -> subComponents = nullableListOfSubComponentAdapter.fromJson(reader)
                6 -> typeCode = nullableStringAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> componentMediaObjs = nullableListOfComponentMediaObjAdapter.fromJson(reader)
            }
        }
        // The object must be closed before building the result, so a malformed or unterminated
        // object fails here instead of producing a Component.
        reader.endObject()
        return Component(
            modifiedtime,
            name,
            additionalSections,
            otherProperties,
            popularProducts,
            subComponents,
            typeCode,
            uid,
            componentMediaObjs,
        )
    }

    /**
     * A null Component is rejected with an exception rather than written as JSON null. Callers
     * that need null support must go through nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        component: Component?,
    ) {
        if (component == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its property is null. Whether such a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("modifiedtime")
        nullableStringAdapter.toJson(writer, component.modifiedtime)
        writer.name("name")
        nullableStringAdapter.toJson(writer, component.name)
        writer.name("additionalSections")
        nullableListOfAdditionalSectionAdapter.toJson(writer, component.additionalSections)
        writer.name("otherProperties")
        nullableListOfOtherPropertySlotsAdapter.toJson(writer, component.otherProperties)
        writer.name("popularProducts")
        nullableListOfPopularProductAdapter.toJson(writer, component.popularProducts)
        writer.name("subComponents")
        nullableListOfSubComponentAdapter.toJson(writer, component.subComponents)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, component.typeCode)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, component.uid)
        writer.name("componentMediaObjs")
        nullableListOfComponentMediaObjAdapter.toJson(writer, component.componentMediaObjs)
        writer.endObject()
    }

}
