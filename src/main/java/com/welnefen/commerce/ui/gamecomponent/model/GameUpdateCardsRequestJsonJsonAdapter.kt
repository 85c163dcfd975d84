/*
 * Converts GameUpdateCardsRequestJson to and from JSON for Moshi. Reading walks the object once
 * and matches each key against a fixed option list. It keeps the last value seen for each field
 * and skips unknown keys. The object is built only after endObject, and every one of the five
 * fields must have been present by then. Writing emits all five fields in declaration order.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameUpdateCardsRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<GameUpdateCardsRequestJson>() {
    /**
     * The order here sets the indices that selectName returns: uuid is 0 and scratchId2 is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uuid", "indexPosition1", "indexPosition2", "scratchId1", "scratchId2")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * One Int adapter is shared by all four integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "indexPosition1")

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("GameUpdateCardsRequestJson").append(')') }
    }

    override fun fromJson(reader: JsonReader): GameUpdateCardsRequestJson {
        var uuid: String? = null
        var indexPosition1: Int? = null
        var indexPosition2: Int? = null
        var scratchId1: Int? = null
        var scratchId2: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a field throws at once rather than being treated as
                // missing.
                0 -> uuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uuid", "uuid", reader)
                1 -> indexPosition1 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "indexPosition1", "indexPosition1", reader)
                2 -> indexPosition2 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "indexPosition2", "indexPosition2", reader)
                3 -> scratchId1 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "scratchId1", "scratchId1", reader)
                4 -> scratchId2 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "scratchId2", "scratchId2", reader)
                -1 -> {
                    // An unknown key, such as "extra": 5, is dropped together with its value so
                    // that parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A field absent from the input throws missingProperty for the first missing field in
        // argument order. For example, an object with only uuid fails on indexPosition1.
        @Suppress("USELESS_ELVIS")
        return GameUpdateCardsRequestJson(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            indexPosition1 = indexPosition1 ?: throw Util.missingProperty("indexPosition1", "indexPosition1", reader),
            indexPosition2 = indexPosition2 ?: throw Util.missingProperty("indexPosition2", "indexPosition2", reader),
            scratchId1 = scratchId1 ?: throw Util.missingProperty("scratchId1", "scratchId1", reader),
            scratchId2 = scratchId2 ?: throw Util.missingProperty("scratchId2", "scratchId2", reader))
    }

    override fun toJson(writer: JsonWriter, value: GameUpdateCardsRequestJson?) {
        // The adapter itself rejects null, so callers writing nullable values need nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("uuid")
        this.stringAdapter.toJson(writer, value.uuid)
        writer.name("indexPosition1")
        this.intAdapter.toJson(writer, value.indexPosition1)
        writer.name("indexPosition2")
        this.intAdapter.toJson(writer, value.indexPosition2)
        writer.name("scratchId1")
        this.intAdapter.toJson(writer, value.scratchId1)
        writer.name("scratchId2")
        this.intAdapter.toJson(writer, value.scratchId2)
        writer.endObject()
    }

}
