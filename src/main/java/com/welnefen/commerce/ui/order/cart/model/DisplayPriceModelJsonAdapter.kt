/*
 * Converts DisplayPriceModel to and from a JSON object with five string fields, using one String
 * adapter for every field. Reading collects each field into a local variable and skips unknown
 * names. It throws on a JSON null in any field, and on a missing serviceFormattedValue,
 * serviceExactValue or currencyPrefix. discount and priceRange may be absent: a bit mask records
 * which of them were read, and only when one is missing does the adapter call the reflected
 * defaults constructor, whose lookup is cached in constructorRef. Writing emits all five fields in
 * a fixed order.
 */
package com.welnefen.commerce.ui.order.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayPriceModelJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayPriceModel>() {

    /**
     * Indexes match the when branches in fromJson: selectName returns 0 for serviceFormattedValue
     * through 4 for priceRange, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceFormattedValue",
        "serviceExactValue",
        "currencyPrefix",
        "discount",
        "priceRange"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceFormattedValue")

    @Volatile
    private var constructorRef: Constructor<DisplayPriceModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "DisplayPriceModel" + ")"

    override fun fromJson(reader: JsonReader): DisplayPriceModel {
        var serviceFormattedValue: String? = null
        var serviceExactValue: String? = null
        var currencyPrefix: String? = null
        var discount: String? = null
        var priceRange: String? = null
        // One bit per property with a default value, cleared once that property is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> serviceFormattedValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceFormattedValue", "serviceFormattedValue", reader)
                1 -> serviceExactValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceExactValue", "serviceExactValue", reader)
                2 -> currencyPrefix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currencyPrefix", "currencyPrefix", reader)
                3 -> {
                    discount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discount", "discount", reader)
                    // Clears bit 3 (value 8), so reading only discount takes mask0 from -1 to -9.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    priceRange = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priceRange", "priceRange", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted fields were read only if bits 3 and 4 are both cleared, that is, if mask0
        // equals ~24 = -25. In that case the casts below cannot meet null, and the plain
        // constructor is used.
        if (mask0 == ((1 shl 3) or (1 shl 4)).inv()) {
            return DisplayPriceModel(
                serviceFormattedValue = serviceFormattedValue ?: throw Util.missingProperty("serviceFormattedValue", "serviceFormattedValue", reader),
                serviceExactValue = serviceExactValue ?: throw Util.missingProperty("serviceExactValue", "serviceExactValue", reader),
                currencyPrefix = currencyPrefix ?: throw Util.missingProperty("currencyPrefix", "currencyPrefix", reader),
                discount = discount as String,
                priceRange = priceRange as String
            )
        }
        // Some defaulted properties were absent: let the synthetic defaults constructor fill them in.
        val localConstructor: Constructor<DisplayPriceModel> = this.constructorRef
            ?: DisplayPriceModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 mark the parameters that take their defaults. With only discount
        // read, mask0 is -9, so bit 4 makes the constructor default priceRange. The trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            serviceFormattedValue ?: throw Util.missingProperty("serviceFormattedValue", "serviceFormattedValue", reader),
            serviceExactValue ?: throw Util.missingProperty("serviceExactValue", "serviceExactValue", reader),
            currencyPrefix ?: throw Util.missingProperty("currencyPrefix", "currencyPrefix", reader),
            discount,
            priceRange,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DisplayPriceModel?) {
        if (value == null) {
            // A null model is never written directly; callers that need nulls must use the
            // nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceFormattedValue")
        stringAdapter.toJson(writer, value.serviceFormattedValue)
        writer.name("serviceExactValue")
        stringAdapter.toJson(writer, value.serviceExactValue)
        writer.name("currencyPrefix")
        stringAdapter.toJson(writer, value.currencyPrefix)
        writer.name("discount")
        stringAdapter.toJson(writer, value.discount)
        writer.name("priceRange")
        stringAdapter.toJson(writer, value.priceRange)
        writer.endObject()
    }
}
