/*
 * Reads and writes AssessmentEventJson as a JSON object with the keys token, siteKey and
 * expectedAction, all non-null strings. fromJson skips unknown keys. It throws as soon as a key
 * holds JSON null, and after the object closes it throws for any key that never appeared. toJson
 * writes the three keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssessmentEventJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AssessmentEventJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "siteKey",
	"expectedAction")

    /**
     * One non-null String adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
	emptySet(), "token")

    override fun toString(): String = buildString(41) {
	append("GeneratedJsonAdapter(").append("AssessmentEventJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AssessmentEventJson {
	var token: String? = null
	var siteKey: String? = null
	var expectedAction: String? = null
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(options)) {
		-1 -> {
		    reader.skipName()
		    reader.skipValue()
		}
		// An explicit null fails at once with the property name and reader path; a repeated key
		// overwrites the earlier value.
		0 -> token = stringAdapter.fromJson(reader) ?: throw
		Util.unexpectedNull("token", "token", reader)
		1 -> siteKey = stringAdapter.fromJson(reader) ?: throw
		Util.unexpectedNull("siteKey", "siteKey", reader)
		2 -> expectedAction = stringAdapter.fromJson(reader) ?: throw
		Util.unexpectedNull("expectedAction", "expectedAction", reader)
	    }
	}
	reader.endObject()
	// Missing keys can only be detected after endObject, once the whole object has been read.
	return AssessmentEventJson(
	    token = token ?: throw Util.missingProperty("token", "token", reader),
	    siteKey = siteKey ?: throw Util.missingProperty("siteKey", "siteKey", reader),
	    expectedAction = expectedAction ?: throw Util.missingProperty("expectedAction",
		"expectedAction", reader)
	)
    }

    /**
     * Null input throws; callers needing null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AssessmentEventJson?) {
	if (value_ == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}

	writer.beginObject()
	writer.name("token")
	stringAdapter.toJson(writer, value_.token)
	writer.name("siteKey")
	stringAdapter.toJson(writer, value_.siteKey)
	writer.name("expectedAction")
	stringAdapter.toJson(writer, value_.expectedAction)
	writer.endObject()
    }
}
