/*
 * Converts a saved delivery address between JSON objects and SavedDeliveryAddressJson. fromJson
 * reads fields in any order and matches names through the options table. Each recognised field is
 * decoded by the shared string or boolean adapter, a JSON null throws, and unknown names are
 * skipped. It then calls the Kotlin default-argument constructor, which is looked up by reflection
 * and cached, and passes a bitmask that says whether isDefaultAddress was present. toJson writes
 * all five fields in a fixed order and refuses a null value.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedDeliveryAddressJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SavedDeliveryAddressJson>() {
    /**
     * Indices in this list are the values selectName returns, so they must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "isDefaultAddress",
        "addressName",
        "addressInfo",
        "deliveryInstructions"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isDefaultAddress"
    )

    @Volatile
    private var constructorRef: Constructor<SavedDeliveryAddressJson>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SavedDeliveryAddressJson").append(')')
    }

    override fun fromJson(reader: JsonReader): SavedDeliveryAddressJson {
        var code: String? = null
        // Starts at false, but the constructor ignores this value unless the mask bit below is
        // cleared.
        var isDefaultAddress: Boolean? = false
        var addressName: String? = null
        var addressInfo: String? = null
        var deliveryInstructions: String? = null
        // With all bits set, every defaultable parameter takes its default; reading
        // isDefaultAddress turns -1 into -3 (binary ...11101).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> {
                    isDefaultAddress = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isDefaultAddress", "isDefaultAddress", reader)
                    // Clear bit 1 so the constructor keeps the read value instead of the default
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> addressName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressName",
                    "addressName", reader)
                3 -> addressInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressInfo",
                    "addressInfo", reader)
                4 -> deliveryInstructions = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deliveryInstructions", "deliveryInstructions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The signature is the five properties plus the Int mask and the marker type that Kotlin
        // adds to constructors with default arguments.
        val localConstructor: Constructor<SavedDeliveryAddressJson> = this.constructorRef
            ?: SavedDeliveryAddressJson::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // A required field that never appeared throws missingProperty here; arguments are checked
        // in parameter order, so code is reported first when several fields are absent.
        val instance = localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            isDefaultAddress,
            addressName ?: throw Util.missingProperty("addressName", "addressName", reader),
            addressInfo ?: throw Util.missingProperty("addressInfo", "addressInfo", reader),
            deliveryInstructions ?: throw Util.missingProperty("deliveryInstructions",
                "deliveryInstructions", reader),
            mask0,
            null
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value: SavedDeliveryAddressJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // isDefaultAddress is always written, even when false, so the output always has all five
        // keys.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("isDefaultAddress")
        booleanAdapter.toJson(writer, value.isDefaultAddress)

        writer.name("addressName")
        stringAdapter.toJson(writer, value.addressName)

        writer.name("addressInfo")
        stringAdapter.toJson(writer, value.addressInfo)

        writer.name("deliveryInstructions")
        stringAdapter.toJson(writer, value.deliveryInstructions)
        writer.endObject()
    }
}
