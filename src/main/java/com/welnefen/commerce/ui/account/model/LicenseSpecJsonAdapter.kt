/*
 * Converts LicenseSpec to and from a JSON object with "licenseName", "licenseTextFile" and
 * "libNames" through Moshi. fromJson matches each name to an index and reads both strings with one
 * shared string adapter. It reads the list with a List<String> adapter and skips unknown names.
 * All three fields are required, and toJson always writes all three in the same fixed order.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LicenseSpecJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LicenseSpec>() {
  private val options: JsonReader.Options = JsonReader.Options.of("licenseName", "licenseTextFile",
      "libNames")

  /**
   * Shared by licenseName and licenseTextFile; the trailing "licenseName" only labels error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "licenseName")

  /**
   * Built from List<String> as a parameterized type, so each element is read as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "libNames")

  /**
   * Capacity 33 fits "GeneratedJsonAdapter(LicenseSpec)" exactly: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LicenseSpec").append(')') }

  override fun fromJson(reader: JsonReader): LicenseSpec {
    var licenseName: String? = null
    var licenseTextFile: String? = null
    var libNames: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> licenseName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("licenseName", "licenseName", reader)
        1 -> licenseTextFile = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("licenseTextFile", "licenseTextFile", reader)
        // A null list fails here, but an empty array yields an empty list and passes.
        2 -> libNames = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("libNames", "libNames", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so an object lacking all three reports
    // licenseName first.
    return LicenseSpec(
        licenseName = licenseName ?: throw Util.missingProperty("licenseName", "licenseName",
            reader),
        licenseTextFile = licenseTextFile ?: throw Util.missingProperty("licenseTextFile",
            "licenseTextFile", reader),
        libNames = libNames ?: throw Util.missingProperty("libNames", "libNames", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: LicenseSpec?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("licenseName")
    stringAdapter.toJson(writer, value_.licenseName)
    writer.name("licenseTextFile")
    stringAdapter.toJson(writer, value_.licenseTextFile)
    writer.name("libNames")
    listOfStringAdapter.toJson(writer, value_.libNames)
    writer.endObject()
  }
}
