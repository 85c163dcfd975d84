/*
 * Converts GarneVioDealModel to and from a JSON object with Moshi. Per-type delegate adapters are
 * created once and shared by both directions. fromJson accepts keys in any order, matches them
 * against a fixed name table whose indices drive its branches, and collects values into nullable
 * locals. It then checks the required properties once the object closes. toJson writes all nine
 * properties in one fixed order with the same delegates.
 */
package com.welnefen.commerce.ui.garnevio

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [GarneVioDealModel]. When happyHoursExpired is not present on the
 * JSON payload, the model's default value is used instead of failing.
 */
class GarneVioDealModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GarneVioDealModel>() {

    /**
     * selectName returns indices into this list, so the when branches in fromJson depend on this
     * exact order, and inserting a name shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "dealCode", "name", "description", "displayStartDate", "expirationDateFormatted",
        "happyHoursExpired", "isDateVisible", "imageSpec", "privateDeal",
    )

    /**
     * One adapter serves all five string properties even though its lookup names dealCode.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "dealCode",
    )

    /**
     * Serves both happyHoursExpired and isDateVisible.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "happyHoursExpired",
    )

    private val imageSpecAdapter = moshi.adapter<ImageSpec>(
        ImageSpec::class.java, emptySet(), "imageSpec",
    )

    /**
     * javaObjectType requests the boxed Boolean, so an explicit JSON null reads back as Kotlin
     * null instead of failing.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "privateDeal",
    )

    /**
     * A null local means the key has not been seen yet. A repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): GarneVioDealModel {
        var dealCode: String? = null
        var name: String? = null
        var description: String? = null
        var displayStartDate: String? = null
        var expirationDateFormatted: String? = null
        var happyHoursExpired: Boolean? = null
        var isDateVisible: Boolean? = null
        var imageSpec: ImageSpec? = null
        var privateDeal: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A required value that is present but null fails here at once, with reader.path
                // at that value.
                0 -> dealCode = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'dealCode' was null at ${reader.path}")
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
                3 -> displayStartDate = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'displayStartDate' was null at ${reader.path}")
                4 -> expirationDateFormatted = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'expirationDateFormatted' was null at ${reader.path}")
                5 -> happyHoursExpired = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'happyHoursExpired' was null at ${reader.path}")
                6 -> isDateVisible = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'isDateVisible' was null at ${reader.path}")
                7 -> imageSpec = imageSpecAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'imageSpec' was null at ${reader.path}")
                // An explicit null and an absent key both leave privateDeal null.
                8 -> privateDeal = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // These checks run after endObject, so only absent keys reach them. Each elvis throw also
        // smart-casts its local to non-null for the constructor calls below.
        dealCode ?: throw JsonDataException("Required property 'dealCode' missing at ${reader.path}")
        name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}")
        description ?: throw JsonDataException("Required property 'description' missing at ${reader.path}")
        displayStartDate ?: throw JsonDataException("Required property 'displayStartDate' missing at ${reader.path}")
        expirationDateFormatted ?: throw JsonDataException("Required property 'expirationDateFormatted' missing at ${reader.path}")
        val resolvedIsDateVisible = isDateVisible
            ?: throw JsonDataException("Required property 'isDateVisible' missing at ${reader.path}")
        val resolvedImageSpec = imageSpec
            ?: throw JsonDataException("Required property 'imageSpec' missing at ${reader.path}")

        // Built with the constructor defaults so absent optional properties can fall back to them.
        val defaults = GarneVioDealModel(
            dealCode = dealCode,
            name = name,
            description = description,
            displayStartDate = displayStartDate,
            expirationDateFormatted = expirationDateFormatted,
            isDateVisible = resolvedIsDateVisible,
            imageSpec = resolvedImageSpec,
            privateDeal = privateDeal,
        )
        // Example: if the payload lacks happyHoursExpired, the local stays null and the value
        // comes from defaults, which got the constructor default; if the payload sends false,
        // false is kept.
        return GarneVioDealModel(
            dealCode = dealCode,
            name = name,
            description = description,
            displayStartDate = displayStartDate,
            expirationDateFormatted = expirationDateFormatted,
            happyHoursExpired = happyHoursExpired ?: defaults.happyHoursExpired,
            isDateVisible = resolvedIsDateVisible,
            imageSpec = resolvedImageSpec,
            privateDeal = privateDeal ?: defaults.privateDeal,
        )
    }

    override fun toJson(writer: JsonWriter, value: GarneVioDealModel?) {
        // Null is rejected instead of being written as JSON null.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Names are written in the same order as the options table, and every property is written,
        // so fromJson can read the output back.
        writer.name("dealCode"); stringAdapter.toJson(writer, value.dealCode)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        writer.name("displayStartDate"); stringAdapter.toJson(writer, value.displayStartDate)
        writer.name("expirationDateFormatted"); stringAdapter.toJson(writer, value.expirationDateFormatted)
        writer.name("happyHoursExpired"); booleanAdapter.toJson(writer, value.happyHoursExpired)
        writer.name("isDateVisible"); booleanAdapter.toJson(writer, value.isDateVisible)
        writer.name("imageSpec"); imageSpecAdapter.toJson(writer, value.imageSpec)
        writer.name("privateDeal"); nullableBooleanAdapter.toJson(writer, value.privateDeal)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GarneVioDealModel)"
}
