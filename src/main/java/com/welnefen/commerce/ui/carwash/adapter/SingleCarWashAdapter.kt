/*
 * Shows a car wash listing as a RecyclerView of typed rows. Each incoming SectionSpec becomes a
 * location, wash-types or disclaimer row, and other spec types are dropped. New sections are
 * diffed against the current rows, which then become the list. The location row reads the store
 * name and address held by the adapter. The wash-types row hosts a nested list whose product taps
 * are forwarded to productClickListener.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model4.ProductModel
import app.search.item.SectionSpec
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.IncludedFourTextBinding
import com.welnefen.commerce.databinding.RecyclerViewBinding
import com.welnefen.commerce.databinding.TitleTextBinding4
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import commerce.ui.model.CarWashPlpComponent
import commerce.ui.model.KeyValueItem
import commerce.ui.model.TitleItem

class SingleCarWashAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Listeners
     */
    var productClickListener: ((ProductModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setSections(sections: List<SectionSpec>) {
        submitSections(sections)
        // The diff has already been dispatched by submitSections; this call then invalidates every
        // row, so all rows bind again.
        notifyDataSetChanged()
    }

    /**
     * Wash Types info
     */
    private val productClickHandler = ::onProductClicked
    /**
     * Read when a wash-types row binds, so changing it only takes effect once that row is bound
     * again.
     */
    var washTypesEnabled: Boolean = false

    /**
     * Store info
     */
    private var storeName = ""
    private var storeAddress = ""

    @SuppressLint("NotifyDataSetChanged")
    fun setStoreInfo(name: String?, address: String?) {
        // Null becomes an empty string, which the location row treats as "hide this line".
        storeName = name ?: ""
        storeAddress = address ?: ""
        // The store info is not one of the rows, so a full refresh is what makes the location row
        // show the new values.
        notifyDataSetChanged()
    }

    /**
     * Location click handler
     */
    var locationClickListener: (() -> Unit)? = null

    /**
     * Update Section data
     */
    private fun submitSections(sections: List<SectionSpec>) {
        val sectionItems = buildSectionItems(sections)
        // The diff must be computed against the old items before they are replaced. Items are
        // replaced before dispatching, so the RecyclerView sees the new list when it reacts to the
        // updates.
        DiffUtil.calculateDiff(CarWashDiffCallback(items, sectionItems)).also {
            items = sectionItems
        }.dispatchUpdatesTo(this)
    }

    private fun buildSectionItems(sections: List<SectionSpec>): List<SectionItem> {
        return buildList {
            // Input order is kept, and specs that match no branch add no row. For example,
            // [KeyValueItem, unknown, TitleItem] yields [LocationItem, DisclaimerItem]; `when`
            // takes the first matching branch.
            sections.forEach { sectionSpec ->
                when (sectionSpec) {
                    is KeyValueItem -> LocationItem(sectionSpec)
                    is CarWashPlpComponent -> WashTypesItem(sectionSpec)
                    is TitleItem -> DisclaimerItem(sectionSpec) // any remaining TitleItem becomes disclaimer
                    else -> null
                }.also { item ->
                    if (item != null) {
                        add(item)
                    }
                }
            }
        }
    }

    private fun onProductClicked(product: ProductModel) {
        // The listener is read at click time, so a listener set after the rows were created is
        // still called.
        productClickListener?.invoke(product)
    }

    abstract class SectionItem(val sectionSpec: SectionSpec) : AdapterItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionItem) return false

            // Equality depends only on the wrapped spec, so two different row types wrapping equal
            // specs compare as equal.
            return sectionSpec == other.sectionSpec
        }

        override fun hashCode(): Int {
            return sectionSpec.hashCode()
        }
    }

    private abstract inner class SectionViewHolder<T : SectionItem>(view: View) :
        ItemViewHolder<T>(view)

    private inner class LocationViewHolder(view: View) : SectionViewHolder<LocationItem>(view) {
        val binding: IncludedFourTextBinding = IncludedFourTextBinding.bind(view)
    }

    private inner class LocationItem(val location: KeyValueItem) : SectionItem(location) {
        private val layoutId = R.layout.car_wash_plp_location_item

        override fun createViewHolder(view: View) = LocationViewHolder(view)

        override val layoutRes = layoutId

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as LocationViewHolder

            holder.binding.thirdText.text = location.key
            // A null key hides the label, while an empty key still shows it.
            holder.binding.thirdText.visibility =
                if (location.key != null) View.VISIBLE else View.GONE
            holder.binding.includedHeader.textView.text = location.value
            // A new click listener is set on every bind; each one calls whatever
            // locationClickListener holds when the view is tapped.
            holder.binding.includedHeader.textView.setOnClickListener {
                locationClickListener?.invoke()
            }
            holder.binding.firstText.text = storeName
            holder.binding.firstText.visibility =
                if (storeName.isNotEmpty()) View.VISIBLE else View.GONE
            holder.binding.secondText.text = storeAddress
            holder.binding.secondText.visibility =
                if (storeAddress.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private inner class DisclaimerViewHolder(view: View) :
        SectionViewHolder<DisclaimerItem>(view) {
        val binding: TitleTextBinding4 = TitleTextBinding4.bind(view)
    }

    private inner class DisclaimerItem(val disclaimer: TitleItem) : SectionItem(disclaimer) {
        private val layoutId = R.layout.car_wash_plp_disclaimer_item

        override fun createViewHolder(view: View) = DisclaimerViewHolder(view)

        override val layoutRes = layoutId

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as DisclaimerViewHolder
            holder.binding.textView.text = disclaimer.title
        }
    }

    private inner class WashTypesViewHolder(view: View) : SectionViewHolder<WashTypesItem>(view) {
        val binding: RecyclerViewBinding = RecyclerViewBinding.bind(view)
        /**
         * Each holder owns one nested adapter, created once and reused whenever the holder is
         * bound to new wash-type data.
         */
        val adapter = CarWashPlpWashTypesAdapter(
            view.context,
            "carWashSinglePLPPage"
        ).also {
            // This refers to onProductClicked, so nested taps reach productClickListener even if
            // it is reassigned later.
            it.onItemClick = productClickHandler
        }

        init {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(
                    binding.recyclerView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            binding.recyclerView.adapter = adapter
        }
    }

    private inner class WashTypesItem(val washTypes: CarWashPlpComponent) :
        SectionItem(washTypes) {
        private val layoutId = R.layout.car_wash_plp_wash_types_item
        override fun createViewHolder(view: View) = WashTypesViewHolder(view)

        override val layoutRes = layoutId

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as WashTypesViewHolder
            // The nested adapter receives the current items together with the adapter-level
            // washTypesEnabled flag.
            holder.adapter.updateWashTypes(washTypes.items, washTypesEnabled)
        }
    }

    /**
     * Diff Callback
     */
    class CarWashDiffCallback(
        private val oldItems: List<AdapterItem>,
        private val newItems: List<AdapterItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Rows count as the same item when their classes match. For old [Location, WashTypes]
            // and new [Location, WashTypes, Disclaimer], two rows match and one is inserted.
            return oldItem::class.java == newItem::class.java
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Returning false reports every matched row as changed, so each one binds again with
            // new data.
            return false
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            // Every change carries the same payload, true.
            return true
        }
    }
}
