/*
 * Converts CreateAssessmentResponseJson to and from a JSON object with five required keys. Each
 * value goes through its own adapter, obtained from the Moshi instance once at construction: token
 * properties, a primitive double score, a list of strings, a nested AssessmentEvent and a string
 * name. fromJson reads the keys in any order into nullable locals and skips unknown keys. It
 * constructs the result only after the closing brace and throws for any key that is missing or
 * explicitly null. toJson writes all five keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateAssessmentResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateAssessmentResponseJson>() {
    /**
     * selectName returns the position in this list, so branches 0 to 4 in the when below depend on
     * this order. Adding a key needs a new name here, a new branch and a matching adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tokenProperties", "score",
            "reasons", "event", "name")

    private val tokenPropertiesAdapter: JsonAdapter<TokenProperties> =
            moshi.adapter(TokenProperties::class.java, emptySet(), "tokenProperties")

    /**
     * javaPrimitiveType requests the adapter for primitive double. The local score is still
     * Double? so that a key that never appeared can be detected after the loop.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "score")

    /**
     * Types.newParameterizedType builds List<String> at runtime, because List::class.java alone
     * carries no element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "reasons")

    /**
     * The nested event object is read and written entirely by this adapter, so its own key rules
     * apply inside the event value.
     */
    private val assessmentEventAdapter: JsonAdapter<AssessmentEvent> =
            moshi.adapter(AssessmentEvent::class.java, emptySet(), "event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The capacity of 50 is 21 prefix characters, 28 of the type name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CreateAssessmentResponseJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): CreateAssessmentResponseJson {
        var tokenProperties: TokenProperties? = null
        var score: Double? = null
        var reasons: List<String>? = null
        var event: AssessmentEvent? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tokenProperties =
                        tokenPropertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenProperties", "tokenProperties", reader)

                1 -> score = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                        "score", reader)

                2 -> reasons = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasons", "reasons", reader)

                3 -> event = assessmentEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)

                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateAssessmentResponseJson(
                tokenProperties = tokenProperties ?: throw Util.missingProperty("tokenProperties", "tokenProperties", reader),
                score = score ?: throw Util.missingProperty("score", "score", reader),
                reasons = reasons ?: throw Util.missingProperty("reasons", "reasons", reader),
                event = event ?: throw Util.missingProperty("event", "event", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: CreateAssessmentResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tokenProperties")
        tokenPropertiesAdapter.toJson(writer, value.tokenProperties)
        writer.name("score")
        doubleAdapter.toJson(writer, value.score)
        writer.name("reasons")
        listOfStringAdapter.toJson(writer, value.reasons)
        writer.name("event")
        assessmentEventAdapter.toJson(writer, value.event)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
