/*
 * Converts PersonalInfoUpdateJson to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against options by its index, reads the value through one of two
 * shared delegate adapters, and keeps it in a nullable local until the object closes. After that,
 * all eight properties must have been seen or the read fails. toJson writes the same eight keys in
 * the same order and refuses a null value.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter as a json model.
 */
class PersonalInfoUpdateJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalInfoUpdateJson>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 7 in fromJson depend on this order staying as it is.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "phoneNumber",
        "email",
        "postalCode",
        "emailOptin",
        "smsOptin",
        "operationType",
    )
    /**
     * One String adapter is fetched from Moshi once and reused for all six String properties, in
     * both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "firstName")
    /**
     * This single Boolean adapter serves both emailOptin and smsOptin.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "emailOptin")
    /**
     * The capacity of 44 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 22 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PersonalInfoUpdateJson").append(')')
    }
    /**
     * Each local stays null until its key is read, so null later means the key was absent. Keys
     * may come in any order. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PersonalInfoUpdateJson {
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var postalCode: String? = null
        var emailOptIn: Boolean? = null
        var smsOptIn: Boolean? = null
        var operationType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                // An explicit JSON null for a key fails here at once with unexpectedNull. An
                // absent key is caught only later, as missingProperty.
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstName",
                    "firstName",
                    reader,
                )
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastName",
                    "lastName",
                    reader,
                )
                2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phoneNumber",
                    "phoneNumber",
                    reader,
                )
                3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader,
                )
                4 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postalCode",
                    "postalCode",
                    reader,
                )
                // The JSON key is "emailOptin", taken from options, even though the local is
                // spelled emailOptIn.
                5 -> emailOptIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "emailOptin",
                    "emailOptin",
                    reader,
                )
                6 -> smsOptIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "smsOptin",
                    "smsOptin",
                    reader,
                )
                7 -> operationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "operationType",
                    "operationType",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped after the name so that the reader lands on the
                    // next key; unknown keys are ignored and never cause an error.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the reader ends just after this object.
        reader.endObject()
        // Any property left null here was never present in the input. For example,
        // {"firstName":"A"} fails on lastName, which is the first one checked.
        return PersonalInfoUpdateJson(
            firstName = firstName ?: throw Util.missingProperty(
                "firstName",
                "firstName",
                reader,
            ),
            lastName = lastName ?: throw Util.missingProperty(
                "lastName",
                "lastName",
                reader,
            ),
            phoneNumber = phoneNumber ?: throw Util.missingProperty(
                "phoneNumber",
                "phoneNumber",
                reader,
            ),
            email = email ?: throw Util.missingProperty(
                "email",
                "email",
                reader,
            ),
            postalCode = postalCode ?: throw Util.missingProperty(
                "postalCode",
                "postalCode",
                reader,
            ),
            emailOptin = emailOptIn ?: throw Util.missingProperty(
                "emailOptin",
                "emailOptin",
                reader,
            ),
            smsOptin = smsOptIn ?: throw Util.missingProperty(
                "smsOptin",
                "smsOptin",
                reader,
            ),
            operationType = operationType ?: throw Util.missingProperty(
                "operationType",
                "operationType",
                reader,
            ),
        )
    }
    /**
     * The output always holds all eight keys, in the order they appear in options, so fromJson of
     * the result finds every property it requires.
     */
    override fun toJson(writer: JsonWriter, value_: PersonalInfoUpdateJson?) {
        if (value_ == null) {
            // A null value is rejected instead of being written as JSON null. Callers that need
            // null output must use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("emailOptin")
        booleanAdapter.toJson(writer, value_.emailOptin)
        writer.name("smsOptin")
        booleanAdapter.toJson(writer, value_.smsOptin)
        writer.name("operationType")
        stringAdapter.toJson(writer, value_.operationType)
        writer.endObject()
    }
}
