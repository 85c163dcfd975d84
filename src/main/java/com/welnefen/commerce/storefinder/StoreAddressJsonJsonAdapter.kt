/*
 * Reads and writes StoreAddressJson, a nine-field object made of one optional flag, seven optional
 * strings and a nested region. Three adapters are resolved from moshi at construction: a Boolean
 * one, a String one shared by all seven text fields, and one for AddressRegionJson to which the
 * nested region is delegated. fromJson fills nullable locals keyed by option index and builds the
 * result after the closing brace, while toJson writes the same nine names in the order of the
 * options list.
 */
package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreAddressJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreAddressJson>() {
    /**
     * Position in this list is the branch index in fromJson, e.g. town is 7 and formattedAddress
     * 8; adding a field means extending this list, the when branches, the constructor call and
     * toJson together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "isDefaultAddress",
            "id",
            "line1",
            "line2",
            "phone",
            "postalCode",
            "region",
            "town",
            "formattedAddress")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDefaultAddress")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * The region object is parsed and written by whatever adapter moshi supplies for
     * AddressRegionJson, which has to consume its whole nested object.
     */
    private val nullableAddressRegionJsonAdapter: JsonAdapter<AddressRegionJson?> =
            moshi.adapter(AddressRegionJson::class.java, emptySet(), "region")

    /**
     * 38 = 21 prefix characters + 16 for StoreAddressJson + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StoreAddressJson").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreAddressJson {
        var isDefaultAddress: Boolean? = null
        var id: String? = null
        var line1: String? = null
        var line2: String? = null
        var phone: String? = null
        var postalCode: String? = null
        var region: AddressRegionJson? = null
        var town: String? = null
        var formattedAddress: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // isDefaultAddress is boxed, so an absent key stays null instead of defaulting to
                // false.
                0 -> isDefaultAddress = nullableBooleanAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> line1 = nullableStringAdapter.fromJson(reader)
                3 -> line2 = nullableStringAdapter.fromJson(reader)
                4 -> phone = nullableStringAdapter.fromJson(reader)
                5 -> postalCode = nullableStringAdapter.fromJson(reader)
                6 -> region = nullableAddressRegionJsonAdapter.fromJson(reader)
                7 -> town = nullableStringAdapter.fromJson(reader)
                8 -> formattedAddress = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreAddressJson(
            isDefaultAddress = isDefaultAddress,
            id = id,
            line1 = line1,
            line2 = line2,
            phone = phone,
            postalCode = postalCode,
            region = region,
            town = town,
            formattedAddress = formattedAddress
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreAddressJson?) {
        // Only the top-level value must be non-null; null fields inside it, including region, are
        // passed on to their adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isDefaultAddress")
        nullableBooleanAdapter.toJson(writer, value_.isDefaultAddress)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("line1")
        nullableStringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value_.line2)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("region")
        nullableAddressRegionJsonAdapter.toJson(writer, value_.region)
        writer.name("town")
        nullableStringAdapter.toJson(writer, value_.town)
        writer.name("formattedAddress")
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
        writer.endObject()
    }
}
