/*
 * Converts between a JSON object and a CharityJson using Moshi's streaming reader and writer, and
 * treats all thirteen properties as strings. fromJson walks the object's keys once. It matches
 * each key against the prebuilt options table, stores the value in a local, and builds the data
 * class after the object closes. toJson writes the same thirteen keys in a fixed order. One string
 * adapter, taken from the Moshi instance in the constructor, handles every property in both
 * directions.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CharityJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CharityJson>() {
    /**
     * The key order here fixes the indexes that selectName returns, so the branches in fromJson
     * must follow the same order: "id" is 0 and "imageURL" is 12. Adding a key means adding it
     * here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "street", "city", "state", "zipCode", "contact", "website", "totalContribution",
            "previousContribution", "totalCharityContribution", "imageURL")

    /**
     * Built once per adapter and reused for every field; "id" is only the name passed along with
     * the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun toString(): String {
        // The capacity 33 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 11 for "CharityJson" and 1 for ")".
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("CharityJson").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CharityJson {
        // Every property starts null, so a key absent from the JSON leaves that property null in
        // the result.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var street: String? = null
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null
        var contact: String? = null
        var website: String? = null
        var totalContribution: String? = null
        var previousContribution: String? = null
        var totalCharityContribution: String? = null
        var imageURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key occurs twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> street = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> state = nullableStringAdapter.fromJson(reader)
                6 -> zipCode = nullableStringAdapter.fromJson(reader)
                7 -> contact = nullableStringAdapter.fromJson(reader)
                8 -> website = nullableStringAdapter.fromJson(reader)
                9 -> totalContribution = nullableStringAdapter.fromJson(reader)
                10 -> previousContribution = nullableStringAdapter.fromJson(reader)
                11 -> totalCharityContribution = nullableStringAdapter.fromJson(reader)
                12 -> imageURL = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options return -1, and skipping both the name and the value
                    // discards them, so unknown server fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must run after the loop to consume the closing brace before the result is built.
        reader.endObject()
        return CharityJson(
            id = id,
            name = name,
            description = description,
            street = street,
            city = city,
            state = state,
            zipCode = zipCode,
            contact = contact,
            website = website,
            totalContribution = totalContribution,
            previousContribution = previousContribution,
            totalCharityContribution = totalCharityContribution,
            imageURL = imageURL
        )
    }

    override fun toJson(writer: JsonWriter, value_: CharityJson?) {
        if (value_ == null) {
            // Fails fast on a null value; callers that need null written must use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null; the writer's serializeNulls setting
        // decides whether it then appears as null or is dropped.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("contact")
        nullableStringAdapter.toJson(writer, value_.contact)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("totalContribution")
        nullableStringAdapter.toJson(writer, value_.totalContribution)
        writer.name("previousContribution")
        nullableStringAdapter.toJson(writer, value_.previousContribution)
        writer.name("totalCharityContribution")
        nullableStringAdapter.toJson(writer, value_.totalCharityContribution)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.endObject()
    }
}
