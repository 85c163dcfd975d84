/*
 * Reads and writes Sharing as a JSON object with the keys groupId and snapShot. Each value goes to
 * a child adapter obtained from Moshi at construction. Other keys are skipped when reading, and a
 * key left out stays null.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Emitted for data class [Sharing].
 */
public class SharingJsonAdapter(moshi: Moshi) : JsonAdapter<Sharing>() {
  /**
   * Index 0 feeds groupId and index 1 feeds snapShot in fromJson, so this order and the when
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "snapShot")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "groupId")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "snapShot")

  /**
   * 29 is the length of "GeneratedJsonAdapter(Sharing)": 21 prefix characters, 7 for the name and
   * 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Sharing").append(')') }

  public override fun fromJson(reader: JsonReader): Sharing {
    var groupId: String? = null
    var snapShot: List<String?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupId = nullableStringAdapter.fromJson(reader)
        1 -> snapShot = nullableListOfNullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Sharing(
        groupId = groupId,
        snapShot = snapShot
    )
  }

  /**
   * Both keys are always written, groupId first, and a null Sharing is rejected instead of being
   * written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: Sharing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    nullableStringAdapter.toJson(writer, value_.groupId)
    writer.name("snapShot")
    nullableListOfNullableStringAdapter.toJson(writer, value_.snapShot)
    writer.endObject()
  }
}
