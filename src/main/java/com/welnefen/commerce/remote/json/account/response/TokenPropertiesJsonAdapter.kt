/*
 * Converts between a JSON object and TokenProperties with Moshi, where each of the four keys is
 * required and must not be null. fromJson reads the keys in any order into nullable locals through
 * one boolean adapter and one string adapter shared by the three string fields. It builds the
 * object only after the closing brace. toJson writes the four keys back in a fixed order.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenPropertiesJsonAdapter(
	moshi: Moshi
) : JsonAdapter<TokenProperties>() {
	/**
	 * The position of each name here is the index that selectName returns, so the branches in
	 * fromJson must keep the same order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("valid", "hostname", "action",
			"createTime")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
			"valid")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"hostname")

	override fun toString(): String = buildString(37) {
			append("GeneratedJsonAdapter(").append("TokenProperties").append(')') }

	override fun fromJson(reader: JsonReader): TokenProperties {
		var valid: Boolean? = null
		var hostname: String? = null
		var action: String? = null
		var createTime: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					valid = booleanAdapter.fromJson(reader)
					// An explicit JSON null fails at once, before later keys are read; a repeated
					// key simply overwrites the earlier value.
					if (valid == null) {
						throw Util.unexpectedNull("valid", "valid", reader)
					}
				}
				1 -> {
					hostname = stringAdapter.fromJson(reader)
					if (hostname == null) {
						throw Util.unexpectedNull("hostname", "hostname", reader)
					}
				}
				2 -> {
					action = stringAdapter.fromJson(reader)
					if (action == null) {
						throw Util.unexpectedNull("action", "action", reader)
					}
				}
				3 -> {
					createTime = stringAdapter.fromJson(reader)
					if (createTime == null) {
						throw Util.unexpectedNull("createTime", "createTime", reader)
					}
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key never seen leaves its local null and fails here, e.g.
		// {"valid":true,"hostname":"h"} stops at action with a missing-property error.
		return TokenProperties(
			valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
			hostname = hostname ?: throw Util.missingProperty("hostname", "hostname", reader),
			action = action ?: throw Util.missingProperty("action", "action", reader),
			createTime = createTime ?: throw Util.missingProperty("createTime", "createTime",
					reader)
		)
	}

	/**
	 * A null value is rejected rather than written as JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: TokenProperties?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("valid")
		booleanAdapter.toJson(writer, value_.valid)
		writer.name("hostname")
		stringAdapter.toJson(writer, value_.hostname)
		writer.name("action")
		stringAdapter.toJson(writer, value_.action)
		writer.name("createTime")
		stringAdapter.toJson(writer, value_.createTime)
		writer.endObject()
	}
}
