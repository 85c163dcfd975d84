/*
 * Converts CharityJson to and from a flat JSON object of thirteen optional string keys covering
 * identity, address, contact and contribution figures. fromJson matches each key through the
 * options table into a local, skips unrecognised keys, and then calls the CharityJson constructor
 * with the locals in a fixed positional order. Nothing is validated, so missing or null keys
 * become null properties. toJson writes the same thirteen names in that order, all through one
 * shared nullable String adapter.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CharityJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CharityJson>() {
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CharityJson").append(')')
    }

  /**
   * Indices run from 0 (id) to 12 (imageURL) and must stay aligned with the branches in fromJson.
   * The three contribution keys are read as strings like every other key, with no numeric parsing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "street", "city", "state", "zipCode", "contact", "website", "totalContribution",
      "previousContribution", "totalCharityContribution", "imageURL")

  /**
   * The name argument "id" only labels Moshi's error if no adapter can be found; this one instance
   * reads and writes all thirteen fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): CharityJson {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var street: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var contact: String? = null
    var website: String? = null
    var totalContribution: String? = null
    var previousContribution: String? = null
    var totalCharityContribution: String? = null
    var imageURL: String? = null

    // beginObject throws if the current value is not an object, for example an array or a bare
    // string, so no fields are read in that case.
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"city":"A","city":"B"}, selectName returns 4 twice and city ends as "B". A JSON
      // null resets a field to null rather than being ignored.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> street = nullableStringAdapter.fromJson(reader)
        4 -> city = nullableStringAdapter.fromJson(reader)
        5 -> state = nullableStringAdapter.fromJson(reader)
        6 -> zipCode = nullableStringAdapter.fromJson(reader)
        7 -> contact = nullableStringAdapter.fromJson(reader)
        8 -> website = nullableStringAdapter.fromJson(reader)
        9 -> totalContribution = nullableStringAdapter.fromJson(reader)
        10 -> previousContribution = nullableStringAdapter.fromJson(reader)
        11 -> totalCharityContribution = nullableStringAdapter.fromJson(reader)
        12 -> imageURL = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // skipName must come before skipValue because selectName leaves an unmatched name
          // unconsumed; the value is then skipped whole, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All thirteen arguments are String? and passed by position, so the order here must match
    // CharityJson's constructor exactly. A swap, such as street with city, would still compile.
    return CharityJson(
        id,
        name,
        description,
        street,
        city,
        state,
        zipCode,
        contact,
        website,
        totalContribution,
        previousContribution,
        totalCharityContribution,
        imageURL)
  }

  override fun toJson(writer: JsonWriter, value: CharityJson?) {
    if (value == null) {
      // A null CharityJson is refused rather than written; nullSafe() is the wrapper that emits
      // JSON null instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // A null property goes through the nullable adapter to the writer, whose serializeNulls
    // setting decides whether the name is kept with a null value or omitted.
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value.street)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value.zipCode)
    writer.name("contact")
    nullableStringAdapter.toJson(writer, value.contact)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value.website)
    writer.name("totalContribution")
    nullableStringAdapter.toJson(writer, value.totalContribution)
    writer.name("previousContribution")
    nullableStringAdapter.toJson(writer, value.previousContribution)
    writer.name("totalCharityContribution")
    nullableStringAdapter.toJson(writer, value.totalCharityContribution)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value.imageURL)
    writer.endObject()
  }
}
