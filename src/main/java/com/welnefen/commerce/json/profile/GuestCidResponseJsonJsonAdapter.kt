/*
 * Converts GuestCidResponseJson to and from a JSON object whose five string properties are all
 * optional. fromJson fills locals from matching keys, skips unknown ones and builds the instance
 * after the object closes. toJson writes the five keys in one fixed order. Nothing here throws for
 * a missing key or a JSON null; both simply leave the property null.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GuestCidResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestCidResponseJson>() {
    /**
     * The indices 0 to 4 tested in fromJson follow this order of names, so cid is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "phone",
        "email", "cid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GuestCidResponseJson").append(')') }

    override fun fromJson(reader: JsonReader): GuestCidResponseJson {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        var cid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both give null, so callers cannot tell them apart;
                // a repeated key keeps its last value.
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> phone = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> cid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GuestCidResponseJson(
            firstName = firstName,
            lastName = lastName,
            phone = phone,
            email = email,
            cid = cid
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestCidResponseJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        // A null property goes to the writer as JSON null, which a JsonWriter drops along with its
        // name unless it is set to serialize nulls.
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("cid")
        nullableStringAdapter.toJson(writer, value.cid)
        writer.endObject()
    }
}
