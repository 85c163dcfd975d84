package com.welnefen.commerce.ui.plp

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter

class ProductTimingsAdapter(context: Context) : HeterogeneousAdapter(context) {

    /**
     * Builds one item per day of the week in the model
     */
    fun setData(colorList: ProductAvailabilityModel) {
        // Each entry in daysOfTheWeek adds one item holding the whole model. If daysOfTheWeek is
        // null, an empty list is passed on.
        val list = mutableListOf<AdapterItem>()
        colorList.daysOfTheWeek?.forEach { color ->
            list.add(ProductAvailabilityItem(colorList))
        }
        this.setItems(list)
        // A full refresh is used because the entire item list is swapped.
        notifyDataSetChanged()
    }

    /**
     * AdapterItem subclass showing the day and time at its position
     */
    private inner class ProductAvailabilityItem(val productAvailabilityModel: ProductAvailabilityModel) : AdapterItem() {
        override val layoutId: Int = R.layout.product_time

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            holder.let { (it as ProductAvailabilityViewHolder).apply {

                dayAvailability?.let {
                    // Day and time are read at the same index, the holder's adapter position. With
                    // seven days, position 3 shows daysOfTheWeek[3] beside timeOfTheDay[3].
                    this.dayAvailability?.text = productAvailabilityModel.daysOfTheWeek?.get(holder.adapterPosition)
                }

                timeAvailability?.let {
                    this.timeAvailability?.text = productAvailabilityModel.timeOfTheDay?.get(holder.adapterPosition)
                }
            }}
        }

        override fun onCreateViewHolder(view: View): ProductAvailabilityViewHolder {
            return ProductAvailabilityViewHolder(view)
        }
    }

    /**
     * AdapterItemViewHolder subclass holding the day and time views
     */
    private inner class ProductAvailabilityViewHolder(view: View): AdapterItemViewHolder<ProductAvailabilityItem>(view) {

        /**
         * These views are nullable because findViewById returns null when the id is absent from
         * the layout.
         */
        val dayAvailability: TextView? = view.findViewById(R.id.day_availability)
        val timeAvailability: TextView? = view.findViewById(R.id.time_availability)
    }
}
