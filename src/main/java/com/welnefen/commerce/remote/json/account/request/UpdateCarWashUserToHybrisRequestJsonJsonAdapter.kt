/*
 * Converts UpdateCarWashUserToHybrisRequestJson to and from JSON with Moshi's streaming API, using
 * the same pattern for three properties. fromJson looks up each key's index in options, decodes it
 * with the shared String or Boolean adapter, and stores it in a nullable local. Once the object
 * closes, any key that was never seen fails the read. toJson writes firstName, lastName and
 * isCarwashUser in that fixed order and rejects a null value.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter as a json model
 */
class UpdateCarWashUserToHybrisRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCarWashUserToHybrisRequestJson>() {
    /**
     * Indices 0, 1 and 2 in this list are the branch numbers in fromJson, so reordering the names
     * breaks the mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstName", "lastName", "isCarwashUser")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "firstName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isCarwashUser")

    /**
     * 58 is the exact output length: 21 characters for the prefix, 36 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("UpdateCarWashUserToHybrisRequestJson").append(')') }


    /**
     * If a key arrives as an explicit null, the read fails at once with unexpectedNull. If a key
     * is absent, it fails after endObject with missingProperty. A duplicate key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): UpdateCarWashUserToHybrisRequestJson {
        var firstName: String? = null
        var lastName: String? = null
        var isCarwashUser: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                }
                2 -> {
                    isCarwashUser = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCarwashUser", "isCarwashUser", reader)
                }
                -1 -> {
                    // Keys that are not in options are passed over, name and value together, so
                    // extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property is checked in turn. For example, input with only firstName and lastName
        // fails on isCarwashUser.
        return UpdateCarWashUserToHybrisRequestJson(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            isCarwashUser = isCarwashUser ?: throw Util.missingProperty("isCarwashUser", "isCarwashUser", reader)
        )
    }


    /**
     * A null value throws NullPointerException. Non-null values always produce an object with all
     * three keys.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateCarWashUserToHybrisRequestJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("isCarwashUser")
        booleanAdapter.toJson(writer, value_.isCarwashUser)
        writer.endObject()
    }
}
