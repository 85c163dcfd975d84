package com.welnefen.commerce.json.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter that reads and writes TimeSlotJson
  */
class TimeSlotJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSlotJson>() {

  /**
   * Field names
   * 
   * @property  options JSON options
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

  /**
   * The Moshi Adapter for creating instances of String
   * 
   * @property  nullableStringAdapter  JSON Mapped Adapter
   */
  private val nullableStringAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Method to get JSON value via the mapped adapter
   *
   * @param reader a Moshi JsonReader
   * @return an object mapped from the JSON value
   */
  override fun fromJson(reader: JsonReader): TimeSlotJson {
        reader.beginObject()
        var textTime: String? = null
        var time: String? = null
        while (reader.hasNext()) {
            // Index 0 is "text" and 1 is "value", following options; textTime holds "text" and
            // time holds "value".
            when (reader.selectName(options)) {
                0 -> textTime = nullableStringAdapter.fromJson(reader)
                1 -> time = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value unread and misalign the rest of
                    // the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent or null fields stay null, so {} gives a TimeSlotJson with text and value both
        // null.
        return TimeSlotJson(
            text = textTime,
            value = time
        )
    }

  /**
   * Implementation override to define how to write mapped object to json for Moshi
   *
   * @param writer a [JsonWriter] the JSON is written to
   * @param value the value to be serialized in TimeSlotJson
   */
  override fun toJson(writer: JsonWriter,  value: TimeSlotJson?) {
        // A null top-level value is rejected here; wrapping the adapter in nullSafe() writes JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

  /**
   * Implementation override
   * Override method of toString()
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "TimeSlotJson" + ")")
}
