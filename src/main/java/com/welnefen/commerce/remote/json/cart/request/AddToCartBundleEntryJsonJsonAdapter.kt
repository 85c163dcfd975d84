/*
 * Converts AddToCartBundleEntryJson to and from JSON with Moshi's streaming reader and writer. The
 * only recognized key, orderEntries, is matched against a prebuilt options table, and its value is
 * passed to a list adapter that Moshi resolves for UpdateCartEntryJson elements. Reading fails
 * when orderEntries is absent or null, and writing emits that one key.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddToCartBundleEntryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddToCartBundleEntryJson>() {
    /**
     * selectName returns 0 for orderEntries and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("orderEntries")

    private val listOfUpdateCartEntryJsonAdapter: JsonAdapter<List<UpdateCartEntryJson>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                UpdateCartEntryJson::class.java,
            ),
            emptySet(),
            "orderEntries",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AddToCartBundleEntryJson)"

    override fun fromJson(reader: JsonReader): AddToCartBundleEntryJson {
        reader.beginObject()
        var _orderEntries: List<UpdateCartEntryJson>? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, so extra fields don't fail
            // parsing. A repeated orderEntries key overwrites the earlier list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 ->
                    _orderEntries =
                        listOfUpdateCartEntryJsonAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "orderEntries",
                                "orderEntries",
                                reader,
                            )
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed, so a missing key fails here
        // rather than partway through the stream.
        val orderEntries =
            _orderEntries ?: throw Util.missingProperty("orderEntries", "orderEntries", reader)
        return AddToCartBundleEntryJson(
            orderEntries = orderEntries,
        )
    }

    override fun toJson(writer: JsonWriter, value: AddToCartBundleEntryJson?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderEntries")
        listOfUpdateCartEntryJsonAdapter.toJson(writer, value.orderEntries)
        writer.endObject()
    }
}
