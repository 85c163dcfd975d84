/*
 * Maps GuestArrivalNotificationModel to and from a flat JSON object whose four values are all
 * strings, so one String adapter serves every field. Reading accepts the keys in any order, skips
 * keys it does not know, and throws if any of the four is null or absent. Writing emits all four
 * in declaration order and rejects a null model.
 */
package com.welnefen.commerce.remote.json.guestarrival.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuestArrivalNotificationModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestArrivalNotificationModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vehicleColor",
            "vehicleType", "additionalInfo", "customerName")

    /**
     * Requested with the name vehicleColor but reused for all four fields, since they share a type
     * and have no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "vehicleColor")

    /**
     * Capacity 51 is exactly 21 for the prefix, 29 for GuestArrivalNotificationModel and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GuestArrivalNotificationModel").append(')') }

    override fun fromJson(reader: JsonReader): GuestArrivalNotificationModel {
        var vehicleColor: String? = null
        var vehicleType: String? = null
        var additionalInfo: String? = null
        var customerName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input with keys customerName then extra, the first selects 3 and fills
            // customerName, while extra selects -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                // A JSON null here throws at once through unexpectedNull rather than waiting for
                // the missing-property check.
                0 -> vehicleColor = stringAdapter.fromJson(reader) ?: throw	Util.unexpectedNull("vehicleColor", "vehicleColor", reader)
                1 -> vehicleType = stringAdapter.fromJson(reader) ?: throw	Util.unexpectedNull("vehicleType", "vehicleType", reader)
                2 -> additionalInfo = stringAdapter.fromJson(reader) ?: throw	Util.unexpectedNull("additionalInfo", "additionalInfo", reader)
                3 -> customerName = stringAdapter.fromJson(reader) ?: throw	Util.unexpectedNull("customerName", "customerName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws via missingProperty for the first absent field in constructor argument order.
        return GuestArrivalNotificationModel(
                vehicleColor = vehicleColor ?: throw Util.missingProperty("vehicleColor", "vehicleColor", reader),
                vehicleType = vehicleType ?: throw Util.missingProperty("vehicleType", "vehicleType", reader),
                additionalInfo = additionalInfo ?: throw Util.missingProperty("additionalInfo", "additionalInfo", reader),
                customerName = customerName ?: throw Util.missingProperty("customerName", "customerName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GuestArrivalNotificationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicleColor")
        stringAdapter.toJson(writer, value_.vehicleColor)
        writer.name("vehicleType")
        stringAdapter.toJson(writer, value_.vehicleType)
        writer.name("additionalInfo")
        stringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("customerName")
        stringAdapter.toJson(writer, value_.customerName)
        writer.endObject()
    }

}
