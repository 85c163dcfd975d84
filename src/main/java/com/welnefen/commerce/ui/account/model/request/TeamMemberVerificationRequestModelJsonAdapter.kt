/*
 * Serializes TeamMemberVerificationRequestModel as a JSON object with employeeId and channel
 * strings, and parses it back. Both keys share one String adapter, and fromJson accepts any key
 * order and extra keys but fails on a null value or an absent key.
 */
package com.welnefen.commerce.ui.account.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamMemberVerificationRequestModelJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<TeamMemberVerificationRequestModel>() {
	/**
	 * This index order (0 for employeeId, 1 for channel) must match the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("employeeId",
			"channel")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"employeeId")

	/**
	 * 56 is 21 prefix characters, 34 for the class name and 1 for the bracket.
	 */
	override fun toString(): String = buildString(56) {
			append("GeneratedJsonAdapter(").append("TeamMemberVerificationRequestModel").append(')') }

	override fun fromJson(reader: JsonReader): TeamMemberVerificationRequestModel {
		var employeeId: String? = null
		var channel: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> employeeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employeeId",
						"employeeId", reader)
				1 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
						"channel", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, an object holding only employeeId reaches here with channel still null and
		// throws a missing-property error that names channel.
		return TeamMemberVerificationRequestModel(
				employeeId = employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
				channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: TeamMemberVerificationRequestModel?) {
		if (value_ == null) {
			// Callers that need null output must wrap this adapter with nullSafe, which handles
			// null before this method is reached.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("employeeId")
		stringAdapter.toJson(writer, value_.employeeId)
		writer.name("channel")
		stringAdapter.toJson(writer, value_.channel)
		writer.endObject()
	}
}
