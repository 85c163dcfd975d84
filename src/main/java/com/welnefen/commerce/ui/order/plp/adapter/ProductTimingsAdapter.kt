package com.welnefen.commerce.ui.order.plp.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.TitleSubtitleBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import app.model4.ProductAvailabilityModel

class ProductTimingsAdapter(context: Context) : HeterogeneousAdapter(context) {
    fun setTimings(timings: ProductAvailabilityModel?) {
        // One row per entry in days, each holding the whole model; null timings or null days gives
        // no rows.
        val items = timings?.daysOfTheWeek?.map { ProductTimingItem(timings) } ?: ArrayList<HeterogeneousAdapter.AdapterItem>()
        this.items = items
        this.notifyDataSetChanged()
    }

    private inner class ProductTimingItem(val timings: ProductAvailabilityModel?) : HeterogeneousAdapter.AdapterItem() {
        override val layoutRes = R.layout.product_time

        override fun createViewHolder(itemView: View): HeterogeneousAdapter.ItemViewHolder<*> = ProductTimingViewHolder(itemView)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as ProductTimingViewHolder
            // The same index reads both days and times, so times needs an entry for every day.
            viewHolder.binding.titleText.text = timings?.daysOfTheWeek?.get(viewHolder.adapterPosition)
            viewHolder.binding.subtitleText.text = timings?.timeOfTheDay?.get(viewHolder.adapterPosition)
        }
    }

    private inner class ProductTimingViewHolder(itemView: View) : HeterogeneousAdapter.ItemViewHolder<ProductTimingItem>(itemView) {
        val binding = TitleSubtitleBinding.bind(itemView)
    }

    companion object {
        /**
         * Where a timings balloon's arrow points: the anchor's left edge as a share of its parent's
         * width, e.g. 350 px in a 1000 px parent gives 0.35. A missing anchor counts as 700 px, and a
         * parent not measured yet as 1000 px wide.
         */
        fun arrowPosition(anchor: View?): Float =
            (anchor?.left ?: 700).toFloat() / ((anchor?.parent as? View)?.width?.takeIf { it > 0 } ?: 1000)
    }
}
