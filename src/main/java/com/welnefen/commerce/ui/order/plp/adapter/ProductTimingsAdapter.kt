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
        val items = timings?.days?.map { ProductTimingItem(timings) } ?: ArrayList()
        this.setItems(items)
        this.notifyDataSetChanged()
    }

    private inner class ProductTimingItem(val timings: ProductAvailabilityModel?) : HeterogeneousAdapter.AdapterItem() {
        override val layoutRes = R.layout.title_subtitle

        override fun createViewHolder(itemView: View): HeterogeneousAdapter.ItemViewHolder<*> = ProductTimingViewHolder(itemView)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as ProductTimingViewHolder
            // The same index reads both days and times, so times needs an entry for every day.
            viewHolder.binding.titleText.text = timings?.days?.get(viewHolder.adapterPosition)
            viewHolder.binding.subtitleText.text = timings?.times?.get(viewHolder.adapterPosition)
        }
    }

    private class ProductTimingViewHolder(itemView: View) : HeterogeneousAdapter.ItemViewHolder<ProductTimingItem>(itemView) {
        val binding = TitleSubtitleBinding.bind(itemView)
    }
}
