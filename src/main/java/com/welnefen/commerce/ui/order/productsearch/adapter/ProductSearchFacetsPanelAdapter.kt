/*
 * Drives a facet panel list in one of two modes. When no facet is selected, it shows one button
 * per facet option. When a facet name is set, it shows a single row for that facet and its latest
 * breadcrumb. Each bind rebuilds the rows from the display model, diffs them against the rows held
 * and dispatches the changes. Taps go out through the two optional listeners, which must be set
 * for taps to be reported.
 */
package com.welnefen.commerce.ui.order.productsearch.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.search.Breadcrumb
import app.search.FacetOption
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.ButtonBinding
import com.welnefen.commerce.databinding.LinearTextLayoutBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.productsearch.adapter.ProductSearchFacetsPanel.DisplayModel

class ProductSearchFacetsPanelAdapter(
    val context: Context
) : HeterogeneousAdapter(context) {

    /**
     * Receives the facet option of a tapped facet button; while this is null, taps are ignored.
     */
    var facetSelectedListener: ((FacetOption) -> Unit)? = null
    /**
     * Receives the breadcrumb of a tapped facet-value row; it is not called when that row holds no
     * breadcrumb.
     */
    var facetValueSelectedListener: ((Breadcrumb) -> Unit)? = null

    internal fun bind(displayModel: DisplayModel) {
        applyDisplayModel(displayModel)
    }

    private fun applyDisplayModel(displayModel: DisplayModel) {
        val items = buildItems(displayModel)
        // The diff is taken against the rows still held, so it must run before they are replaced.
        val result = calculateDiffResult(this.items, items)

        // Rows are swapped in before dispatching, so the adapter already reports the new rows and
        // count when the RecyclerView reacts to the updates.
        this.items = items
        result.dispatchUpdatesTo(this)
    }

    private fun buildItems(displayModel: DisplayModel): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        val selectedFacetName = displayModel.selectedFacetName
        val facetList = displayModel.facetList
        val breadCrumbList = displayModel.breadCrumbList

        // A null or empty name lists every facet option, so three options give three rows. A name
        // such as "Brand" gives exactly one row, and the facet list is not shown.
        if (selectedFacetName.isNullOrEmpty()) {
            facetList.forEach { item ->
                items.add(FacetItem(item))
            }
        } else {
            // Only the last breadcrumb is used; with an empty breadcrumb list the row gets null
            // and tapping it does nothing.
            items.add(FacetValueItem(breadCrumbList.lastOrNull(),selectedFacetName))
        }

        return items
    }

    private fun calculateDiffResult(
        items: List<AdapterItem>,
        newItems: List<AdapterItem>
    ): DiffUtil.DiffResult {
        // The diff is computed synchronously on the calling thread.
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Whether two rows are the same item rests on the equals of the row objects.
                return items[oldItemPosition] == newItems[newItemPosition]
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val oldProduct = items[oldItemPosition]
                val newProduct = newItems[newItemPosition]

                return when {
                    // Value rows count as unchanged when they name the same selected facet; their
                    // breadcrumbs are not compared.
                    oldProduct is FacetValueItem -> {
                        if (newProduct is FacetValueItem) {
                            return newProduct.selectedFacet == oldProduct.selectedFacet
                        } else {
                            return false
                        }
                    }

                    else -> {
                        // Facet buttons count as unchanged when their labels match; a facet row
                        // and a value row never have equal content.
                        return oldProduct is FacetItem && newProduct is FacetItem &&
                                oldProduct.facet.label == newProduct.facet.label
                    }
                }
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
                return onItemChanged(oldItemPosition, newItemPosition)
            }

            fun onItemChanged(oldItemPosition: Int, newItemPosition: Int) {
            }
        })
    }

    private inner class FacetViewHolder(view: View) : ItemViewHolder<FacetItem>(view),
            View.OnClickListener{
        internal val binding: ButtonBinding = ButtonBinding.bind(view)

        init {
            binding.button.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Only a tap on the button itself is forwarded, and only once the holder has a bound
            // row.
            when(view){
                binding.button ->{
                    adapterItem?.let {
                        facetSelectedListener?.invoke(it.facet)
                    }
                }
            }
        }
    }

    inner class FacetItem(val facet: FacetOption): AdapterItem(){
        private val layoutId = AppResources.LayoutIds.facetItem

        override val layoutRes: Int get() {
            return layoutId
        }

        /**
         * Puts the facet label on the button; the cast relies on this row's holder having come
         * from createViewHolder below.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as FacetViewHolder).binding.button.text = facet.label
        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return FacetViewHolder(view)
        }
    }

    private inner class FacetValueViewHolder(view: View) : ItemViewHolder<FacetValueItem>(view),View.OnClickListener{
        internal val binding: LinearTextLayoutBinding = LinearTextLayoutBinding.bindView(view)

        init {
            binding.textView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when(view){
                binding.textView ->{
                    // Skips the callback when the row was built without a breadcrumb.
                    adapterItem?.facetValue?.let {
                        facetValueSelectedListener?.invoke(it)
                    }
                }
            }
        }
    }

    inner class FacetValueItem(val facetValue: Breadcrumb? = null,val selectedFacet:String) : AdapterItem(){
        private val layoutId = AppResources.LayoutIds.facetValueItem

        override val layoutRes: Int get() {
            return layoutId
        }

        /**
         * Shows only the selected facet name, in textView2; the breadcrumb is used for taps, not
         * for display.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as FacetValueViewHolder).binding?.textView2?.text = selectedFacet
        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return FacetValueViewHolder(view)
        }
    }
}
