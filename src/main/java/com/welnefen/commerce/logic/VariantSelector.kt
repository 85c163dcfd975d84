/*
 * Holds the chosen variant of a multi-variant product and publishes itself as its own LiveData
 * value after every change. The selection is stored both as the variant and as a map from
 * qualifier group id to qualifier id. Choosing a qualifier merges it into the current variant's
 * qualifiers. A variant is then resolved from the qualifier tree, first by exact match and
 * otherwise by walking down and taking the first child at each undecided level.
 */
package com.welnefen.commerce.logic

import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierTree

import app.model4.MultivariantProductModel

class VariantSelector(
    var qualifierTree: VariantQualifierTree,
    selectedVariant: ProductVariantModel? = null
) : MutableLiveData<VariantSelector>() {

    var selectedVariant: ProductVariantModel? = null
        private set

    /**
     * This map is cleared and rebuilt on every applySelection. selectedQualifiers returns this
     * same map, not a copy.
     */
    private val qualifierMap = HashMap<String, String>()

    val selectedQualifiers: Map<String, String>
        get() = qualifierMap

    init {
        applySelection(selectedVariant)
    }

    private fun applySelection(selectedVariant: ProductVariantModel?) {
        this.selectedVariant = selectedVariant
        qualifierMap.clear()
        selectedVariant?.qualifiers?.forEach { qualifier ->
            qualifierMap[qualifier.groupId] = qualifier.id
        }
        // Observers are notified on every selection, including the one made during construction.
        // Setting value this way must happen on the main thread.
        value = this
    }

    private fun firstChildKey(tree: VariantQualifierTree): String? {
        return tree.children?.keys?.firstOrNull()
    }

    private fun resolveVariant(choices: Map<String, String>): ProductVariantModel? {
        // if the choices match a leaf node, return it directly
        val selectedVariant = qualifierTree.findExactVariant(choices)

        if (selectedVariant != null) {
            return selectedVariant
        }

        // if the choices are incomplete, traverse and pick default options
        var choicesUsed = HashMap(choices)
        // The copy is mutated below, so the caller's map stays unchanged.
        var tree = qualifierTree.traverseFully(choicesUsed)

        // Example: with choices {size=L}, if the node reached has color children red and blue,
        // color=red is added and the tree is traversed again. This repeats until a node without
        // children is reached. The default depends on the iteration order of the children map.
        while (tree.children?.isNotEmpty() == true) {
            val nextChildKey = firstChildKey(tree) ?: return null
            choicesUsed[tree.childrenGroupId] = nextChildKey
            tree = tree.traverseFully(choicesUsed)
        }

        return tree.resolvedVariant
    }

    fun selectQualifier(qualifier: VariantQualifierModel) {
        val choices = HashMap<String, String>()

        // Starting from the current qualifiers means only the clicked group changes, and the
        // choices in other groups are kept.
        selectedVariant?.qualifiers?.forEach { choices[it.groupId] = it.id }

        choices[qualifier.groupId] = qualifier.id

        // A null result clears both the variant and the qualifier map.
        val selectedVariant = resolveVariant(choices)

        applySelection(selectedVariant)
    }

    companion object {
        fun findDefaultVariant(productModel: MultivariantProductModel): ProductVariantModel?
        {
            val variants = productModel.productVariants
            val defaultKey = productModel.variantGroupName
            // The variant whose code equals variantGroupName is preferred, then the first variant.
            // An empty list gives null.
            return defaultKey?.let { key -> variants.firstOrNull { it.code == key } }
                ?: variants.firstOrNull()
        }
    }
}
