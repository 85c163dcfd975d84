/*
 * Stores a RootSchemaModel as one JSON string nested inside the outer format. Decoding reads a
 * string and parses it with a lenient Json and the generic model serializer built from the three
 * type-argument serializers. Encoding does the reverse.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.LayoutNode2
import com.raltetia.network.model.LayoutSettings
import com.raltetia.network.model.RootSchemaModel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

object RootSchemaModelSerializer : KSerializer<RootSchemaModel<LayoutNode2, LayoutDisplayPreset, LayoutSettings>> {

    /**
     * Built once from the three type-argument serializers and used in both directions.
     */
    private val strategy = RootSchemaModel.serializer(
        LayoutNode2.serializer(),
        LayoutDisplayPreset.serializer(),
        LayoutSettings.serializer(),
    )

    /**
     * A primitive string descriptor makes the outer format treat the whole model as one quoted
     * string value.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("RootSchemaModel", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): RootSchemaModel<LayoutNode2, LayoutDisplayPreset, LayoutSettings> {
        val dataText = decoder.decodeString()
        // Lenient parsing accepts unquoted keys and values in the embedded text.
        val json = Json {
            isLenient = true
        }
        return json.decodeFromString(strategy, dataText)
    }

    override fun serialize(encoder: Encoder, value: RootSchemaModel<LayoutNode2, LayoutDisplayPreset, LayoutSettings>) {
        val json = Json {
            isLenient = true
        }
        val body = json.encodeToString(strategy, value)
        encoder.encodeString(body)
    }
}
