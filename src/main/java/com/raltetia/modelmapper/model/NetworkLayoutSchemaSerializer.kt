/*
 * Converts a LayoutNode2 tree to and from a string holding its JSON text. Decoding reads one
 * string and parses it into the tree; encoding turns the tree into JSON text and writes that as
 * one string.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutNode2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

// The layout schema travels as a JSON document embedded in a string value.
object NetworkLayoutSchemaSerializer : KSerializer<LayoutNode2> {
    /**
     * Declared as a string primitive, so the enclosing format treats the schema as one string
     * value, not a nested object.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NetworkLayoutRootSchema", PrimitiveKind.STRING)

    override fun deserialize(
        decoder: Decoder
    ): LayoutNode2 {
        val json = decoder.decodeString()

        // Unknown keys inside the embedded JSON are skipped instead of making the decode fail.
        val format = Json {
            ignoreUnknownKeys = true
        }

        return format.decodeFromString(
            LayoutNode2.serializer(),
            json
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: LayoutNode2
    ) {
        val format = Json {
            ignoreUnknownKeys = true
        }

        encoder.encodeString(
            format.encodeToString(LayoutNode2.serializer(), value)
        )
    }

}
