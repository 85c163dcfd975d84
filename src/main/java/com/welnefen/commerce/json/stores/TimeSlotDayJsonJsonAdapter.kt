package com.welnefen.commerce.json.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter that reads and writes TimeSlotDayJson
  */
class TimeSlotDayJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSlotDayJson>() {

  /**
   * Field names
   * 
   * @property  options Key JSON
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availableTimeSlots", "displayText", "key")

  /**
   * The Moshi Adapter for creating instances of List<TimeSlotJson>
   * 
   * @property  nullableListOfTimeSlotJsonAdapter Moshi adapter
   */
  private val nullableListOfTimeSlotJsonAdapter: JsonAdapter<List<TimeSlotJson>?>  = moshi.adapter(Types.newParameterizedType(List::class.java, TimeSlotJson::class.java), emptySet(), "availableTimeSlots")

  /**
   * The Moshi Adapter for creating instances of String
   * 
   * @property  nullableStringAdapter Moshi adapter
   */
  private val nullableStringAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java, emptySet(), "displayText")

  /**
   * Method to get JSON value via the mapped adapter
   *
   * @param reader a Moshi JsonReader
   * @return an object mapped from the JSON value
   */
  override fun fromJson(reader: JsonReader): TimeSlotDayJson {
        reader.beginObject()
        var availableTimeSlot: List<TimeSlotJson>? = null
        var displayText: String? = null
        var key: String? = null

        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options, so the branch
            // numbers must follow the order "availableTimeSlots", "displayText", "key"; -1 means a
            // name not in that list.
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins; an explicit
                // JSON null leaves the same null as an absent key.
                0 -> availableTimeSlot = nullableListOfTimeSlotJsonAdapter.fromJson(reader)
                1 -> displayText = nullableStringAdapter.fromJson(reader)
                2 -> key = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // read that value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} gives a TimeSlotDayJson with all three
        // properties null.
        return TimeSlotDayJson(
            availableTimeSlots = availableTimeSlot,
            displayText = displayText,
            key = key
        )
    }

  /**
   * Implementation override to define how to write mapped object to json for Moshi
   *
   * @param writer a [JsonWriter] the JSON is written to
   * @param value the value to be serialized in TimeSlotDayJson
   */
  override fun toJson(writer: JsonWriter,  value: TimeSlotDayJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are always written; with serializeNulls off, Moshi's writer drops a name
        // whose value is null.
        writer.name("availableTimeSlots")
        nullableListOfTimeSlotJsonAdapter.toJson(writer, value.availableTimeSlots)
        writer.name("displayText")
        nullableStringAdapter.toJson(writer, value.displayText)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

  /**
   * Implementation override
   * Override method of toString()
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "TimeSlotDayJson" + ")")
}
