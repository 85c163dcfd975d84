/*
 * Converts ContentSlotNew to and from a JSON object with six fields. Each field's value goes
 * through an adapter that is obtained once from Moshi when the adapter is built. fromJson collects
 * the fields into locals in whatever order they arrive, skips unknown names and then builds the
 * object; components is the only required field. toJson writes all six names in a fixed order. The
 * options list and the when branches share index positions, so they must be changed together.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

@Suppress("unused", "RedundantVisibilityModifier")
public class ContentSlotNewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentSlotNew>() {
  /**
   * The position in this list is what selectName returns: "name" is 0 through "appPositionId" is
   * 5, and any name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "position", "slotId",
      "slotShared", "components", "appPositionId")

  @Suppress("unused")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

  @Suppress("unused")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "slotShared")

  @Suppress("unused")
  private val listOfComponentSlotsAdapter: JsonAdapter<List<ComponentSlots>> =
      moshi.adapter<List<ComponentSlots>>(Types.newParameterizedType(List::class.java, ComponentSlots::class.java),
      emptySet(), "components")

  @Suppress("unused")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "appPositionId")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ContentSlotNew").append(')')
  }

  public override fun fromJson(reader: JsonReader): ContentSlotNew {
    var name: String? = null
    var position: String? = null
    var slotId: String? = null
    var slotShared: Boolean? = null
    var components: List<ComponentSlots>? = null
    var appPositionId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice in the input, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> position = nullableStringAdapter.fromJson(reader)
        2 -> slotId = nullableStringAdapter.fromJson(reader)
        3 -> slotShared = nullableBooleanAdapter.fromJson(reader)
        // A "components" key that is present but null fails here, naming the field. A missing key
        // is caught at construction below.
        4 -> components = listOfComponentSlotsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("components", "components", reader)
        5 -> appPositionId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentSlotNew(
        name = name,
        position = position,
        slotId = slotId,
        slotShared = slotShared,
        components = components ?: throw Util.missingProperty("components", "components",
            reader),
        appPositionId = appPositionId
    )
  }

  public override fun toJson(writer: JsonWriter, value: ContentSlotNew?) {
    // Rejects a null object instead of writing JSON null; callers that need null output wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value.position)
    writer.name("slotId")
    nullableStringAdapter.toJson(writer, value.slotId)
    writer.name("slotShared")
    nullableBooleanAdapter.toJson(writer, value.slotShared)
    writer.name("components")
    listOfComponentSlotsAdapter.toJson(writer, value.components)
    writer.name("appPositionId")
    nullableIntAdapter.toJson(writer, value.appPositionId)
    writer.endObject()
  }
}
