/*
 * Turns a list of product entries into carousel rows and binds each row to either an ad layout or
 * a product tile layout. `setItems` picks one row type for the whole list, replaces the adapter's
 * items and redraws everything. Each row type makes its own view holder and fills that holder's
 * binding from its `ProductItem`. On a click, a holder reads its row's entry and passes the badge
 * to `onItemClick`. It then sends the action's analytics event and hands the deep link and button
 * label to `clickListener`, both of which come from the outer adapter.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.CtaButtonLayoutBinding
import com.welnefen.commerce.databinding.LinearImageTextBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.SizedImageSpecList
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import app.search.item.ProductItem
import deeplink.ImageLoader

/**
 * Sponsored and product panels.
 */
class ProductCarouselPanelAdapter(
    context: Context,
    val clickListener: ImageLoader?,
    val onItemClick: ((badge: String) -> Unit)? = null,
) : HeterogeneousAdapter(context) {

    /**
     * Replaces the whole list on every call and redraws all rows without diffing, so an empty list
     * leaves the carousel with no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(
        carouselItems: List<ProductItem>,
        padded: Boolean = false,
        isAd: Boolean = false,
        sponsored: Boolean = false
    ) {
        val items = mutableListOf<AdapterItem>()
        // `isAd` is read once per call, so a list becomes all ad rows or all product rows;
        // `padded` and `sponsored` only affect product rows.
        carouselItems.forEach {
            items.add(
                if (isAd) AdCarouselItem(it)
                else ProductCarouselPanelAdapterItem(it, padded, sponsored)
            )
        }
        // The items must be swapped before the notify call, so the RecyclerView reads the new list
        // when it rebinds.
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * A product tile row; it keeps its own entry and flags so a click handler can find the entry
     * again later.
     */
    private inner class ProductCarouselPanelAdapterItem(val sectionSpec: ProductItem, val padded: Boolean, val sponsored: Boolean) :
        AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.linear_image_text

        override fun createViewHolder(view: View) = ProductViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // A holder of any other type is left unbound.
            if (holder is ProductViewHolder) with(holder.binding) {
                titleText.text = sectionSpec.name
                setImageSpec(shapeImage, sectionSpec.image)
                // Both branches set visibility, because a recycled holder could otherwise keep the
                // subtitle state of the row it showed before.
                subtitleText.visibility = if (sponsored) View.VISIBLE else View.GONE
                // Only a sized image list carries alt text; any other image type leaves the
                // description untouched.
                val sizes = (sectionSpec.image as? SizedImageSpecList)?.sizes
                if (!sizes.isNullOrEmpty()) {
                    // Takes the first size's alt text and falls back to a single space when that
                    // alt text is null.
                    shapeImage.contentDescription = sizes.getOrNull(0)?.altText ?: " "
                }
                // Left, top and right use `carouselItemPadding` and the bottom uses
                // `carouselItemPaddingBottom`; without `padded` the padding is not touched.
                if (padded) linearLayout.setPadding(
                    appResources.getDimensionPixelOffset(R.dimen.carouselItemPadding),
                    appResources.getDimensionPixelOffset(R.dimen.carouselItemPadding),
                    appResources.getDimensionPixelOffset(R.dimen.carouselItemPadding),
                    appResources.getDimensionPixelOffset(R.dimen.carouselItemPaddingBottom)
                )
            }
        }
    }

    /**
     * The whole tile is the click target; `adapterItem` is nullable, so a click with no row
     * attached does nothing.
     */
    private inner class ProductViewHolder(view: View) : ItemViewHolder<ProductCarouselPanelAdapterItem>(view), View.OnClickListener {
        override fun onClick(view: View?) {
            // The badge callback runs first, then the analytics event is sent before the deep link
            // opens; each step is skipped when its value or receiver is null.
            adapterItem?.sectionSpec?.badge?.let { onItemClick?.invoke(it) }
            adapterItem?.sectionSpec?.action?.let { action ->
                action.analyticsEvent?.send()
                clickListener?.openDeepLink(action.deepLink, action.buttonLabel)
            }
        }

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so `binding`
         * must stay above the init block that uses it.
         */
        val binding: LinearImageTextBinding = LinearImageTextBinding.bind(view)
        init {
            binding.linearLayout.setOnClickListener(this)
        }
    }

    /**
     * An ad row: its title, logo and call-to-action label come from the same `ProductItem` fields
     * that product rows use.
     */
    private inner class AdCarouselItem(val sectionSpec: ProductItem) :
        AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_DEALS_ITEM

        override fun createViewHolder(view: View) = AdViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is AdViewHolder) with(holder.binding) {
                titleText.text = sectionSpec.name
                setImageSpec(logoImage, sectionSpec.image)
                // The button label here is the same one `onClick` passes along with the deep link.
                ctaButton.text = sectionSpec.action.buttonLabel
            }
        }
    }

    /**
     * The container and the call-to-action button share this handler, so tapping either one gives
     * the same badge, analytics and deep-link steps.
     */
    private inner class AdViewHolder(view: View) : ItemViewHolder<AdCarouselItem>(view), View.OnClickListener {
        override fun onClick(view: View?) {
            adapterItem?.sectionSpec?.badge?.let { onItemClick?.invoke(it) }
            adapterItem?.sectionSpec?.action?.let { action ->
                action.analyticsEvent?.send()
                clickListener?.openDeepLink(action.deepLink, action.buttonLabel)
            }
        }
        /**
         * Declared before the init block for the same initialization-order reason as in the
         * product holder.
         */
        val binding: CtaButtonLayoutBinding = CtaButtonLayoutBinding.bind(view)
        init {
            binding.container.setOnClickListener(this)
            binding.ctaButton.setOnClickListener(this)
        }
    }
}
