/*
 * Converts CodesListItem to and from JSON with Moshi. Reading walks the object's keys and matches
 * each one by its position in a fixed name table. It then hands the value to an adapter for that
 * value type, and it skips keys it does not know. The adapters are built once from the Moshi
 * instance and shared by every property of the same type. Writing emits the fourteen keys in one
 * fixed order and passes each value, null or not, to the same adapters. Reading and writing stay
 * correct only while the name table, the branches and the constructor order all agree.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CodesListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CodesListItem>() {
    /**
     * Each name's index in this table is the branch number in fromJson's when. Inserting or
     * reordering a name shifts every later branch, so both places must change together.
     */
    private val options = JsonReader.Options.of(
        "timeStamp",
        "clientId",
        "code",
        "productId",
        "productName",
        "displayAs",
        "codeStr",
        "locations",
        "expiry",
        "transactionId",
        "used",
        "usedOn",
        "potentiallyUsed",
        "potentiallyUsedOn"
    )

    /**
     * The boxed javaObjectType makes Moshi return its nullable java.lang adapters, which accept
     * JSON null; the primitive long, int and boolean adapters would reject it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timeStamp")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "clientId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    /**
     * Generic types are erased at runtime, so List<String> is built as a parameterized Type; Moshi
     * can then choose a collection adapter with a String element adapter.
     */
    private val nullableListOfNullableStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "locations"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "used")


    /**
     * The capacity of 35 is the exact length of the text "GeneratedJsonAdapter(CodesListItem)": 21
     * characters for the prefix, 13 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CodesListItem").append(')')
    }

    /**
     * Every local starts as null. A missing key, or one given an explicit JSON null, leaves its
     * property null, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CodesListItem {
        return reader.run {
            var timeStamp: Long? = null
            var clientId: String? = null
            var code: Int? = null
            var productId: String? = null
            var productName: String? = null
            var displayAs: String? = null
            var codeStr: String? = null
            var locations: List<String>? = null
            var expiry: Long? = null
            var transactionId: String? = null
            var used: Boolean? = null
            var usedOn: Long? = null
            var potentiallyUsed: Boolean? = null
            var potentiallyUsedOn: Long? = null

            beginObject()
            while (hasNext()) {
                // selectName returns the key's index in options, or -1 when the key matches none
                // of them.
                when (selectName(options)) {
                    0 -> timeStamp = nullableLongAdapter.fromJson(this)
                    1 -> clientId = nullableStringAdapter.fromJson(this)
                    2 -> code = nullableIntAdapter.fromJson(this)
                    3 -> productId = nullableStringAdapter.fromJson(this)
                    4 -> productName = nullableStringAdapter.fromJson(this)
                    5 -> displayAs = nullableStringAdapter.fromJson(this)
                    6 -> codeStr = nullableStringAdapter.fromJson(this)
                    7 -> locations = nullableListOfNullableStringAdapter.fromJson(this)
                    8 -> expiry = nullableLongAdapter.fromJson(this)
                    9 -> transactionId = nullableStringAdapter.fromJson(this)
                    10 -> used = nullableBooleanAdapter.fromJson(this)
                    11 -> usedOn = nullableLongAdapter.fromJson(this)
                    12 -> potentiallyUsed = nullableBooleanAdapter.fromJson(this)
                    13 -> potentiallyUsedOn = nullableLongAdapter.fromJson(this)

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // An unmatched name is still unread at this point, so the name is skipped
                        // first and then its whole value, nested or not. This leaves the reader on
                        // the next key.
                        skipValue()
                    }
                }
            }
            endObject()

            // The arguments are positional and must follow the constructor's parameter order. Many
            // share a type, so swapping productId and productName, for example, would still
            // compile.
            CodesListItem(
                timeStamp,
                clientId,
                code,
                productId,
                productName,
                displayAs,
                codeStr,
                locations,
                expiry,
                transactionId,
                used,
                usedOn,
                potentiallyUsed,
                potentiallyUsedOn
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CodesListItem?) {
        // The adapter only writes objects; a nullSafe() wrapper handles null before control
        // reaches this point.
        if (value_ == null)  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        with(writer) {
            // The keys come out in this fixed order whatever order the input had, and unknown keys
            // dropped while reading are not written back.
            beginObject()
            name("timeStamp")
            nullableLongAdapter.toJson(this, value_.timeStamp)
            name("clientId")
            nullableStringAdapter.toJson(this, value_.clientId)
            name("code")
            nullableIntAdapter.toJson( this, value_.code)
            name("productId")
            nullableStringAdapter.toJson(this, value_.productId)
            name("productName")
            nullableStringAdapter.toJson(this, value_.productName)
            name("displayAs")
            nullableStringAdapter.toJson(this, value_.displayAs)
            name("codeStr")
            nullableStringAdapter.toJson(this, value_.codeStr)
            name("locations")
            nullableListOfNullableStringAdapter.toJson( this, value_.locations)
            name("expiry")
            nullableLongAdapter.toJson( this, value_.expiry)
            name("transactionId")
            nullableStringAdapter.toJson( this, value_.transactionId)
            name("used")
            nullableBooleanAdapter.toJson( this, value_.used)
            name("usedOn")
            nullableLongAdapter.toJson( this, value_.usedOn)
            name("potentiallyUsed")
            nullableBooleanAdapter.toJson( this, value_.potentiallyUsed)
            name("potentiallyUsedOn")
            nullableLongAdapter.toJson( this, value_.potentiallyUsedOn)
            endObject()
        }
    }
}
