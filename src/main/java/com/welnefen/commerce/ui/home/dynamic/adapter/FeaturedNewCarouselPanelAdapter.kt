/*
 * Shows a list of ImageCardSection entries as card rows in a RecyclerView: setCarouselItems wraps
 * each entry in a SectionItem, which creates its SectionViewHolder and fills the card's bound
 * views with the entry's text, image and button label.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.CtaCardBinding2
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder

import app.search.item.ImageCardSection

class FeaturedNewCarouselPanelAdapter(
  context: Context,
) : HeterogeneousAdapter(context) {

  /**
   * Replaces the whole list and calls notifyDataSetChanged, so every row is rebound with no
   * per-item animation; an empty input leaves the carousel empty.
   */
  fun setCarouselItems(carouselItems: List<ImageCardSection>) {
    val items = ArrayList<AdapterItem>()
    for (carouselItem in carouselItems) {
      items.add(SectionItem(carouselItem))
    }
    this.items = items
    notifyDataSetChanged()
  }

  private class SectionItem(val sectionSpec: ImageCardSection) : AdapterItem() {
    override val layoutRes = AppResources.LayoutIds.CTA_CARD_BINDING2

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
      // A holder of any other type is skipped instead of cast.
      if (viewHolder is SectionViewHolder) {
        val binding = viewHolder.binding
        binding.subtitleText.setText(sectionSpec.title)
        binding.titleText.setText(sectionSpec.subtitle)
        setImageSpec(binding.iconImage, sectionSpec.image)
        // With no action the label is set to null, which clears any text left over from a recycled
        // row.
        binding.ctaButton.setText(sectionSpec.action?.buttonLabel)

      }
    }

    override fun createViewHolder(view: View): SectionViewHolder {
      return SectionViewHolder(view)
    }
  }

  private class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {
    val binding: CtaCardBinding2 = CtaCardBinding2.bind(view)

    init {
      binding.ctaButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
    }
  }
}
