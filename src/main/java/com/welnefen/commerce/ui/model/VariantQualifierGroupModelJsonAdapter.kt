/*
 * Converts between JSON objects and VariantQualifierGroupModel with Moshi, reading the keys
 * groupId, groupTitle and options and writing them back in that order. fromJson matches each key
 * against a prebuilt options table and hands its value to a delegate adapter taken from the Moshi
 * instance at construction. It builds the model only after the object closes, so the input keys
 * may come in any order. toJson needs a non-null value and emits every field.
 */
package com.welnefen.commerce.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VariantQualifierGroupModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VariantQualifierGroupModel>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is groupId, 1 is groupTitle
   * and 2 is options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupTitle",
      "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  /**
   * The parameterized List type lets Moshi choose an adapter that decodes each array element as a
   * VariantQualifierModel.
   */
  private val listOfVariantQualifierModelAdapter: JsonAdapter<List<VariantQualifierModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariantQualifierModel::class.java),
      emptySet(), "options")

  override fun toString(): String = "GeneratedJsonAdapter(${"VariantQualifierGroupModel"})"

  override fun fromJson(reader: JsonReader): VariantQualifierGroupModel {
    var groupId: String? = null
    var groupTitle: String? = null
    var options: List<VariantQualifierModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, so the last occurrence wins. An explicit JSON
      // null for any known key fails at once rather than counting as absent.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> groupId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'groupId' was null at ${reader.path}")
        1 -> groupTitle = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'groupTitle' was null at ${reader.path}")
        2 -> options = listOfVariantQualifierModelAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'options_' was null at ${reader.path}")
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises here; for example,
    // {"groupId":"a","options":[]} fails on groupTitle.
    return VariantQualifierGroupModel(
        groupId = groupId ?: throw JsonDataException(
            "Required property 'groupId' missing at ${reader.path}"),
        groupTitle = groupTitle ?: throw JsonDataException(
            "Required property 'groupTitle' missing at ${reader.path}"),
        options = options ?: throw JsonDataException(
            "Required property 'options_' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: VariantQualifierGroupModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("groupTitle")
    stringAdapter.toJson(writer, value.groupTitle)
    writer.name("options")
    listOfVariantQualifierModelAdapter.toJson(writer, value.options)
    writer.endObject()
  }
}
