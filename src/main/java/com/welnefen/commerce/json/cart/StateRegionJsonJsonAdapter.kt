/*
 * Converts StateRegionJson to and from a JSON object with three string keys: countryIso, isocode
 * and isocodeShort. A single nullable string adapter from Moshi serves all three, so reading and
 * writing differ only in the key each value is bound to. fromJson accepts the keys in any order
 * and ignores unknown ones. toJson writes all three in the order they are declared.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StateRegionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<StateRegionJson>() {
    /**
     * Indices 0 to 2 here correspond to the when branches in fromJson, so any change to this order
     * must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("countryIso", "isocode", "isocodeShort")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryIso")

    override fun fromJson(reader: JsonReader): StateRegionJson {
        var countryIso: String? = null
        var isocode: String? = null
        var isocodeShort: String? = null
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Skipping the value as well as the name keeps the reader positioned at
                        // the next key. For example, an extra "name":{"x":1} is passed over
                        // entirely.
                        skipValue()
                    }
                    0 -> {
                        countryIso = nullableStringAdapter.fromJson(reader)
                    }
                    1 -> {
                        isocode = nullableStringAdapter.fromJson(reader)
                    }
                    2 -> {
                        isocodeShort = nullableStringAdapter.fromJson(reader)
                    }
                }
            }
            endObject()
        }
        return StateRegionJson(
            countryIso = countryIso,
            isocode = isocode,
            isocodeShort = isocodeShort
        )
    }

    /**
     * Null input throws; callers that need JSON null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StateRegionJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("countryIso")
            nullableStringAdapter.toJson(writer, value.countryIso)
            name("isocode")
            nullableStringAdapter.toJson(writer, value.isocode)
            name("isocodeShort")
            nullableStringAdapter.toJson(writer, value.isocodeShort)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"StateRegionJson"})"
}
