/*
 * Shows car wash subscription products as rows, each with a name, a formatted price and a nested
 * two-column grid of amenities that opens when its title is tapped. updateWashTypes wraps and
 * sorts the products and replaces the items. Each item binds its own view holder, which owns a
 * nested amenities adapter. At most one row is open at a time, tracked by a shared selected
 * position that every bind checks. The CTA button shows only when amenities are enabled, and it
 * passes its product to onItemClick.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import androidx.databinding.DataBindingUtil
import com.welnefen.commerce.databinding.CtaListBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import app.format2.TextFormatters
import app.model4.ProductModel
import java.math.BigDecimal

class CarWashPlpWashTypesAdapter(val context: Context, val pageLabel: String) :
    HeterogeneousAdapter(context) {
    companion object {
        const val PAGE_LABEL: String = "Page Label"
        const val MONTHLY: String = "monthly"
        const val WEEKLY: String = "weekly"
        const val QUARTERLY: String = "quarterly"
        const val ANNUALLY: String = "annually"
    }
    /**
     * Set by the host to receive the product whose CTA button was tapped; while it is null, taps
     * do nothing.
     */
    var onItemClick: ((ProductModel) -> Unit)? = null
    private var showAmenities: Boolean = false

    /**
     * Adapter position of the open row, or -1 when no row is open; all items share it, so opening
     * one row closes the rest on the next rebind.
     */
    private var selectedPosition = -1

    /**
     * Replaces all rows; products with no price end up last, because Kotlin orders null below any
     * value and the sort is descending.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateWashTypes(carWashSubscriptionModel: List<ProductModel>, showAmenities: Boolean) {

        // Most expensive wash types first
        val items = carWashSubscriptionModel.map { CarWashTypesAdapterItem(it) }
            .sortedByDescending { it.productModel.displayPrice?.priceValue }

        // Stored before the refresh so that every rebind reads the new flag for CTA visibility.
        this.showAmenities = showAmenities

        this.items = items
        notifyDataSetChanged()
    }

    private fun notifyItemClick(productModel: ProductModel) {
        this.onItemClick?.invoke(productModel)
    }

    inner class CarWashTypesAdapterItem(val productModel: ProductModel) : AdapterItem() {

        private val layoutId = R.layout.carwash_plp_wash_options_item

        override val layoutRes = layoutId

        @SuppressLint("NotifyDataSetChanged")
        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as CarWashTypesAdapterItemViewHolder).binding.titleText.text = productModel.name
            viewHolder.binding.ctaButton.visibility = if (showAmenities) View.VISIBLE else View.GONE
            // Hidden first, then set for real by setAmenitiesVisible further down.
            viewHolder.binding.recyclerView.visibility = View.GONE
            val price = productModel.displayPrice?.priceValue ?: BigDecimal.ZERO
            // The billing period is read from imageUrl; a null becomes empty and takes the
            // no-suffix branch.
            val priceType: String = productModel.imageUrl ?: ""
            // Only monthly, quarterly and annually get a suffix; weekly and any other value give
            // null.
            val pricePer: String? = when (priceType) {
                MONTHLY -> "/mo"
                QUARTERLY -> "/qt"
                ANNUALLY -> "/yr"
                else -> null
            }
            // With a suffix, the last pricePer.length characters (3 for "/mo") get the suffix
            // style; without one, only the first character of the amount gets the symbol style.
            pricePer?.let {
                viewHolder.binding.subtitleText.text = TextFormatters.styleLastChars(
                    viewHolder.itemView.context,
                    TextFormatters.formatDollarAmount(price, pricePer),
                    pricePer.length,
                    R.style.PriceSuffixText,
                    R.style.PriceSymbolText
                )
            } ?: run {
                viewHolder.binding.subtitleText.text = TextFormatters.styleFirstChar(
                    viewHolder.itemView.context,
                    TextFormatters.formatDollarAmount(price),
                    R.style.PriceSymbolText
                )
            }
            // Filled on every bind, even while the row is closed, so opening it needs only a
            // visibility change.
            viewHolder.amenitiesAdapter.setAmenities(productModel.coupons)

            val isSelected = viewHolder.absoluteAdapterPosition == selectedPosition
            viewHolder.setAmenitiesVisible(isSelected)

            viewHolder.binding.titleText.setOnClickListener {
                // Tapping the open row closes it and tapping another row opens that one; the full
                // refresh then closes the row that was open before.
                selectedPosition = if (isSelected) -1 else viewHolder.absoluteAdapterPosition
                notifyDataSetChanged()
            }

            viewHolder.binding.ctaButton.setOnClickListener {
                notifyItemClick(productModel)
            }
        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return CarWashTypesAdapterItemViewHolder(view)
        }
    }

    private inner class CarWashTypesAdapterItemViewHolder(view: View) :
        ItemViewHolder<CarWashTypesAdapterItem?>(view) {
        /**
         * Each view holder keeps its own nested adapter, and every bind refills it.
         */
        val amenitiesAdapter: CarWashTypeAmenitiesAdapter = CarWashTypeAmenitiesAdapter(view.context)

        /**
         * Throws if the view is not a data-binding layout, because bind then returns null.
         */
        val binding: CtaListBinding = DataBindingUtil.bind(view)!!

        init {

            val recyclerView = binding.recyclerView
            // Amenities are laid out in two columns.
            val layoutManager = GridLayoutManager(recyclerView.context, 2)

            // Set up RecyclerView
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = amenitiesAdapter
        }


        /**
         * Shows or hides the amenity grid and swaps the title's leading icon to match.
         */
        fun setAmenitiesVisible(visible: Boolean) {
            binding.recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_wash_type_expanded,
                    0,
                    0,
                    0
                )
            } else {
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_wash_type_collapsed,
                    0,
                    0,
                    0
                )
            }
        }
    }
}
