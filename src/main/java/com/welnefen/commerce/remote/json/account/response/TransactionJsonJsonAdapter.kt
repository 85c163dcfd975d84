/*
 * Converts between a JSON object and TransactionJson, where every key is optional and all fields
 * but isFavorite accept null. fromJson collects values in locals and tracks in an int mask whether
 * isFavorite was seen. If it was, the constructor is called directly; otherwise a reflectively
 * found defaults constructor is called with the mask so the class default of false applies. That
 * constructor is looked up once and cached. toJson writes all thirteen keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<TransactionJson>() {
	/**
	 * Index 10 is the misspelt occassionType key, which maps to the occasionType property; the
	 * branches in fromJson depend on this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("code", "guid", "orderType",
			"orderDate", "amount", "pointsEarned", "description", "products", "storeNumber",
			"storeCode", "occassionType", "isFavorite", "carryOutType")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "code")

	private val nullableListOfPastProductJsonAdapter: JsonAdapter<List<PastProductJson>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, PastProductJson::class.java),
			emptySet(), "products")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "isFavorite")

	/**
	 * Filled on first use of the reflective path; a race between threads only repeats the lookup,
	 * which returns the same constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<TransactionJson>? = null

	override fun toString(): String = buildString(37) {
			append("GeneratedJsonAdapter(").append("TransactionJson").append(')') }

	override fun fromJson(reader: JsonReader): TransactionJson {
		// Starts as false rather than null so the reflective path passes a non-null Boolean for
		// the primitive parameter; the value there is ignored because its mask bit stays set.
		var isFavorite: Boolean? = false
		reader.beginObject()
		var code: String? = null
		var guid: String? = null
		var orderType: String? = null
		var orderDate: String? = null
		var amount: String? = null
		var pointsEarned: String? = null
		var description: String? = null
		var products: List<PastProductJson>? = null
		var storeNumber: String? = null
		var storeCode: String? = null
		var occasionType: String? = null
		// All bits set means every defaulted parameter is still missing; bit 11 (0x800) stands for
		// isFavorite, the twelfth constructor parameter and the only one with a default.
		var mask = -1
		var carryOutType: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					code = nullableStringAdapter.fromJson(reader)
				}
				1 -> {
					guid = nullableStringAdapter.fromJson(reader)
				}
				2 -> {
					orderType = nullableStringAdapter.fromJson(reader)
				}
				3 -> {
					orderDate = nullableStringAdapter.fromJson(reader)
				}
				4 -> {
					amount = nullableStringAdapter.fromJson(reader)
				}
				5 -> {
					pointsEarned = nullableStringAdapter.fromJson(reader)
				}
				6 -> {
					description = nullableStringAdapter.fromJson(reader)
				}
				7 -> {
					products = nullableListOfPastProductJsonAdapter.fromJson(reader)
				}
				8 -> {
					storeNumber = nullableStringAdapter.fromJson(reader)
				}
				9 -> {
					storeCode = nullableStringAdapter.fromJson(reader)
				}
				10 -> {
					occasionType = nullableStringAdapter.fromJson(reader)
				}
				11 -> {
					isFavorite = booleanAdapter.fromJson(reader)
					// A present key with a null value fails, unlike the other fields, which keep
					// null.
					if (isFavorite == null) {
						throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
					}
					// Clearing bit 11 turns -1 into 0xfffff7ff, which marks isFavorite as
					// supplied.
					mask = mask and 0xfffff7ff.toInt()
				}
				12 -> {
					carryOutType = nullableStringAdapter.fromJson(reader)
				}
			}
		}
		reader.endObject()
		// The mask equals 0xfffff7ff only when isFavorite was read; e.g. {"code":"A1"} leaves the
		// mask at -1 and takes the reflective branch.
		return if (mask == 0xfffff7ff.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			TransactionJson(
				code = code,
				guid = guid,
				orderType = orderType,
				orderDate = orderDate,
				amount = amount,
				pointsEarned = pointsEarned,
				description = description,
				products = products,
				storeNumber = storeNumber,
				storeCode = storeCode,
				occasionType = occasionType,
				isFavorite = isFavorite!!,
				carryOutType = carryOutType
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<TransactionJson> = this.constructorRef ?:
					TransactionJson::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, String::class.java, String::class.java,
					String::class.java, String::class.java, List::class.java, String::class.java,
					String::class.java, String::class.java, Boolean::class.java,
					String::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// The mask tells the defaults constructor which parameters to replace with their
			// defaults, and the trailing null fills the marker parameter.
			localConstructor.newInstance(
				code,
				guid,
				orderType,
				orderDate,
				amount,
				pointsEarned,
				description,
				products,
				storeNumber,
				storeCode,
				occasionType,
				isFavorite,
				carryOutType,
				mask,
				null
			)
		}
	}

	/**
	 * Throws for a null value; null fields go through the nullable adapters, so whether their keys
	 * appear depends on the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: TransactionJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("code")
		nullableStringAdapter.toJson(writer, value_.code)
		writer.name("guid")
		nullableStringAdapter.toJson(writer, value_.guid)
		writer.name("orderType")
		nullableStringAdapter.toJson(writer, value_.orderType)
		writer.name("orderDate")
		nullableStringAdapter.toJson(writer, value_.orderDate)
		writer.name("amount")
		nullableStringAdapter.toJson(writer, value_.amount)
		writer.name("pointsEarned")
		nullableStringAdapter.toJson(writer, value_.pointsEarned)
		writer.name("description")
		nullableStringAdapter.toJson(writer, value_.description)
		writer.name("products")
		nullableListOfPastProductJsonAdapter.toJson(writer, value_.products)
		writer.name("storeNumber")
		nullableStringAdapter.toJson(writer, value_.storeNumber)
		writer.name("storeCode")
		nullableStringAdapter.toJson(writer, value_.storeCode)
		// Writes the same spelling that fromJson matches at index 10, so output read back by this
		// adapter keeps occasionType.
		writer.name("occassionType")
		nullableStringAdapter.toJson(writer, value_.occasionType)
		writer.name("isFavorite")
		booleanAdapter.toJson(writer, value_.isFavorite)
		writer.name("carryOutType")
		nullableStringAdapter.toJson(writer, value_.carryOutType)
		writer.endObject()
	}
}
