/*
 * Reads and writes RewardsSectionJson as a JSON object with the keys includeUserName, prefix and
 * suffix. Each value is handed to a nullable adapter that Moshi supplies once, when the adapter is
 * built. Reading fills local variables and builds the object only after the closing brace, while
 * writing emits all three names in a fixed order.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardsSectionJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsSectionJson>() {
  /**
   * Each name's position here is the index that selectName returns, so the branches in fromJson
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("includeUserName", "prefix",
      "suffix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "includeUserName")

  /**
   * One String adapter serves both prefix and suffix.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  override fun fromJson(reader: JsonReader): RewardsSectionJson {
    reader.beginObject()
    var includeUserName: Boolean? = null
    var prefix: String? = null
    var suffix: String? = null
    // A repeated key overwrites the earlier value, and an absent key stays null. For example,
    // {"prefix":"Hi","x":1} gives prefix "Hi", skips x through branch -1, and leaves the other two
    // fields null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> includeUserName = this.nullableBooleanAdapter.fromJson(reader)
        1 -> prefix = this.nullableStringAdapter.fromJson(reader)
        2 -> suffix = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardsSectionJson(
        includeUserName = includeUserName,
        prefix = prefix,
        suffix = suffix
    )
  }

    override fun toJson(writer: JsonWriter, json: RewardsSectionJson?) {
    // Null input is refused here, and wrapping with nullSafe() is how a caller accepts it.
    if (json == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("includeUserName")
    this.nullableBooleanAdapter.toJson(writer, json.includeUserName)

    writer.name("prefix")
    this.nullableStringAdapter.toJson(writer, json.prefix)

    writer.name("suffix")
    this.nullableStringAdapter.toJson(writer, json.suffix)

    writer.endObject()
  }

    override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RewardsSectionJson").append(')') }
}
