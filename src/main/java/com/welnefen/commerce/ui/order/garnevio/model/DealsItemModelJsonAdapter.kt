/*
 * Converts DealsItemModel to and from a JSON object with twelve keys. The adapters are resolved
 * from Moshi once in the constructor; one String adapter and one Boolean adapter each serve five
 * fields, and the image is delegated to the adapter Moshi holds for DealsImageModel. fromJson
 * gathers values into nullable locals in whatever key order arrives and builds the model only
 * after the object closes, so an absent key or an explicit null fails the whole deal. toJson
 * always writes all twelve keys in declaration order, which lets the output be read back by
 * fromJson.
 */
package com.welnefen.commerce.ui.order.garnevio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealsItemModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DealsItemModel>() {
    /**
     * Each name's position is the index selectName returns, matching branches 0 to 11 below.
     * Inserting a key here means renumbering every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "dealSequence",
            "code",
            "description",
            "displayStartDate",
            "displayEndDate",
            "happyHoursExpired",
            "image",
            "isDateVisible",
            "name",
            "privateDeal",
            "isViewAllItem",
            "isInStoreDeal",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dealSequence")

    /**
     * This adapter is shared by code, description, displayStartDate, displayEndDate and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * This adapter is shared by happyHoursExpired, isDateVisible, privateDeal, isViewAllItem and
     * isInStoreDeal.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "happyHoursExpired")

    /**
     * A nested image object goes through this adapter. When that adapter is
     * DealsImageModelJsonAdapter, an image lacking url or altText makes this deal fail too.
     */
    private val dealsImageModelAdapter: JsonAdapter<DealsImageModel> =
        moshi.adapter(DealsImageModel::class.java, emptySet(), "image")

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("DealsItemModel").append(')')
        }

    override fun fromJson(reader: JsonReader): DealsItemModel {
        // Each local stays null until its key is seen, and this is how a missing key is detected
        // after the loop.
        var dealSequence: Int? = null
        var code: String? = null
        var description: String? = null
        var displayStartDate: String? = null
        var displayEndDate: String? = null
        var happyHoursExpired: Boolean? = null
        var image: DealsImageModel? = null
        var isDateVisible: Boolean? = null
        var name: String? = null
        var privateDeal: Boolean? = null
        var isViewAllItem: Boolean? = null
        var isInStoreDeal: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so new server fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a null value throws unexpectedNull at once. If a key repeats,
                // the later value overwrites the earlier one.
                0 -> dealSequence = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dealSequence", "dealSequence", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> displayStartDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayStartDate", "displayStartDate", reader)
                4 -> displayEndDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayEndDate", "displayEndDate", reader)
                5 -> happyHoursExpired = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("happyHoursExpired", "happyHoursExpired", reader)
                // The whole nested object is consumed by the image adapter before the loop moves
                // on to the next key.
                6 -> image = dealsImageModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
                7 -> isDateVisible = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDateVisible", "isDateVisible", reader)
                8 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                9 -> privateDeal = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("privateDeal", "privateDeal", reader)
                10 -> isViewAllItem = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isViewAllItem", "isViewAllItem", reader)
                11 -> isInStoreDeal = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isInStoreDeal", "isInStoreDeal", reader)
            }
        }
        // endObject must come before construction so that the reader sits past the closing brace,
        // both on success and when an error is reported.
        reader.endObject()

        // Checks run in parameter order, so only the first missing key is reported. For example,
        // {"code":"A"} throws missingProperty for dealSequence, not for code.
        return DealsItemModel(
            dealSequence = dealSequence ?: throw Util.missingProperty("dealSequence", "dealSequence", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            displayStartDate = displayStartDate ?: throw Util.missingProperty("displayStartDate", "displayStartDate", reader),
            displayEndDate = displayEndDate ?: throw Util.missingProperty("displayEndDate", "displayEndDate", reader),
            happyHoursExpired = happyHoursExpired ?: throw Util.missingProperty("happyHoursExpired", "happyHoursExpired", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            isDateVisible = isDateVisible ?: throw Util.missingProperty("isDateVisible", "isDateVisible", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            privateDeal = privateDeal ?: throw Util.missingProperty("privateDeal", "privateDeal", reader),
            isViewAllItem = isViewAllItem ?: throw Util.missingProperty("isViewAllItem", "isViewAllItem", reader),
            isInStoreDeal = isInStoreDeal ?: throw Util.missingProperty("isInStoreDeal", "isInStoreDeal", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DealsItemModel?,
    ) {
        // Null values are rejected; the adapter has to be wrapped with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options list, and no key is left out,
        // since every field is non-null.
        writer.beginObject()
        writer.name("dealSequence")
        intAdapter.toJson(writer, value.dealSequence)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("displayStartDate")
        stringAdapter.toJson(writer, value.displayStartDate)
        writer.name("displayEndDate")
        stringAdapter.toJson(writer, value.displayEndDate)
        writer.name("happyHoursExpired")
        booleanAdapter.toJson(writer, value.happyHoursExpired)
        writer.name("image")
        dealsImageModelAdapter.toJson(writer, value.image)
        writer.name("isDateVisible")
        booleanAdapter.toJson(writer, value.isDateVisible)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("privateDeal")
        booleanAdapter.toJson(writer, value.privateDeal)
        writer.name("isViewAllItem")
        booleanAdapter.toJson(writer, value.isViewAllItem)
        writer.name("isInStoreDeal")
        booleanAdapter.toJson(writer, value.isInStoreDeal)
        writer.endObject()
    }
}
