/*
 * Converts a JSON object with sectionObject and separatorAbove into a
 * LoginPromptSectionWrapperJson and back, nesting the login prompt through Moshi's adapter for
 * LoginPromptSectionJson and the flag through a nullable Boolean adapter. Reading accepts keys in
 * any order and ignores unknown ones; writing always emits both keys in the order sectionObject,
 * separatorAbove.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginPromptSectionWrapperJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginPromptSectionWrapperJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

    /**
     * Resolved from Moshi once here, so every fromJson and toJson call reuses it.
     */
    private val nullableLoginPromptSectionJsonAdapter: JsonAdapter<LoginPromptSectionJson?> =
        moshi.adapter(LoginPromptSectionJson::class.java, emptySet(), "sectionObject")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    override fun fromJson(reader: JsonReader): LoginPromptSectionWrapperJson {
        var sectionObject: LoginPromptSectionJson? = null
        var separatorAbove: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 and 1 follow the order given to Options.of; a duplicated key is read twice and the
            // later value overwrites the earlier.
            when (reader.selectName(this.options)) {
                0 -> sectionObject = this.nullableLoginPromptSectionJsonAdapter.fromJson(reader)
                1 -> separatorAbove = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for the caller.
        reader.endObject()
        return LoginPromptSectionWrapperJson(
            sectionObject = sectionObject,
            separatorAbove = separatorAbove,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LoginPromptSectionWrapperJson?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionObject")
        this.nullableLoginPromptSectionJsonAdapter.toJson(writer, value.sectionObject)
        writer.name("separatorAbove")
        this.nullableBooleanAdapter.toJson(writer, value.separatorAbove)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginPromptSectionWrapperJson)"
}
