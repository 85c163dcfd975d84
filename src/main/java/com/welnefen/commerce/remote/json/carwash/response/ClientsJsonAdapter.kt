/*
 * Reads and writes Clients as a JSON object with the single key jsonMemberDefault. fromJson tracks
 * in a bit mask whether that key appeared. If it did, Clients is built with its normal
 * constructor. Otherwise Kotlin's default-argument constructor is reached by reflection so that
 * the declared default applies, and that constructor is cached in a field after the first lookup.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ClientsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Clients>() {
    private val options: JsonReader.Options = JsonReader.Options.of("jsonMemberDefault")

    private val nullableJsonMemberDefaultAdapter: JsonAdapter<JsonMemberDefault?> =
        moshi.adapter(JsonMemberDefault::class.java, emptySet(), "jsonMemberDefault")

    @Volatile
    private var constructorRef: Constructor<Clients>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Clients").append(')')
    }

    override fun fromJson(reader: JsonReader): Clients {
        var jsonMemberDefault: JsonMemberDefault? = null
        // A value of -1 sets every bit, meaning each parameter still takes its default; clearing
        // bit 0 marks jsonMemberDefault as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jsonMemberDefault = nullableJsonMemberDefaultAdapter.fromJson(reader)
                    // Example: -1 and ~1 gives -2, so a present key is passed through as read,
                    // even when its JSON value is null.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the only parameter was read, so the plain constructor can be called
        // directly.
        if (mask0 == -2) {
            return Clients(
                jsonMemberDefault = jsonMemberDefault
            )
        }
        // Reads the volatile cache once into a local; threads racing here may each perform the
        // lookup, and each gets the same constructor.
        var localConstructor: Constructor<Clients>? = constructorRef
        if (localConstructor == null) {
            // The parameters are the property, the Int default mask and the marker type that
            // Kotlin appends to default-argument constructors.
            localConstructor = Clients::class.java.getDeclaredConstructor(JsonMemberDefault::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // For {} the mask is still -1 and bit 0 is set, so jsonMemberDefault receives its default
        // null; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            jsonMemberDefault,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Clients?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key is written even when the property is null; the writer's serializeNulls setting
        // decides whether it actually appears.
        writer.beginObject()
        writer.name("jsonMemberDefault")
        nullableJsonMemberDefaultAdapter.toJson(writer, value.jsonMemberDefault)
        writer.endObject()
    }
}
