/*
 * Converts a contact record between a JSON object and a ContactInfoJson value with Moshi, covering
 * four text fields and two opt-in flags. The constructor fetches one string adapter and one
 * boolean adapter from the Moshi instance, and fromJson and toJson reuse them for every field of
 * that kind. Reading matches each key to its position in the options table, so the table order and
 * the when branches must stay in step.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter for ContactInfoJson.
 */
class ContactInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ContactInfoJson>() {
    /**
     * Indices here are what selectName returns: firstName is 0 and smsOptin is 5, so inserting a
     * key shifts every later branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "email",
        "phoneNumber",
        "emailOptin",
        "smsOptin"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName"
    )
    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive boolean, so a flag can
     * be absent as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "emailOptin"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ContactInfoJson)"

    override fun fromJson(reader: JsonReader): ContactInfoJson {
        reader.beginObject()

        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var emailOptin: Boolean? = null
        var smsOptin: Boolean? = null

        // A key missing from the input leaves its variable null, and a key seen twice keeps the
        // later value.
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
                    // selectName does not consume an unmatched name, so the name is skipped here
                    // before its value; for example "extra": 1 is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ContactInfoJson(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber,
            emailOptin = emailOptin,
            smsOptin = smsOptin
        )
    }

    override fun toJson(writer: JsonWriter, json_: ContactInfoJson?) {
        // Null input is rejected, so a caller that may hold null must use the nullSafe wrapper of
        // this adapter.
        if (json_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, json_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, json_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, json_.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, json_.phoneNumber)
        writer.name("emailOptin")
        nullableBooleanAdapter.toJson(writer, json_.emailOptin)
        writer.name("smsOptin")
        nullableBooleanAdapter.toJson(writer, json_.smsOptin)
        writer.endObject()
    }
}
