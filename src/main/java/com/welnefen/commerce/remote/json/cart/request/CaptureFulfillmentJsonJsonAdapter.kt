/*
 * Reads and writes CaptureFulfillmentJson as a JSON object using Moshi. fromJson walks the object
 * once, matches each key against a seven-entry options table and keeps values in local nullable
 * holders. It checks the three required strings only after endObject. toJson writes all seven keys
 * in a fixed order. One non-null string adapter serves the three required fields, and one nullable
 * string adapter serves the three optional string fields.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaptureFulfillmentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptureFulfillmentJson>() {
    /**
     * The order of keys fixes the indices used in fromJson, from 0 for occasionType through 6 for
     * carryOutType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("occasionType", "storeCode", "dateSelect", "timeSelect", "deliveryAddress", "referenceOrderId", "carryOutType")

    /**
     * The last argument is a property name used in error messages. This adapter is also reused for
     * storeCode and dateSelect.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "occasionType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "timeSelect")

    private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
        moshi.adapter(DeliveryAddressJson::class.java, emptySet(),
            "deliveryAddress")

    override fun toString(): String = "GeneratedJsonAdapter(CaptureFulfillmentJson)"

    override fun fromJson(reader: JsonReader): CaptureFulfillmentJson {
        reader.beginObject()
        var _occasionType: String? = null
        var _storeCode: String? = null
        var _dateSelect: String? = null
        var _timeSelect: String? = null
        var _deliveryAddress: DeliveryAddressJson? = null
        var _referenceOrderId: String? = null
        var _carryOutType: String? = null
        while (reader.hasNext()) {
            // An unmatched key and its value are skipped, so extra fields are ignored. A repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null in a required field fails immediately, and the error names
                // the field and the reader path.
                0 -> _occasionType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occasionType", "occasionType",
                            reader)
                1 -> _storeCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCode", "storeCode",
                            reader)
                2 -> _dateSelect =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateSelect", "dateSelect",
                            reader)
                // Optional fields accept null, and a later null in the same object replaces an
                // earlier value.
                3 -> _timeSelect = nullableStringAdapter.fromJson(reader)
                4 -> _deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
                5 -> _referenceOrderId = nullableStringAdapter.fromJson(reader)
                6 -> _carryOutType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, an object holding only storeCode and dateSelect fails here on occasionType,
        // the first check.
        val occasionType = _occasionType ?: throw Util.missingProperty("occasionType", "occasionType", reader)
        val storeCode = _storeCode ?: throw Util.missingProperty("storeCode", "storeCode", reader)
        val dateSelect = _dateSelect ?: throw Util.missingProperty("dateSelect", "dateSelect", reader)
        // Optional keys that are absent stay null.
        val timeSelect = _timeSelect
        val deliveryAddress = _deliveryAddress
        val referenceOrderId = _referenceOrderId
        val carryOutType = _carryOutType
        return CaptureFulfillmentJson(occasionType, storeCode, dateSelect, timeSelect,
            deliveryAddress, referenceOrderId, carryOutType)
    }

    override fun toJson(writer: JsonWriter, value: CaptureFulfillmentJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("occasionType")
        stringAdapter.toJson(writer, value.occasionType)
        writer.name("storeCode")
        stringAdapter.toJson(writer, value.storeCode)
        writer.name("dateSelect")
        stringAdapter.toJson(writer, value.dateSelect)
        writer.name("timeSelect")
        // Null optional values go through the writer's null handling: with serializeNulls off,
        // Moshi drops both the name and the null.
        nullableStringAdapter.toJson(writer, value.timeSelect)
        writer.name("deliveryAddress")
        nullableDeliveryAddressJsonAdapter.toJson(writer, value.deliveryAddress)
        writer.name("referenceOrderId")
        nullableStringAdapter.toJson(writer, value.referenceOrderId)
        writer.name("carryOutType")
        nullableStringAdapter.toJson(writer, value.carryOutType)
        writer.endObject()
    }
}
