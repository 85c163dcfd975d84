package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ChallengeJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeJson>() {
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChallengeJson").append(')')
    }

  /**
   * Position in this list is the number selectName returns, so id is 0 and imageURL is 10. The
   * list and the when branches in fromJson must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "values",
      "maxValue", "challengeType", "shortDescription", "detailedDescription", "nounDescription",
      "startDate", "expirationDate", "imageURL")

  /**
   * The "id" argument only names the property in Moshi's error if no adapter can be found; the
   * same adapter instance is reused for all eleven fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): ChallengeJson {
    var id: String? = null
    var name: String? = null
    var values: String? = null
    var maxValue: String? = null
    var challengeType: String? = null
    var shortDescription: String? = null
    var detailedDescription: String? = null
    var nounDescription: String? = null
    var startDate: String? = null
    var expirationDate: String? = null
    var imageURL: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A later duplicate of a key replaces the earlier value, and a JSON null sets the field back
      // to null. No field is required, so {} yields a ChallengeJson with every property null.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> values = nullableStringAdapter.fromJson(reader)
        3 -> maxValue = nullableStringAdapter.fromJson(reader)
        4 -> challengeType = nullableStringAdapter.fromJson(reader)
        5 -> shortDescription = nullableStringAdapter.fromJson(reader)
        6 -> detailedDescription = nullableStringAdapter.fromJson(reader)
        7 -> nounDescription = nullableStringAdapter.fromJson(reader)
        8 -> startDate = nullableStringAdapter.fromJson(reader)
        9 -> expirationDate = nullableStringAdapter.fromJson(reader)
        10 -> imageURL = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown name such as "points" is consumed together with its whole value, nested
          // objects included, which keeps the reader positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional and all are String?, so reordering ChallengeJson's constructor
    // parameters would swap values silently instead of failing to compile.
    return ChallengeJson(
        id,
        name,
        values,
        maxValue,
        challengeType,
        shortDescription,
        detailedDescription,
        nounDescription,
        startDate,
        expirationDate,
        imageURL)
  }

  override fun toJson(writer: JsonWriter, value: ChallengeJson?) {
    if (value == null) {
      // Null is rejected rather than written as JSON null; nullSafe() is the wrapper that handles
      // a null ChallengeJson.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Whether a null property is emitted as "id":null or dropped with its name is decided by the
    // writer's serializeNulls setting, not by this adapter.
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("values")
    nullableStringAdapter.toJson(writer, value.values)
    writer.name("maxValue")
    nullableStringAdapter.toJson(writer, value.maxValue)
    writer.name("challengeType")
    nullableStringAdapter.toJson(writer, value.challengeType)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value.shortDescription)
    writer.name("detailedDescription")
    nullableStringAdapter.toJson(writer, value.detailedDescription)
    writer.name("nounDescription")
    nullableStringAdapter.toJson(writer, value.nounDescription)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("expirationDate")
    nullableStringAdapter.toJson(writer, value.expirationDate)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value.imageURL)
    writer.endObject()
  }
}
