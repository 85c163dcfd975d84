/*
 * Converts DealsGroupSectionModel to and from a JSON object with the keys groupName, groupCode,
 * groupSequence and dealList. The constructor resolves the child adapters from Moshi once, and
 * each deal in dealList goes through the adapter Moshi holds for DealsItemModel. fromJson accepts
 * keys in any order but builds the model only after the object closes, so all four keys are
 * required.
 */
package com.welnefen.commerce.ui.order.garnevio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DealsGroupSectionModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DealsGroupSectionModel>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * depend on this order. Reordering one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("groupName", "groupCode", "groupSequence", "dealList")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "groupName")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "groupSequence")

    /**
     * The parameterized List type keeps DealsItemModel as the element type, so each list element
     * is read as a deal rather than as a plain map.
     */
    private val listOfDealsItemModelAdapter: JsonAdapter<List<DealsItemModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DealsItemModel::class.java),
            emptySet(),
            "dealList",
        )

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("DealsGroupSectionModel").append(')')
        }

    override fun fromJson(reader: JsonReader): DealsGroupSectionModel {
        var groupName: String? = null
        var groupCode: String? = null
        var groupSequence: Int? = null
        var dealList: List<DealsItemModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value; for example,
                    // "extra":[1,2] is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws unexpectedNull, and a repeated key overwrites the
                // earlier value.
                0 -> groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName", "groupName", reader)
                1 -> groupCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCode", "groupCode", reader)
                2 -> groupSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupSequence", "groupSequence", reader)
                3 -> dealList = listOfDealsItemModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealList", "dealList", reader)
            }
        }
        reader.endObject()

        // An absent key leaves its local null, so missingProperty reports the first missing field
        // in this order.
        return DealsGroupSectionModel(
            groupName = groupName ?: throw Util.missingProperty("groupName", "groupName", reader),
            groupCode = groupCode ?: throw Util.missingProperty("groupCode", "groupCode", reader),
            groupSequence = groupSequence ?: throw Util.missingProperty("groupSequence", "groupSequence", reader),
            dealList = dealList ?: throw Util.missingProperty("dealList", "dealList", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DealsGroupSectionModel?,
    ) {
        // Null is rejected here, so callers that need a null output wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupName")
        stringAdapter.toJson(writer, value.groupName)
        writer.name("groupCode")
        stringAdapter.toJson(writer, value.groupCode)
        writer.name("groupSequence")
        intAdapter.toJson(writer, value.groupSequence)
        writer.name("dealList")
        listOfDealsItemModelAdapter.toJson(writer, value.dealList)
        writer.endObject()
    }
}
