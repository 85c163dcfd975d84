/*
 * Converts VariantQualifierModel objects to and from JSON objects with Moshi. fromJson matches
 * each key against the options table and branches on the key's position. It reads the four string
 * fields with one shared string adapter that rejects null. It reads icon and price with nullable
 * adapters and records in a bit mask which of these two keys appeared. The mask then chooses
 * between a plain constructor call and a reflective constructor, cached in a volatile field, that
 * is told which arguments were absent.
 */
package com.welnefen.commerce.ui.order.plp.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariantQualifierModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantQualifierModel>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so cases 0 to 5 in
     * fromJson must change if this list is reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "groupId",
            "groupTitle",
            "id",
            "displayName",
            "icon",
            "price"
    )

    /**
     * This one String adapter serves all four string fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "groupId")

    private val nullableImageSpecAdapter: JsonAdapter<ImageSpec?> =
            moshi.adapter(ImageSpec::class.java, emptySet(), "icon")

    private val nullableDisplayPriceModelAdapter: JsonAdapter<DisplayPriceModel?> =
            moshi.adapter(DisplayPriceModel::class.java, emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<VariantQualifierModel>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("VariantQualifierModel").append(')') }

    override fun fromJson(reader: JsonReader): VariantQualifierModel {
        // The mask starts with every bit set. Reading icon clears bit 0x10 and reading price
        // clears bit 0x20, so a set bit means that key was absent.
        var maskResult = -1
        
        var groupId: String? = null
        var groupTitle: String? = null
        var id: String? = null
        var displayName: String? = null
        var icon: ImageSpec? = null
        var price: DisplayPriceModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // selectName returns -1 for any key that is not in options.
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              // An explicit JSON null for a required string fails here. A key that is missing
              // altogether fails later, when the object is built.
              groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                  "groupId", reader)
            }
            1 -> {
              groupTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupTitle",
                  "groupTitle", reader)
            }
            2 -> {
              id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
            3 -> {
              displayName = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("displayName", "displayName", reader)
            }
            4 -> {
              // The bit is cleared even when the value is null, so an explicit null is kept as
              // null rather than treated as absent.
              icon = nullableImageSpecAdapter.fromJson(reader)
              // $mask is inverted, so we flip 0 and 1.
              maskResult = maskResult and (0x10.inv())
            }
            5 -> {
              price = nullableDisplayPriceModelAdapter.fromJson(reader)
              // $mask is inverted, so we flip 0 and 1.
              maskResult = maskResult and (0x20.inv())
            }
          }
        }

        reader.endObject()
        // -49 is -1 with both 0x10 and 0x20 cleared, which means icon and price were both present.
        // For example, if only icon is given the mask is -17, and the else branch runs.
        if (maskResult == -49) {
            @Suppress("UNCHECKED_CAST")
            return VariantQualifierModel(
                groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
                groupTitle = groupTitle ?: throw Util.missingProperty("groupTitle", "groupTitle", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                icon = icon,
                price = price
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameters are the six fields followed by the Int mask and the marker. They
                // must match the model's constructor exactly, or the lookup throws
                // NoSuchMethodException.
                constructorRef = VariantQualifierModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        ImageSpec::class.java, DisplayPriceModel::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            // The required strings are still checked before the call, so a missing groupId throws
            // whatever the mask holds.
            return constructorRef.newInstance(
                        groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
                        groupTitle ?: throw Util.missingProperty("groupTitle",
                            "groupTitle", reader),
                        id ?: throw Util.missingProperty("id", "id", reader),
                        displayName ?: throw Util.missingProperty("displayName",
                            "displayName", reader),
                        icon,
                        price,
                        maskResult,
                        /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VariantQualifierModel?) {
        // The adapter rejects null itself. Callers that need to write null must wrap it with
        // nullSafe().
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written every time, in the same order as options. The nullable
        // adapters decide how a null icon or price is written.
        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("groupTitle")
        stringAdapter.toJson(writer, value_.groupTitle)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("icon")
        nullableImageSpecAdapter.toJson(writer, value_.icon)
        writer.name("price")
        nullableDisplayPriceModelAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
