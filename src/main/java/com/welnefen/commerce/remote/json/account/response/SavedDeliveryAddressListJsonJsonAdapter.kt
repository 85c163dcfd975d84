/*
 * Converts the JSON object that carries the addresses array to and from
 * SavedDeliveryAddressListJson. The list adapter is obtained from Moshi for
 * List<SavedDeliveryAddressJson>, so each element goes through the element adapter that Moshi
 * resolves for that type. Other keys are skipped, and a missing or null addresses key throws.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SavedDeliveryAddressListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SavedDeliveryAddressListJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("addresses")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure.
     */
    private val listOfSavedDeliveryAddressJsonAdapter:
            JsonAdapter<List<SavedDeliveryAddressJson>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SavedDeliveryAddressJson::class.java),
        emptySet(),
        "addresses"
    )

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SavedDeliveryAddressListJson").append(')') }

    override fun fromJson(reader: JsonReader): SavedDeliveryAddressListJson {
        var addresses: List<SavedDeliveryAddressJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If addresses appears more than once, the last occurrence wins.
                0 -> addresses = listOfSavedDeliveryAddressJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addresses", "addresses", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and yields an empty list; only a missing key throws here.
        return SavedDeliveryAddressListJson(
            addresses ?: throw Util.missingProperty("addresses", "addresses", reader))
    }

    override fun toJson(writer: JsonWriter, value: SavedDeliveryAddressListJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("addresses")
        listOfSavedDeliveryAddressJsonAdapter.toJson(writer, value.addresses)
        writer.endObject()
    }
}
