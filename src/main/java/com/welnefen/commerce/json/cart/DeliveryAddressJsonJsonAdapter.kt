/*
 * Converts a delivery address between a JSON object and DeliveryAddressJson, using field adapters
 * that the constructor resolves once from the given Moshi. fromJson accepts keys in any order and
 * builds the object after the closing brace. toJson writes all seven keys in a fixed order. No key
 * is required.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DeliveryAddressJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryAddressJson>() {
  /**
   * Each name's position here is the number matched in fromJson's when. Adding or reordering a
   * name means changing the branches too: for example, "region" is index 3 and goes to the region
   * adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "town",
      "region", "postalCode", "country", "id")

  /**
   * A single String adapter serves all five text fields: line1, line2, town, postalCode and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "line1")

  /**
   * Resolved at construction, so a Moshi that lacks an adapter for StateRegionJson or CountryJson
   * fails when this adapter is created.
   */
  private val nullableStateRegionJsonAdapter: JsonAdapter<StateRegionJson?> =
      moshi.adapter(StateRegionJson::class.java, emptySet(), "region")

  private val nullableCountryJsonAdapter: JsonAdapter<CountryJson?> =
      moshi.adapter(CountryJson::class.java, emptySet(), "country")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DeliveryAddressJson").append(')') }

  public override fun fromJson(reader: JsonReader): DeliveryAddressJson {
    var line1: String? = null
    var line2: String? = null
    var town: String? = null
    var region: StateRegionJson? = null
    var postalCode: String? = null
    var country: CountryJson? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so it is skipped before its value.
          // skipValue also drops nested objects or arrays.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, and a key that never appears leaves its
        // property null.
        0 -> line1 = nullableStringAdapter.fromJson(reader)
        1 -> line2 = nullableStringAdapter.fromJson(reader)
        2 -> town = nullableStringAdapter.fromJson(reader)
        3 -> region = nullableStateRegionJsonAdapter.fromJson(reader)
        4 -> postalCode = nullableStringAdapter.fromJson(reader)
        5 -> country = nullableCountryJsonAdapter.fromJson(reader)
        6 -> id = nullableStringAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    return DeliveryAddressJson(
        line1 = line1,
        line2 = line2,
        town = town,
        region = region,
        postalCode = postalCode,
        country = country,
        id = id
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeliveryAddressJson?) {
    // Throws instead of writing JSON null, so a nullable slot needs this adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key is written even when its property is null. Whether "line2": null appears is decided
    // by the writer's serializeNulls setting.
    writer.name("line1")
    nullableStringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    nullableStringAdapter.toJson(writer, value_.line2)
    writer.name("town")
    nullableStringAdapter.toJson(writer, value_.town)
    writer.name("region")
    nullableStateRegionJsonAdapter.toJson(writer, value_.region)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    nullableCountryJsonAdapter.toJson(writer, value_.country)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
