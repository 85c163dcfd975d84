/*
 * Converts a JSON object into a CitrusAdBanner and back using three Moshi sub-adapters, one for
 * nullable strings, one for a boxed Int and one for a list of strings, each created once in the
 * constructor. fromJson reads fields in any order into locals that start as null, ignores unknown
 * names, and builds the banner only after endObject, so any property whose field is missing or
 * JSON null ends up null. toJson writes all five names in a fixed order and rejects a null banner.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CitrusAdBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CitrusAdBanner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "altText", "imageUrl",
            "position", "gtins")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null for "position" gives null
     * rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    /**
     * Types.newParameterizedType builds the List<String> type so that Moshi supplies a collection
     * adapter that reads a JSON array of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "gtins")

    /**
     * 36 is the length of "GeneratedJsonAdapter(CitrusAdBanner)", which is 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CitrusAdBanner").append(')') }

    override fun fromJson(reader: JsonReader): CitrusAdBanner {
        var id: String? = null
        var altText: String? = null
        var imageUrl: String? = null
        var position: Int? = null
        var gtins: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> altText = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> position = nullableIntAdapter.fromJson(reader)
                4 -> gtins = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CitrusAdBanner(
            id = id,
            altText = altText,
            imageUrl = imageUrl,
            position = position,
            gtins = gtins
        )
    }

    override fun toJson(writer: JsonWriter, banner: CitrusAdBanner?) {
        if (banner == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, banner.id)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, banner.altText)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, banner.imageUrl)
        writer.name("position")
        nullableIntAdapter.toJson(writer, banner.position)
        writer.name("gtins")
        nullableListOfStringAdapter.toJson(writer, banner.gtins)
        writer.endObject()
    }
}
