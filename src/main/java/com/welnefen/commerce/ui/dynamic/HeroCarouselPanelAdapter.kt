package com.welnefen.commerce.ui.dynamic

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.dynamic.model.HeroCarouselSectionPanel
import com.welnefen.commerce.ui.util.setImage
import com.welnefen.commerce.customview.CtaButton

class HeroCarouselPanelAdapter(context: Context, val dynamicContentActionListener: DynamicContentAdapter.DynamicContentActionListener?): HeterogeneousAdapter(context) {
    fun setData(carouselItems: List<HeroCarouselSectionPanel>) {
        // Replaces the whole list and rebinds every panel. An empty list clears the carousel.
        items = carouselItems.map { HeroCarouselSectionPanelAdapterItem(it) }
        notifyDataSetChanged()
    }

    private inner class HeroCarouselSectionPanelAdapterItem(val sectionSpec: HeroCarouselSectionPanel) : HeterogeneousAdapter.AdapterItem() {
        override val layoutId: Int
            get() = R.layout.dc_carousel_panel_item

        override fun onCreateViewHolder(view: View): HeroCarouselSectionPanelViewHolder {
            return HeroCarouselSectionPanelViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as HeroCarouselSectionPanelViewHolder
            viewHolder.backgroundImage.setImage(sectionSpec.image)
            viewHolder.ctaButton.text = sectionSpec.action?.buttonLabel
        }
    }

    private inner class HeroCarouselSectionPanelViewHolder(view: View) : HeterogeneousAdapter.AdapterItemViewHolder<HeroCarouselSectionPanelAdapterItem>(view), View.OnClickListener {
        val headline: TextView = view.findViewById(R.id.headline_text)
        val backgroundImage: ImageView = view.findViewById(R.id.image)
        val ctaButton: Button = view.findViewById<CtaButton>(R.id.cta_order_now_button)

        init {

            // Headline and button are hidden for every panel, so the image is the only tap target.
            // That is why binding sets the button text but attaches no listener to it.
            headline.visibility = View.GONE
            backgroundImage.setOnClickListener(this)
            ctaButton.visibility = View.GONE
        }
        /**
         * Reads the item bound at tap time, so a recycled holder opens the current panel's link. A
         * panel with no action, or a null listener, does nothing.
         */
        override fun onClick(v: View?) {
            adapterItem?.sectionSpec?.action?.let { dynamicContentActionListener?.onDeepLink(it.deepLink, it.buttonLabel) }
        }
    }
}
