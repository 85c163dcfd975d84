/*
 * Converts a guest's contact request between a JSON object and GuestCidRequestJson, where all five
 * string properties are required and non-null. fromJson walks the object key by key, matches each
 * name against options by position and stores the value in a local. Once the object closes, it
 * builds the instance or throws JsonDataException. toJson writes the same five keys in a fixed
 * order through one shared string adapter. Unknown keys are skipped, so extra fields in the input
 * do not break parsing.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GuestCidRequestJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestCidRequestJson>() {
    /**
     * The order of names here fixes the indices tested in fromJson, so firstName is 0 and
     * customerSource is 4; reordering or inserting a name means renumbering every branch to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "phone",
        "email", "customerSource")

    /**
     * One string adapter serves all five properties; the name passed is only a label for the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GuestCidRequestJson").append(')') }

    override fun fromJson(reader: JsonReader): GuestCidRequestJson {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        var customerSource: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here at once, with the reader's
                // path, while an absent key is caught only after the loop; if a key repeats, the
                // later value overwrites the earlier one.
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'firstName' was null at ${reader.path}")
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'lastName' was null at ${reader.path}")
                2 -> phone = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'phone' was null at ${reader.path}")
                3 -> email = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'email' was null at ${reader.path}")
                4 -> customerSource = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'customerSource' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties are checked in declaration order, so an object lacking both lastName
        // and email reports only lastName.
        return GuestCidRequestJson(
            firstName = firstName ?: throw
                    JsonDataException("Required property 'firstName' missing at ${reader.path}"),
            lastName = lastName ?: throw
                    JsonDataException("Required property 'lastName' missing at ${reader.path}"),
            phone = phone ?: throw
                    JsonDataException("Required property 'phone' missing at ${reader.path}"),
            email = email ?: throw
                    JsonDataException("Required property 'email' missing at ${reader.path}"),
            customerSource = customerSource ?: throw
                    JsonDataException("Required property 'customerSource' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestCidRequestJson?) {
        // The type parameter allows null, but this adapter rejects it; callers that need to write
        // null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("customerSource")
        stringAdapter.toJson(writer, value.customerSource)
        writer.endObject()
    }
}
