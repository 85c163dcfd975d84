/*
 * Shows HeroCarouselSection entries as image tiles: setCarouselItems wraps each in an inner
 * SectionItem that binds the image and its description, and the inner view holder turns an image
 * tap into analytics and a deep link opened through the optional listener.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.CtaImageBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder

import app.search.item.SectionItem as HeroCarouselSection
import deeplink.ImageLoader

class HeroCarouselPanelAdapter(
  context: Context,
  val listener: ImageLoader?,
) : HeterogeneousAdapter(context) {

  fun setCarouselItems(carouselItems: List<HeroCarouselSection>) {
    val items = ArrayList<AdapterItem>(carouselItems.size)
    for (carouselItem in carouselItems) {
      items.add(SectionItem(carouselItem))
    }
    this.items = items
    notifyDataSetChanged()
  }

  private inner class SectionItem(val sectionSpec: HeroCarouselSection) : AdapterItem() {
    override val layoutRes = AppResources.LayoutIds.cta_image

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
      if (viewHolder is HeroCarouselSectionPanelViewHolder) {
        val binding = viewHolder.binding
        binding.shapeImage.also {
          setImageSpec(it, sectionSpec.image)
          // The subtitle doubles as the image's accessibility description.
          it.contentDescription = sectionSpec.subtitle
        }
        binding.ctaButton.setText(sectionSpec.action?.buttonLabel)
      }
    }

    override fun createViewHolder(view: View): HeroCarouselSectionPanelViewHolder {
      return HeroCarouselSectionPanelViewHolder(view)
    }
  }

  private inner class HeroCarouselSectionPanelViewHolder(view: View) :
    ItemViewHolder<SectionItem>(view),
    View.OnClickListener {
    val binding: CtaImageBinding = CtaImageBinding.bind(view)

    init {
      // Done once per holder: the text and button are hidden, so the image is the only visible,
      // clickable part of the row.
      binding.textView.visibility = View.GONE
      binding.shapeImage.setOnClickListener(this)
      binding.ctaButton.visibility = View.GONE
    }

    /**
     * Does nothing while no item is attached; otherwise it sends the action's event before opening
     * its deep link, and sends the section's analyticsInfo even when there is no action or
     * listener.
     */
    override fun onClick(view: View?) {
      adapterItem?.sectionSpec?.action?.run {
        analyticsEvent?.send()
        listener?.openDeepLink(deepLink, buttonLabel)
      }
      adapterItem?.sectionSpec?.analyticsInfo?.send()
    }
  }
}
