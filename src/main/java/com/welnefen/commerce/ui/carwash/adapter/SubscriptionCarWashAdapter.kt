/*
 * Shows a car wash subscription page as a list of sections built from SectionSpec models: a
 * KeyValueItem becomes a location row, a CarWashPlpComponent becomes a nested list of wash types,
 * and a TitleItem becomes a disclaimer. setSections converts the specs into section items, diffs
 * them against the current items and dispatches the changes. Each section item supplies its
 * layout, creates its own view holder and binds it. Clicks on a wash type or on the location text
 * are passed to the public listeners.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import commerce.ui.model.CarWashPlpComponent
import commerce.ui.model.KeyValueItem
import commerce.ui.model.TitleItem
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.IncludedFourTextBinding
import com.welnefen.commerce.databinding.RecyclerViewBinding
import com.welnefen.commerce.databinding.TitleTextBinding4
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.util.WelnefenStringUtils
import app.model4.ProductModel
import app.search.item.SectionSpec

class SubscriptionCarWashAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Receives the product of a wash type clicked in a nested list. While it is null, those clicks
     * do nothing.
     */
    var productClickListener: ((ProductModel) -> Unit)? = null

    var locationClickListener: (() -> Unit)? = null

    /**
     * Passed to the wash types adapter together with the wash types.
     */
    var enabled: Boolean = false

    /**
     * Built once and handed to every nested wash types adapter. It reads productClickListener at
     * click time, so a listener assigned after the holders exist still receives clicks.
     */
    private val productClickHandler: (ProductModel) -> Unit = { onProductClick(it) }

    private fun onProductClick(productModel: ProductModel) {
        productClickListener?.invoke(productModel)
    }

    private fun updateSections(list: List<SectionSpec>) {
        val newItems = list.toItems()
        // The diff must be computed before items is replaced, because it compares the old list
        // with the new one. Dispatching it afterwards updates only the affected positions.
        val result = calculateDiff(items, newItems)
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    fun setSections(sections: List<SectionSpec>) = updateSections(sections)

    /**
     * Specs of any other type are dropped and the order is kept. Four specs with one unknown type
     * therefore give three items.
     */
    private fun List<SectionSpec>.toItems(): List<SectionItem> {
        val items = mutableListOf<SectionItem>()
        forEach {
            when (it) {
                is KeyValueItem -> items.add(LocationItem(it))
                is CarWashPlpComponent -> items.add(WashTypesItem(it))
                is TitleItem -> items.add(DisclaimerItem(it))
            }
        }
        return items
    }

    private fun calculateDiff(
        oldItems: List<AdapterItem>, newItems: List<AdapterItem>
    ): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // A non-null payload for every change lets the default item animator rebind the
            // existing view holder instead of swapping in a new one.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = true
            override fun getOldListSize(): Int = oldItems.size
            override fun getNewListSize(): Int = newItems.size
            // Items matched across the two lists are never treated as equal, so each matched item
            // is reported as changed and rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldItems[oldItemPosition]
                val new = newItems[newItemPosition]
                // Items match by class alone. For example, old [Location, WashTypes] against new
                // [Location, WashTypes, Disclaimer] gives two changes and one insertion at
                // position 2.
                return old::class == new::class
            }
        })
    }

    private inner class LocationItem(val model: KeyValueItem) : SectionItem(model) {

        private val layoutId = R.layout.carwash_plp_location

        override val layoutRes = layoutId

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as LocationViewHolder) {
                // When the key is present it is given bold spans. A null key leaves the text null
                // and hides the view.
                val siteNumberText = model.key?.let { with(WelnefenStringUtils) { it.buildBoldSpans() } }
                binding.fourthText.text = siteNumberText
                binding.fourthText.isVisible = siteNumberText != null
                binding.includedHeader.messageText.text = model.value
                // This listener replaces any earlier one each time the holder is bound.
                binding.includedHeader.messageText.setOnClickListener(::onLocationClick)
            }
        }

        private fun onLocationClick(v: View) {
            locationClickListener?.invoke()
        }

        override fun createViewHolder(view: View) = LocationViewHolder(view)
    }

    private inner class DisclaimerItem(val model: TitleItem) : SectionItem(model) {

        private val layoutId = R.layout.carwash_plp_disclaimer_section

        override val layoutRes = layoutId

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as DisclaimerViewHolder) {
                binding.textView.text = model.title
            }
        }

        override fun createViewHolder(view: View) = DisclaimerViewHolder(view)
    }

    private inner class WashTypesItem(val model: CarWashPlpComponent) : SectionItem(model) {

        private val layoutId = R.layout.carwash_plp_wash_types_section

        override val layoutRes = layoutId

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as WashTypesViewHolder) {
                // Each bind pushes the current items and the enabled flag into this holder's
                // nested adapter. A change to enabled therefore appears only after the section is
                // rebound.
                washTypesAdapter.updateWashTypes(model.items, enabled)
            }
        }

        override fun createViewHolder(view: View) = WashTypesViewHolder(view)

    }

    private inner class WashTypesViewHolder(view: View) : BaseViewHolder<WashTypesItem>(view) {
        /**
         * The !! throws if the view has no data binding, so the layout must be a data-binding
         * layout.
         */
        val binding: RecyclerViewBinding = DataBindingUtil.bind(view)!!
        /**
         * Each holder creates its own nested adapter once, when the holder is constructed.
         */
        val washTypesAdapter: CarWashPlpWashTypesAdapter =
            CarWashPlpWashTypesAdapter(view.context, "carWashSubscriptionPLPPage").also {
                it.onItemClick = productClickHandler
            }

        init {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = washTypesAdapter
            }
        }

    }

    private inner class LocationViewHolder(view: View) : BaseViewHolder<LocationItem>(view) {
        val binding: IncludedFourTextBinding = DataBindingUtil.bind(view)!!
    }

    private inner class DisclaimerViewHolder(view: View) : BaseViewHolder<DisclaimerItem>(view) {
        val binding: TitleTextBinding4 = TitleTextBinding4.bind(view)
    }

    private abstract inner class BaseViewHolder<T : SectionItem>(view: View) : ItemViewHolder<T>(view)

    /**
     * Equality and hash code depend only on the wrapped spec. Two items of different subclasses
     * that wrap equal specs are therefore equal.
     */
    abstract class SectionItem(val sectionSpec: SectionSpec) : AdapterItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionItem) return false
            if (sectionSpec != other.sectionSpec) return false

            return true
        }

        override fun hashCode(): Int {
            return sectionSpec.hashCode()
        }

    }
}
