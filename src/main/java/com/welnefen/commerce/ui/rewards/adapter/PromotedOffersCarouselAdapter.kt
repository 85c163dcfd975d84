/*
 * Shows action items as a carousel of network images, rebuilding every item on each
 * setCarouselItems call through notifyDataSetChanged. Each holder wires its image tap once at
 * creation and resolves the bound item at tap time, sending the action's analytics event and, when
 * a deep-link URL is present, handing the link to the listener.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.model2.ActionItem
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.CtaImageBinding
import com.welnefen.commerce.extensions.loadNetworkImage
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import deeplink.ImageLoader

class PromotedOffersCarouselAdapter(context: Context, val listener: ImageLoader?) :
    HeterogeneousAdapter(context) {

    fun setCarouselItems(carouselItems: List<ActionItem>) {
        this.items = carouselItems.map { CarouselItem(it) }
        notifyDataSetChanged()
    }

    private inner class CarouselItem(val sectionSpec: ActionItem) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_PROMOTED_OFFERS_CAROUSEL_ITEM

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // Holders of any other type are left unbound without error.
            if (holder !is HeroCarouselSectionPanelViewHolder) return
            with(holder.binding) {
                shapeImage.loadNetworkImage(sectionSpec.image)
                // The label is set although the holder hides this button at creation.
                ctaButton.text = sectionSpec.action.buttonLabel
            }
        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder =
            HeroCarouselSectionPanelViewHolder(view)
    }

    private inner class HeroCarouselSectionPanelViewHolder(view: View) :
        ItemViewHolder<CarouselItem>(view), View.OnClickListener {

        val binding: CtaImageBinding = CtaImageBinding.bind(view).apply {
            textView.isVisible = false
            shapeImage.setOnClickListener(this@HeroCarouselSectionPanelViewHolder)
            ctaButton.isVisible = false
        }

        override fun onClick(view: View?) {
            // No bound item or no action ends the tap silently.
            val carouselItem: CarouselItem = adapterItem ?: return
            val buttonAction = carouselItem.sectionSpec.action ?: return
            // The analytics event is sent before the URL check, so a tap with an empty link still
            // reports.
            buttonAction.analyticsEvent?.send()

            val url = buttonAction.deepLink.url
            if (!url.isNullOrEmpty()) {
                listener?.openDeepLink(buttonAction.deepLink, buttonAction.buttonLabel)
            }
        }
    }
}
