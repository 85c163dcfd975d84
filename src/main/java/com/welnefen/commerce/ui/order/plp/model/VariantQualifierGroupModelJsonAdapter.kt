/*
 * Converts VariantQualifierGroupModel to and from JSON, reading groupId, groupTitle, options and
 * icon through per-type delegate adapters. fromJson records in a bit mask whether the defaulted
 * icon parameter appeared. It then calls the primary constructor when icon was present, or a
 * cached reflective constructor that applies the Kotlin default when it was not. toJson writes all
 * four names in the order of the options table.
 */
package com.welnefen.commerce.ui.order.plp.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class VariantQualifierGroupModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantQualifierGroupModel>() {
    /**
     * Indices 0 to 3 from selectName map to the when branches in fromJson. fromJson reads this
     * field as this.options because its local variable options shadows it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupTitle", "options",
        "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "groupId")

    private val listOfVariantQualifierModelAdapter: JsonAdapter<List<VariantQualifierModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VariantQualifierModel::class.java),
        emptySet(), "options")

    private val nullableImageSpecAdapter: JsonAdapter<ImageSpec?> =
        moshi.adapter(ImageSpec::class.java, emptySet(), "icon")

    @Volatile
    private var constructorRef: Constructor<VariantQualifierGroupModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VariantQualifierGroupModel)"

    override fun fromJson(reader: JsonReader): VariantQualifierGroupModel {
        // Each bit stands for one constructor parameter in declaration order, and a set bit means
        // use the default. Only bit 3, for icon, is ever cleared.
        var mask0 = -1
        var groupId: String? = null
        var groupTitle: String? = null
        var options: List<VariantQualifierModel>? = null
        var icon: ImageSpec? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId",
                        reader) 
                1 -> groupTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupTitle",
                        "groupTitle", reader) 
                // The error names the property as options_ and the JSON key as options.
                2 -> options = listOfVariantQualifierModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options",
                        reader) 
                3 -> {
                    icon = nullableImageSpecAdapter.fromJson(reader)
                    // Marks the defaulted icon parameter as present.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals -9 only when icon was present. Then every argument is known and the primary
        // constructor is used; otherwise icon must take its declared default.
        if (mask0 == (-9 and 0xffffffff.toInt())) {
            return VariantQualifierGroupModel(
                groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
                groupTitle = groupTitle ?: throw Util.missingProperty("groupTitle", "groupTitle", reader),
                options = options ?: throw Util.missingProperty("options_", "options", reader),
                icon = icon
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Kotlin's default-arguments constructor takes the four parameters, then the mask
                // as an int and a marker. With mask0 still -1 it defaults icon and ignores the
                // null icon passed in.
                constructorRef =
                    VariantQualifierGroupModel::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, List::class.java, ImageSpec::class.java,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Required fields are checked before reflection runs, so an absent groupId fails with
            // missingProperty on either path.
            return constructorRef!!.newInstance(groupId ?:
                    throw Util.missingProperty("groupId", "groupId", reader), groupTitle ?:
                    throw Util.missingProperty("groupTitle", "groupTitle", reader), options ?:
                    throw Util.missingProperty("options_", "options", reader), icon,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: VariantQualifierGroupModel?) {
        // Throwing keeps this adapter from writing a bare JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("groupTitle")
        stringAdapter.toJson(writer, value.groupTitle)
        writer.name("options")
        listOfVariantQualifierModelAdapter.toJson(writer, value.options)
        writer.name("icon")
        nullableImageSpecAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
