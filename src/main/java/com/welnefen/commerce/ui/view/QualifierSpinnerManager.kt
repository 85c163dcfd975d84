/*
 * Shows a Spinner of variant qualifiers and reports the user's choice. bind stores the qualifier
 * tree and an opaque caller value, fills the adapter created in init, and preselects the model's
 * current qualifier for the tree's group. onItemSelected maps the chosen position back to a child
 * of the stored tree and passes it, with that caller value, to the listener. The spinner's
 * selection listener is removed before the adapter and selection change and is set again only when
 * the spinner ends up visible.
 */
package com.welnefen.commerce.ui.view

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierModel
import com.welnefen.commerce.ui.model.VariantQualifierTree
import com.welnefen.commerce.ui.order.plp.adapter.VariantQualifierAdapter

class QualifierSpinnerManager<T>(
    private val spinner: Spinner,
    private val selectionListener: OnQualifierSelectedListener<T>
) : AdapterView.OnItemSelectedListener {

    private val adapter: VariantQualifierAdapter
    private var qualifierTree: VariantQualifierTree? = null
    private var source: T? = null

    init {
        adapter = VariantQualifierAdapter(spinner.context)
        spinner.setAdapter(adapter)
    }

    fun bind(
        qualifierTree: VariantQualifierTree?,
        model: ProductVariantModel?,
        source: T? = null
    ) {
        this.source = source
        this.qualifierTree = qualifierTree
        // With no group id or no model, the spinner is hidden and its listener removed, but the
        // new tree and source are still stored.
        if (qualifierTree?.childrenGroupId == null || model == null) {
            spinner.onItemSelectedListener = null
            spinner.visibility = View.GONE
            return
        }

        val qualifiers = qualifierTree.children ?: return

        spinner.onItemSelectedListener = null
        // The spinner shows only when there is a real choice. For example, two children are shown,
        // and one child of group "crust" is hidden, but one child of PIZZA_SIZE is still shown.
        if (qualifiers.size > 1 || (qualifiers.size == 1 && qualifierTree.childrenGroupId == PIZZA_SIZE)) {
            adapter.setQualifierTree(qualifierTree)
            // This gives -1 when the model has no qualifier for this group or the tree does not
            // contain that qualifier's id.
            val index = model.findQualifier(qualifierTree.childrenGroupId)?.let {
                qualifierTree.indexOfQualifier(it.id)
            } ?: -1
            spinner.setSelection(index)
            spinner.onItemSelectedListener = this
            spinner.visibility = View.VISIBLE
        } else {
            spinner.visibility = View.GONE
        }
    }

    fun getSpinner() = spinner

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position is read as an index into the stored tree's children. If no qualifier is
        // found there, nothing is forwarded.
        qualifierTree?.getChildQualifier(position)
            ?.let { qualifier -> selectionListener.onQualifierSelected(qualifier, source) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // noop
    }

    interface OnQualifierSelectedListener<T> {
        fun onQualifierSelected(
            qualifier: VariantQualifierModel,
            source: T?
        )
    }

    companion object {
        const val PIZZA_SIZE = "pizza-size"
    }
}
