/*
 * Converts SimpleBannerComponentJson to and from a JSON object with eight fields. Each field is
 * handed to a nested Moshi adapter that is looked up once, when this adapter is built. fromJson
 * accepts names in any order and matches each one to its index in options. Names it does not know
 * are skipped, and fields that never appear stay null. toJson writes the eight names back in one
 * fixed order. A single String adapter is shared by all four text fields.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.welnefen.commerce.remote.json.menu.response.ComponentMediaObjSlots
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class SimpleBannerComponentJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleBannerComponentJson>() {
    /**
     * The position of each name here is the case number used in fromJson's when, so reordering or
     * inserting a name changes which variable it fills; both places must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uid",
            "typeCode",
            "otherProperties",
            "componentMediaObjs",
            "bannerRequestBody",
            "citrusBannerResponse",
            "appViewId",
            "appPositionId",
        )

    /**
     * Serves uid, typeCode, appViewId and appPositionId, although it is looked up under the name
     * uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uid",
        )

    /**
     * A List class literal cannot carry its element type, so the type is built at runtime; that
     * lets Moshi pick the adapter for the element type.
     */
    private val nullableListOfSimpleBannerComponentPropertyJsonAdapter:
        JsonAdapter<List<SimpleBannerComponentPropertyJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SimpleBannerComponentPropertyJson::class.java,
            ),
            emptySet(),
            "otherProperties",
        )

    private val nullableListOfComponentMediaObjSlotsAdapter: JsonAdapter<List<ComponentMediaObjSlots>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ComponentMediaObjSlots::class.java,
            ),
            emptySet(),
            "componentMediaObjs",
        )

    private val nullableBannerRequestBodyAdapter: JsonAdapter<BannerRequestBody?> =
        moshi.adapter(
            BannerRequestBody::class.java,
            emptySet(),
            "bannerRequestBody",
        )

    private val nullableCitrusAdBannerResponseAdapter: JsonAdapter<CitrusAdBannerResponse?> =
        moshi.adapter(
            CitrusAdBannerResponse::class.java,
            emptySet(),
            "citrusBannerResponse",
        )

    /**
     * The capacity 47 is the exact length of the result: "GeneratedJsonAdapter(" has 21
     * characters, the class name 25 and the closing parenthesis 1.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("SimpleBannerComponentJson").append(')')
        }

    override fun fromJson(reader: JsonReader): SimpleBannerComponentJson {
        // Every field starts as null, so a key missing from the input gives null in the result
        // rather than an error.
        var uid: String? = null
        var typeCode: String? = null
        var otherProperties: List<SimpleBannerComponentPropertyJson>? = null
        var componentMediaObjs: List<ComponentMediaObjSlots>? = null
        var bannerRequestBody: BannerRequestBody? = null
        var citrusBannerResponse: CitrusAdBannerResponse? = null
        var appViewId: String? = null
        var appPositionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 when the name is not listed
            // there.
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> uid = nullableStringAdapter.fromJson(reader)

                1 -> typeCode = nullableStringAdapter.fromJson(reader)

                2 -> otherProperties = nullableListOfSimpleBannerComponentPropertyJsonAdapter.fromJson(reader)

                3 -> componentMediaObjs = nullableListOfComponentMediaObjSlotsAdapter.fromJson(reader)

                4 -> bannerRequestBody = nullableBannerRequestBodyAdapter.fromJson(reader)

                5 -> citrusBannerResponse = nullableCitrusAdBannerResponseAdapter.fromJson(reader)

                6 -> appViewId = nullableStringAdapter.fromJson(reader)

                7 -> appPositionId = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, so an unknown field of
                    // any shape is dropped without breaking the loop.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a reader that holds this object inside a larger document
        // goes on at the next token.
        reader.endObject()
        // The arguments are passed by position, so this order has to match the constructor's
        // parameter order.
        return SimpleBannerComponentJson(
            uid,
            typeCode,
            otherProperties,
            componentMediaObjs,
            bannerRequestBody,
            citrusBannerResponse,
            appViewId,
            appPositionId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SimpleBannerComponentJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are always written in this order, whatever order they had when they were read.
        writer.beginObject()
        writer.name("uid")
        // A null field still goes through the adapter, which writes a JSON null for it when the
        // writer allows nulls.
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, value_.typeCode)
        writer.name("otherProperties")
        nullableListOfSimpleBannerComponentPropertyJsonAdapter.toJson(writer, value_.otherProperties)
        writer.name("componentMediaObjs")
        nullableListOfComponentMediaObjSlotsAdapter.toJson(writer, value_.componentMediaObjs)
        writer.name("bannerRequestBody")
        nullableBannerRequestBodyAdapter.toJson(writer, value_.bannerRequestBody)
        writer.name("citrusBannerResponse")
        nullableCitrusAdBannerResponseAdapter.toJson(writer, value_.citrusBannerResponse)
        writer.name("appViewId")
        nullableStringAdapter.toJson(writer, value_.appViewId)
        writer.name("appPositionId")
        nullableStringAdapter.toJson(writer, value_.appPositionId)
        writer.endObject()
    }
}
