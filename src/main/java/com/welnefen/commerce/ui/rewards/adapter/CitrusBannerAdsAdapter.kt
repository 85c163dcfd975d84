/*
 * Turns a list of banner-ad sections into a single flat run of image rows for a RecyclerView.
 * setSections flattens every section's bannerList into CitrusBannerItem entries, replaces the
 * adapter's items and redraws all rows. Each item binds its banner's image URL, alt text and click
 * callback onto the shared shapeable-image view holder, and picks stroke and shape values by the
 * banner's slot id.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.menu.BannerAd
import app.menu.BannerAdList
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.ShapeableImageBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.converter.CommonConverter

class CitrusBannerAdsAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Receives the tapped banner; while it is null, taps on a banner do nothing.
     */
    var onBannerClick: ((BannerAd) -> Unit)? = null

    /**
     * Section boundaries are dropped and order is kept, so sections of 2 and 3 banners give 5 rows
     * in that order; an empty list leaves no rows.
     */
    private fun buildItems(sections: List<BannerAdList>) {
        val items = mutableListOf<AdapterItem>()

        sections.forEach {
            val banners = it.bannerList
            banners.forEach { item ->
                items.add(CitrusBannerItem(item))
            }
        }
        // Items are replaced wholesale rather than diffed, which is why setSections follows with a
        // full refresh.
        this.items = items
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSections(sections: List<BannerAdList>) {
        buildItems(sections)
        notifyDataSetChanged()
    }

    private inner class CitrusBannerViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ShapeableImageBinding.bind(view)
    }

    private inner class CitrusBannerItem(val banner: BannerAd) : AdapterItem() {

        override val layoutRes = R.layout.item_rewards_citrus_banner_ad

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return CitrusBannerViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val item = holder as CitrusBannerViewHolder
            // Image, text, listener and stroke values are all set on every bind, so a recycled
            // view keeps nothing from the banner it showed before.
            item.binding.shapeImage.apply {
                setImageSpec(CommonConverter.urlToImageSpec(banner.bannerImageUrl))
                contentDescription = banner.bannerAltText
                setOnClickListener {
                    onBannerClick?.invoke(this@CitrusBannerItem.banner)
                }
                // Small banners use the default stroke settings, all others zero the first two values
                when (this@CitrusBannerItem.banner.bannerSlotId) {
                    "Small_Banner" -> strokeSettings(context).let {
                        // The Triple from strokeSettings is applied as width, colour and shape
                        // model, in both branches, so no branch leaves an earlier row's values
                        // behind.
                        strokeWidth = it.first
                        strokeColor = it.second
                        shapeAppearanceModel = it.third
                    }
                    else -> strokeSettings(context, 0, 0).let {
                        strokeWidth = it.first
                        strokeColor = it.second
                        shapeAppearanceModel = it.third
                    }
                }
            }
        }
    }
}
