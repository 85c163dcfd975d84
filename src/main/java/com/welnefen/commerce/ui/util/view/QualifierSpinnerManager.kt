/*
 * Shows the child qualifiers of a variant qualifier tree in a spinner and reports the user's pick,
 * with the caller's param, to a SelectionListener. bindTree stores the tree and param, decides
 * visibility and preselects the item's current qualifier for the tree's child group.
 * onItemSelected later uses the stored tree to turn a position back into a qualifier, and does
 * nothing while no tree is stored.
 */
package com.welnefen.commerce.ui.util.view

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.welnefen.commerce.ui.order.plp.adapter.VariantQualifierAdapter
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierTree

/**
 * Manages a dropdown that represents a qualifier tree (Size, Style, etc).
 *
 * It wires the [spinner] to a [VariantQualifierAdapter], emits selection changes through
 * [SelectionListener], and updates visibility based on the binding information supplied at runtime.
 */
class QualifierSpinnerManager<T>(
    val spinner: Spinner,
    private val selectionListener: SelectionListener<T>
) : AdapterView.OnItemSelectedListener {

    private val adapter = VariantQualifierAdapter(spinner.context).also {
        spinner.adapter = it
    }

    private var selectedItem: T? = null
    private var selectedTree: VariantQualifierTree? = null

    fun bindTree(
        tree: VariantQualifierTree?,
        item: ProductVariantModel?,
        param: T? = null,
        findEnabledVariant: Boolean
    ) {
        selectedItem = param
        selectedTree = tree

        // The spinner is hidden when there is no child group or no item, or when
        // findEnabledVariant is false, and its listener is removed so it reports nothing.
        if (tree?.childrenGroupId == null || item == null || !findEnabledVariant) {
            spinner.setOnItemSelectedListener(null)
            spinner.visibility = View.GONE
        } else {
            // Without children the spinner is left untouched
            val children = tree.children ?: return
            spinner.setOnItemSelectedListener(null)
            // Two or more children show the spinner, while a single child shows it only for the
            // pizza-size group and is hidden otherwise.
            if (children.size > 1 ||
                (children.size == 1 && tree.childrenGroupId == PIZZA_SIZE_GROUP)
            ) {
                adapter.qualifierTree = tree
                val selectedChild = item.findQualifier(tree.childrenGroupId)
                val position: Int = if (selectedChild != null) {
                    tree.indexOfQualifier(selectedChild.id) ?: -1
                } else {
                    -1
                }

                // The listener is still detached here, so this preselection is not reported back.
                // The position is -1 when the item has no qualifier in this group or the tree
                // lacks its id.
                spinner.setSelection(position, false)

                spinner.onItemSelectedListener = this
                spinner.visibility = View.VISIBLE
            } else {
                spinner.visibility = View.GONE
            }
        }
    }

    override fun onItemSelected(view: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        selectedTree?.let { tree ->
            val selectedChild = tree.getChildQualifier(position)
            if (selectedChild != null) {
                selectionListener.onQualifierSelected(selectedChild, selectedItem)
                view?.contentDescription =
                    " ${selectedChild.groupTitle} ${selectedChild.displayName}"
            }
        }
    }

    override fun onNothingSelected(view: AdapterView<*>?) = Unit

    interface SelectionListener<T> {
        fun onQualifierSelected(item: VariantQualifierModel, param: T?)
    }

    companion object {
        const val PIZZA_SIZE_GROUP = "pizza-size"
    }
}
