/*
 * Lists a wash type's amenities by name, one row per amenity, for the nested grid inside each wash
 * type row. setAmenities rebuilds the item list, and each item binds its name into its view
 * holder's binding.
 */
package com.welnefen.commerce.ui.carwash.adapter

import commerce.ui.model.AmenityModel
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.MessageBinding2
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter

class CarWashTypeAmenitiesAdapter(
    val context: Context
) : HeterogeneousAdapter(context) {

    fun setAmenities(amenities: List<AmenityModel>?) {
        val listItems: MutableList<AdapterItem> = mutableListOf()
        // A null list leaves the adapter empty instead of failing.
        amenities?.forEach { amenity -> listItems.add(AmenityItem(amenity)) }
        // Replaces the list rather than adding to it, so a recycled row shows only this product's
        // amenities.
        this.items = listItems
    }

    private inner class AmenityItem(val amenity: AmenityModel) : AdapterItem() {
        private val layoutId = R.layout.carwash_wash_options_amenity_item

        override val layoutRes = layoutId

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as AmenityViewHolder).binding.messageText.text = amenity.name
        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return AmenityViewHolder(view)
        }
    }

    private inner class AmenityViewHolder(view: View) : ItemViewHolder<AmenityItem>(view) {
        val binding: MessageBinding2 = MessageBinding2.bindView(view)
    }
}
