/*
 * Holds a tree of variant qualifiers. Each node maps qualifier ids to child nodes, and
 * childrenGroupId names the selection-map key that picks one child. Lookups walk down from the
 * root while the selection matches, and the node they stop at supplies the variant.
 */
package com.welnefen.commerce.ui.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantQualifierTree(
    val definingQualifier: VariantQualifierModel?,
    var resolvedVariant: ProductVariantModel? = null,
    val childrenGroupId: String?,
    val children: MutableMap<String, VariantQualifierTree>?
) {

    /**
     * Position follows the map's iteration order, the same order getChildQualifier uses; indexOf's
     * -1 for an absent id becomes null.
     */
    fun indexOfQualifier(qualifierId: String): Int? {
        return this.children?.keys?.indexOf(qualifierId)?.takeIf { it >= 0 }
    }

    fun getChildQualifier(childIndex: Int): VariantQualifierModel? {
        return this.children?.values?.elementAtOrNull(childIndex)?.definingQualifier
    }

    fun getChildQualifiers(): List<VariantQualifierModel> {
        return this.children?.values?.mapNotNull { it.definingQualifier } ?: emptyList()
    }


    /**
     * Returns null to end descent when childrenGroupId has no entry in the selection or the
     * selected key has no child.
     */
    fun traverseOneLevel(qualifiers: Map<String, String>): VariantQualifierTree? {
        // Find which child key the caller selected for this grouping
        val selectedKey = qualifiers[childrenGroupId] ?: return null

        // Step down one level to that child
        return this.children?.get(selectedKey)
    }

    /**
     * Recursion stops at the deepest node reached; with {"size":"M"} and a root grouped by
     * "color", the root itself returns.
     */
    fun traverseFully(qualifiers: Map<String, String>): VariantQualifierTree {
        val nextTree = traverseOneLevel(qualifiers)
        return nextTree?.traverseFully(qualifiers) ?: this
    }

    /**
     * May return a variant from an intermediate node, or null, when the selection stops short of a
     * leaf.
     */
    fun findExactVariant(qualifiers: Map<String, String>): ProductVariantModel? {
        return traverseFully(qualifiers).resolvedVariant
    }

    companion object {
        fun createEmptyInstance(): VariantQualifierTree {
            return VariantQualifierTree(
                definingQualifier = null,
                resolvedVariant = null,
                childrenGroupId = null,
                children = null
            )
        }
    }
}
