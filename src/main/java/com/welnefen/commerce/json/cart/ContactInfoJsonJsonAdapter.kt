/*
 * Converts ContactInfoJson to and from a JSON object holding four nullable strings and two
 * nullable booleans. fromJson matches each key to its position in the options table, reads the
 * value with one of two shared nested adapters, and builds the result only after the object is
 * closed. toJson writes all six keys back in the same fixed order, using the same two adapters.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ContactInfoJson].
 */
class ContactInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ContactInfoJson>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ContactInfoJson" + ")"
    }

    /**
     * selectName returns positions in this list, and fromJson's when branches test those
     * positions, so reordering or inserting a name here means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "email",
        "phoneNumber",
        "emailOptin",
        "smsOptin"
    )

    /**
     * One adapter serves all four string fields; the field name passed to moshi.adapter only
     * labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "emailOptin"
        )

    /**
     * Every field starts as null, so a missing key yields null, and a repeated key keeps its last
     * value: {"email":"a","email":"b"} gives email "b".
     */
    override fun fromJson(reader: JsonReader): ContactInfoJson {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var emailOptin: Boolean? = null
        var smsOptin: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    emailOptin = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    smsOptin = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject has consumed the closing brace, so a truncated
        // object fails before any ContactInfoJson is returned.
        return ContactInfoJson(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber,
            emailOptin = emailOptin,
            smsOptin = smsOptin
        )
    }

    /**
     * A null value throws instead of being written as JSON null, so callers that need null must
     * wrap the adapter in nullSafe(). Every key is written even when its field is null, and the
     * null is passed to the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value: ContactInfoJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("emailOptin")
        nullableBooleanAdapter.toJson(writer, value.emailOptin)
        writer.name("smsOptin")
        nullableBooleanAdapter.toJson(writer, value.smsOptin)
        writer.endObject()
    }
}
