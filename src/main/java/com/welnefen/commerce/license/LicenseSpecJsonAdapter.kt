package com.welnefen.commerce.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter that reads and writes LicenseSpec
  */
class LicenseSpecJsonAdapter(moshi: Moshi) : JsonAdapter<LicenseSpec>() {

  /**
   * Field names
   * 
   * @property  options the fields
   */
  private val options: JsonReader.Options = JsonReader.Options.of("licenseName", "licenseTextFile", "libNames")

  /**
   * The Moshi Adapter for creating instances of String
   * 
   * @property  stringAdapter the adapter
   */
  private val stringAdapter: JsonAdapter<String>  = moshi.adapter(String::class.java, emptySet(), "licenseName")

  /**
   * The Moshi Adapter for creating instances of List<String>
   * 
   * @property  listOfStringAdapter the adapter
   */
  private val listOfStringAdapter: JsonAdapter<List<String>>  = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "libNames")

  /**
   * Method to get JSON value via the mapped adapter
   *
   * @param reader a Moshi JsonReader
   * @return an object mapped from the JSON value
   */
  override fun fromJson(reader: JsonReader): LicenseSpec {
        reader.beginObject()
        var licenseName: String? = null
        var licenseTextFile: String? = null
        var libNames: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with the path of that property; an absent key is
                // only caught after endObject. If a key repeats, the last value wins, but a null
                // in any occurrence still fails.
                0 -> licenseName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'licenseName' was null at " + reader.path)
                1 -> licenseTextFile = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'licenseTextFile' was null at " + reader.path)
                // libNames must be present and non-null but may be an empty list, which passes
                // these checks.
                2 -> libNames = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'libNames' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, never rejected, so extra properties in the input
                    // do not cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is read, so the first missing property in
        // the order licenseName, licenseTextFile, libNames is the one reported.
        return LicenseSpec(
            licenseName = licenseName ?: throw JsonDataException("Required property 'licenseName' missing at " + reader.path),
            licenseTextFile = licenseTextFile ?: throw JsonDataException("Required property 'licenseTextFile' missing at " +
                reader.path),
            libNames = libNames ?: throw JsonDataException("Required property 'libNames' missing at " + reader.path)
        )
    }

  /**
   * Implementation override to define how to write mapped object to json for Moshi
   *
   * @param writer a [JsonWriter] the JSON is written to
   * @param value the value to be serialized in LicenseSpec
   */
  override fun toJson(writer: JsonWriter, value: LicenseSpec?) {
        // A null top-level value is rejected here; wrapping the adapter in nullSafe() writes JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three properties are non-null, so every written object carries all three names with
        // values.
        writer.beginObject()
        writer.name("licenseName")
        stringAdapter.toJson(writer, value.licenseName)
        writer.name("licenseTextFile")
        stringAdapter.toJson(writer, value.licenseTextFile)
        writer.name("libNames")
        listOfStringAdapter.toJson(writer, value.libNames)
        writer.endObject()
    }

  /**
   * Implementation override
   * Override method of toString()
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "LicenseSpec" + ")")
}
