/*
 * Reads and writes CreateAssessmentRequestJson as an object whose only key, event, holds a nested
 * object. The nested value is read and written by the adapter Moshi supplies for
 * AssessmentEventJson. fromJson skips unknown keys and throws if event is JSON null or never
 * appears.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateAssessmentRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAssessmentRequestJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event")

    /**
     * The nested adapter does all field-level checks for the event object.
     */
    private val assessmentEventJsonAdapter: JsonAdapter<AssessmentEventJson> = moshi.adapter(
	AssessmentEventJson::class.java, emptySet(), "event")

    override fun toString(): String = buildString(49) {
	append("GeneratedJsonAdapter(").append("CreateAssessmentRequestJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateAssessmentRequestJson {
	var event: AssessmentEventJson? = null
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(options)) {
		-1 -> {
		    reader.skipName()
		    reader.skipValue()
		}
		// A null event fails at once; a repeated key keeps the last value.
		0 -> event = assessmentEventJsonAdapter.fromJson(reader) ?: throw
		Util.unexpectedNull("event", "event", reader)
	    }
	}
	reader.endObject()
	// A missing event is reported only after the whole object has been consumed.
	return CreateAssessmentRequestJson(
	    event = event ?: throw Util.missingProperty("event", "event", reader)
	)
    }

    /**
     * Null input throws rather than writing JSON null; use nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value_: CreateAssessmentRequestJson?) {
	if (value_ == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("event")
	assessmentEventJsonAdapter.toJson(writer, value_.event)
	writer.endObject()
    }
}
