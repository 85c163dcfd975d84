/*
 * Converts VariantQualifierTree to and from JSON objects with Moshi. fromJson reads names in any
 * order and maps each to a field through the options indices. Nested children are read and written
 * through a map adapter whose values use the VariantQualifierTree adapter again, so whole subtrees
 * pass through recursively. toJson writes every field in a fixed order.
 */
package com.welnefen.commerce.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VariantQualifierTreeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariantQualifierTree>() {
  /**
   * The index of each name here is what selectName returns: 0 to 3 match the when branches below,
   * so reordering names means renumbering branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("definingQualifier",
      "resolvedVariant", "childrenGroupId", "children")

  private val nullableVariantQualifierModelAdapter:
      JsonAdapter<VariantQualifierModel?> =
      moshi.adapter(VariantQualifierModel::class.java, emptySet(), "definingQualifier")

  private val nullableProductVariantModelAdapter: JsonAdapter<ProductVariantModel?> =
      moshi.adapter(ProductVariantModel::class.java, emptySet(), "resolvedVariant")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "childrenGroupId")

  /**
   * Types builds Map<String, VariantQualifierTree> so Moshi resolves a map adapter whose values
   * recurse into tree conversion.
   */
  private val nullableMutableMapOfStringVariantQualifierTreeAdapter:
      JsonAdapter<MutableMap<String, VariantQualifierTree>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          VariantQualifierTree::class.java), emptySet(), "children")

  override fun fromJson(reader: JsonReader): VariantQualifierTree {
    // Records whether the key appeared; an absent key and an explicit null both end as a null
    // resolvedVariant.
    var resolvedVariant_isPresent = false
    var definingQualifier: VariantQualifierModel? = null
    var resolvedVariant: ProductVariantModel? = null
    var childrenGroupId: String? = null
    var children: MutableMap<String, VariantQualifierTree>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> definingQualifier = nullableVariantQualifierModelAdapter.fromJson(reader)
        1 -> {
          resolvedVariant_isPresent = true
          resolvedVariant = nullableProductVariantModelAdapter.fromJson(reader)
        }
        2 -> childrenGroupId = nullableStringAdapter.fromJson(reader)
        3 -> children = nullableMutableMapOfStringVariantQualifierTreeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, nested objects included, so the next
          // hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields never seen stay null; {"childrenGroupId":"color"} yields a node with only its group
    // id.
    return VariantQualifierTree(
        definingQualifier = definingQualifier,
        resolvedVariant = if (resolvedVariant_isPresent) resolvedVariant else null,
        childrenGroupId = childrenGroupId,
        children = children
    )

  }

  override fun toJson(writer: JsonWriter, value: VariantQualifierTree?) {
    // Null values must be handled by a nullSafe wrapper before reaching this adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("definingQualifier")
    nullableVariantQualifierModelAdapter.toJson(writer, value.definingQualifier)
    writer.name("resolvedVariant")
    nullableProductVariantModelAdapter.toJson(writer, value.resolvedVariant)
    writer.name("childrenGroupId")
    nullableStringAdapter.toJson(writer, value.childrenGroupId)
    writer.name("children")
    // Children are written through the recursive map adapter, serializing every subtree below this
    // node.
    nullableMutableMapOfStringVariantQualifierTreeAdapter.toJson(writer, value.children)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VariantQualifierTree)"
}
