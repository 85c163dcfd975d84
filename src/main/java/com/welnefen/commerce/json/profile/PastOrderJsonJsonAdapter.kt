/*
 * Converts a JSON object to and from PastOrderJson with Moshi, and treats all ten properties as
 * optional. fromJson reads the object's keys once, in any order. It matches each key to an index
 * in the options table and passes the value to the child adapter for that type, which fills a
 * local variable. Keys it does not know are skipped, and once the object closes the locals go into
 * the constructor. toJson writes the same ten names in a fixed order through the same child
 * adapters, which are built once from the Moshi instance and used for both reading and writing.
 */
package com.welnefen.commerce.json.profile

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PastOrderJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PastOrderJson>() {
  /**
   * The position of each name here is the index that the when branches in fromJson match on, so 0
   * is code and 9 is carryOutType; inserting a name shifts every later index. The wire key
   * "occassionType" is the one matched and written, and it maps to the occasionType property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "guid", "isFavorite", "placed", "products",
      "total", "occassionType", "storeCode", "entries", "carryOutType")

  /**
   * This one String adapter serves six properties: code, guid, placed, occasionType, storeCode and
   * carryOutType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFavorite")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "products")

  private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java,
      emptySet(), "total")

  private val nullableListOfPastOrderEntryJsonAdapter: JsonAdapter<List<PastOrderEntryJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PastOrderEntryJson::class.java),
      emptySet(), "entries")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PastOrderJson").append(')') }

  override fun fromJson(reader: JsonReader): PastOrderJson {
    // Every local starts as null, so a key missing from the input leaves that property null
    // instead of causing an error.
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
      // selectName returns the index of the matching name, or -1 if no name matches. A repeated
      // key overwrites the earlier value, so {"code":"A","code":"B"} gives code "B".
      when (reader.selectName(this.options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // The reader must consume both the unknown name and its whole value, including any nested
        // object or array, before the next selectName call can see the following key.
        reader.skipValue()
      }
      0 -> code = this.nullableStringAdapter.fromJson(reader)
      1 -> guid = this.nullableStringAdapter.fromJson(reader)
      2 -> isFavorite = this.nullableBooleanAdapter.fromJson(reader)
      3 -> placed = this.nullableStringAdapter.fromJson(reader)
      4 -> products = this.nullableListOfStringAdapter.fromJson(reader)
      5 -> total = this.nullablePriceJsonAdapter.fromJson(reader)
      6 -> occasionType = this.nullableStringAdapter.fromJson(reader)
      7 -> storeCode = this.nullableStringAdapter.fromJson(reader)
      8 -> entries = this.nullableListOfPastOrderEntryJsonAdapter.fromJson(reader)
      9 -> carryOutType = this.nullableStringAdapter.fromJson(reader)
      }
    }
    // This consumes the closing brace, so the reader is positioned after this object when the
    // caller continues.
    reader.endObject()
    return PastOrderJson(
      code = code,
      guid = guid,
      isFavorite = isFavorite,
      placed = placed,
      products = products,
      total = total,
      occasionType = occasionType,
      storeCode = storeCode,
      entries = entries,
      carryOutType = carryOutType
    )
  }

  override fun toJson(writer: JsonWriter, value: PastOrderJson?) {
    if (value == null) {
      // A null top-level value is refused here, so callers that need null support must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // Null properties are passed to the child adapters; with a writer whose serializeNulls is off,
    // Moshi drops both the name and the null.
    this.nullableStringAdapter.toJson(writer, value.code)
    writer.name("guid")
    this.nullableStringAdapter.toJson(writer, value.guid)
    writer.name("isFavorite")
    this.nullableBooleanAdapter.toJson(writer, value.isFavorite)
    writer.name("placed")
    this.nullableStringAdapter.toJson(writer, value.placed)
    writer.name("products")
    this.nullableListOfStringAdapter.toJson(writer, value.products)
    writer.name("total")
    this.nullablePriceJsonAdapter.toJson(writer, value.total)
    // The key must match the "occassionType" entry in options, or a written order would not read
    // back into occasionType.
    writer.name("occassionType")
    this.nullableStringAdapter.toJson(writer, value.occasionType)
    writer.name("storeCode")
    this.nullableStringAdapter.toJson(writer, value.storeCode)
    writer.name("entries")
    this.nullableListOfPastOrderEntryJsonAdapter.toJson(writer, value.entries)
    writer.name("carryOutType")
    this.nullableStringAdapter.toJson(writer, value.carryOutType)
    writer.endObject()
  }
}
