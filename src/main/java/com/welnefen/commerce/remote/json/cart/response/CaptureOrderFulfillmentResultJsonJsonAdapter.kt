/*
 * Converts JSON objects to and from CaptureOrderFulfillmentResultJson. fromJson reads the object
 * once, matches each key by its position in options, and stores the value in a local. It builds
 * the data class only after the object is closed. toJson writes the eight keys in a fixed order.
 * Both directions share the two delegate adapters taken from the Moshi instance passed to the
 * constructor.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class CaptureOrderFulfillmentResultJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptureOrderFulfillmentResultJson>() {

    /**
     * The order of these names must match the when branches in fromJson, where index 0 is type and
     * index 7 is errorMessageNew; adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "code",
    	"promiseTime", "estTime", "errorMessage", "errorCode", "dddErrorCode", "errorMessageNew")

    /**
     * This one adapter reads and writes all seven text fields, not only type; the "type" argument
     * is just the field name handed to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
         moshi.adapter<String?>(String::class.java, emptySet(), "type")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so estTime can hold null rather
     * than a primitive zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
         moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "estTime")

    override fun toString(): String = "GeneratedJsonAdapter(${"CaptureOrderFulfillmentResultJson"})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CaptureOrderFulfillmentResultJson {
        // Each local starts as null, so a key missing from the input gives a null property, and a
        // key that appears twice keeps its last value.
        var type: String? = null
        var code: String? = null
        var promiseTime: String? = null
        var estTime: Int? = null
        var errorMessage: String? = null
        var errorCode: String? = null
        var dddErrorCode: String? = null
        var errorMessageNew: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> type = this.nullableStringAdapter.fromJson(reader)
                1 -> code = this.nullableStringAdapter.fromJson(reader)
                2 -> promiseTime = this.nullableStringAdapter.fromJson(reader)
                3 -> estTime = this.nullableIntAdapter.fromJson(reader)
                4 -> errorMessage = this.nullableStringAdapter.fromJson(reader)
                5 -> errorCode = this.nullableStringAdapter.fromJson(reader)
                6 -> dddErrorCode = this.nullableStringAdapter.fromJson(reader)
                7 -> errorMessageNew = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed: on a miss, selectName does not consume the name, so
                    // skipping only the value would leave the reader positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return CaptureOrderFulfillmentResultJson(
            type = type,
            code = code,
            promiseTime = promiseTime,
            estTime = estTime,
            errorMessage = errorMessage,
            errorCode = errorCode,
            dddErrorCode = dddErrorCode,
            errorMessageNew = errorMessageNew
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, json: CaptureOrderFulfillmentResultJson?) {
        // A null object is refused rather than written as JSON null; null handling is left to a
        // wrapping adapter.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, json.type)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, json.code)
        writer.name("promiseTime")
        this.nullableStringAdapter.toJson(writer, json.promiseTime)
        writer.name("estTime")
        this.nullableIntAdapter.toJson(writer, json.estTime)
        writer.name("errorMessage")
        this.nullableStringAdapter.toJson(writer, json.errorMessage)
        writer.name("errorCode")
        this.nullableStringAdapter.toJson(writer, json.errorCode)
        writer.name("dddErrorCode")
        this.nullableStringAdapter.toJson(writer, json.dddErrorCode)
        writer.name("errorMessageNew")
        this.nullableStringAdapter.toJson(writer, json.errorMessageNew)
        writer.endObject()
    }
}
