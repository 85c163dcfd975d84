package com.welnefen.commerce.ui.order.plp.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Anything of this type represents a set of available qualifiers and a pointer to the next set.
 * findExactVariant will recursively search child nodes until it gets to a single, selected variant
 * based on the passed in qualifiers.
 *
 * For nice list-traversal, use [traverseOneLevel] or [getChildQualifiers] (to get the next level's
 * qualifiers) and [traverseFully] (to get the service-level resolved variant).
 *
 * This class can also provide a situation where only one variant exists for a product and there are
 * no qualifiers.
 *
 */
@JsonClass(generateAdapter = true)
data class VariantQualifierTree(
    val definingQualifier: VariantQualifierModel?,

    var resolvedVariant: ProductVariantModel? = null,

    val childrenGroupId: String?,

    val children: Map<String, VariantQualifierTree>?,

    val imageSpec: ImageSpec?,

    var uniqueID: String = UUID.randomUUID().toString()
) {
    companion object {
        /**
         * A childless node with a placeholder image; each call gets a fresh uniqueID.
         */
        fun createEmpty(): VariantQualifierTree =
            VariantQualifierTree(null, null, null, null,
                ImageSpec.createDefault())
    }


    fun findExactVariant(qualifiers: Map<String, String>): ProductVariantModel? =
        traverseFully(qualifiers).resolvedVariant

    /**
     * Indexes follow the children map's iteration order, the same order indexOfQualifier uses.
     * getChildQualifiers drops children without a qualifier, so its positions can differ.
     */
    fun getChildQualifier(qualifierIndex: Int) =
        children?.values?.elementAtOrNull(qualifierIndex)?.definingQualifier

    fun getChildQualifiers() =
        children?.values?.mapNotNull { it.definingQualifier } ?: emptyList()

    fun indexOfQualifier(qualifierId: String): Int? =
        children?.keys?.indexOf(qualifierId)?.takeIf { index -> index >= 0 }

    /**
     * Descends until a level finds no match and returns that node. It may be an inner node with no
     * resolvedVariant, so findExactVariant can return null.
     */
    fun traverseFully(qualifiers: Map<String, String>): VariantQualifierTree {
        return traverseOneLevel(qualifiers)?.traverseFully(qualifiers) ?: this
    }

    /**
     * Looks up the child key chosen for this node's group. Returns null when that group is absent
     * from qualifiers, the key has no child, or there are no children.
     */
    fun traverseOneLevel(qualifiers: Map<String, String>): VariantQualifierTree? {
        return qualifiers[childrenGroupId]?.let { children?.get(it) }
    }
}
