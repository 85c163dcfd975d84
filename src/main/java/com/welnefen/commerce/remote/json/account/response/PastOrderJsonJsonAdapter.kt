/*
 * Converts between a JSON object and PastOrderJson, field by field, through Moshi's streaming
 * reader and writer. The constructor builds one adapter per distinct field type. Five string
 * fields share one adapter, and the two list types get collection adapters built from
 * parameterized types. Reading fills local variables indexed by the option list and builds the
 * data class once the object ends. Writing emits all ten keys in a fixed order, using the same
 * "occassionType" spelling the reader expects, so output can be read back by fromJson.
 */
package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PastOrderJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PastOrderJson>() {
    /**
     * Index 6 is the JSON spelling "occassionType". It feeds the occasionType property in
     * fromJson, and the list order must match the branch numbers there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "guid", "isFavorite", "placed",
            "products", "total", "occassionType", "storeCode", "entries", "carryOutType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    /**
     * The boxed Boolean lets a JSON null map to a null isFavorite.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isFavorite")

    /**
     * newParameterizedType builds the List<String> type, so Moshi returns a list adapter whose
     * elements are read as strings rather than an untyped list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "products")

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter<PriceJson?>(PriceJson::class.java,
            emptySet(), "total")

    /**
     * Each element of entries is read and written by the adapter Moshi resolves for
     * PastOrderEntryJson.
     */
    private val nullableListOfPastOrderEntryJsonAdapter: JsonAdapter<List<PastOrderEntryJson>?> =
            moshi.adapter<List<PastOrderEntryJson>?>(
                    Types.newParameterizedType(List::class.java, PastOrderEntryJson::class.java), emptySet(),
                    "entries")

    /**
     * Capacity 35 equals 21 characters of prefix, 13 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PastOrderJson").append(')')
    }

    /**
     * Fields whose keys are missing stay null. A repeated key keeps its last value. Unrecognised
     * keys are skipped without error.
     */
    override fun fromJson(reader: JsonReader): PastOrderJson {
        var code: String? = null
        var guid: String? = null
        var isFavorite: Boolean? = null
        var placed: String? = null
        var products: List<String>? = null
        var total: PriceJson? = null
        var occasionType: String? = null
        var storeCode: String? = null
        var entries: List<PastOrderEntryJson>? = null
        var carryOutType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> guid = nullableStringAdapter.fromJson(reader)
                2 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
                3 -> placed = nullableStringAdapter.fromJson(reader)
                4 -> products = nullableListOfStringAdapter.fromJson(reader)
                5 -> total = nullablePriceJsonAdapter.fromJson(reader)
                6 -> occasionType = nullableStringAdapter.fromJson(reader)
                7 -> storeCode = nullableStringAdapter.fromJson(reader)
                8 -> entries = nullableListOfPastOrderEntryJsonAdapter.fromJson(reader)
                9 -> carryOutType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and its entire value, nested or not, must both be skipped to keep
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PastOrderJson(code, guid, isFavorite, placed, products, total, occasionType, storeCode, entries,
                carryOutType)
    }

    /**
     * A null argument throws, so nullable callers wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PastOrderJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value_.guid)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("placed")
        nullableStringAdapter.toJson(writer, value_.placed)
        writer.name("products")
        nullableListOfStringAdapter.toJson(writer, value_.products)
        writer.name("total")
        nullablePriceJsonAdapter.toJson(writer, value_.total)
        // Writes the same spelling the reader matches, so a written order can be read back with
        // occasionType intact.
        writer.name("occassionType")
        nullableStringAdapter.toJson(writer, value_.occasionType)
        writer.name("storeCode")
        nullableStringAdapter.toJson(writer, value_.storeCode)
        writer.name("entries")
        nullableListOfPastOrderEntryJsonAdapter.toJson(writer, value_.entries)
        writer.name("carryOutType")
        nullableStringAdapter.toJson(writer, value_.carryOutType)
        writer.endObject()
    }
}
