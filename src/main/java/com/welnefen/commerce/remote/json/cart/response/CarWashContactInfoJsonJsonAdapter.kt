/*
 * Converts JSON objects to and from CarWashContactInfoJson. fromJson matches keys against the four
 * names in options and collects the values in locals, building the object once the closing brace
 * is read. toJson writes the same four keys in the same order. One shared String adapter from the
 * given Moshi instance handles every field in both directions.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class CarWashContactInfoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarWashContactInfoJson>() {

    /**
     * The index of each name here is the branch number used in fromJson, so this list and the when
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
        "email", "phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(${"CarWashContactInfoJson"})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CarWashContactInfoJson {
        // Any field absent from the input stays null; a repeated key overwrites the earlier value.
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The when has no else branch, because selectName returns only 0 to 3 for a known name
            // or -1 for an unknown one.
            when (reader.selectName(this.options)) {
                0 -> firstName = this.nullableStringAdapter.fromJson(reader)

                1 -> lastName = this.nullableStringAdapter.fromJson(reader)

                2 -> email = this.nullableStringAdapter.fromJson(reader)

                3 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarWashContactInfoJson(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, json: CarWashContactInfoJson?) {
        // This adapter writes only non-null objects; a null must be handled by a wrapper before it
        // reaches this method.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        this.nullableStringAdapter.toJson(writer, json.firstName)
        writer.name("lastName")
        this.nullableStringAdapter.toJson(writer, json.lastName)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, json.email)
        writer.name("phoneNumber")
        this.nullableStringAdapter.toJson(writer, json.phoneNumber)
        writer.endObject()
    }
}
