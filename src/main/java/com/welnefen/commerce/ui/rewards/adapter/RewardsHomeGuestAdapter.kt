/*
 * Turns a list of guest-user reward sections into rows for a list, with a header, items and
 * sub-items, each drawn by its own layout and view holder. setGuestUsers wraps each section in the
 * adapter item for its type, and each item then creates and binds its holder. The header's two
 * buttons report clicks through the optional listener. Item and sub-item rows share resolveColor
 * for their background color.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.CtaImageBinding2
import com.welnefen.commerce.databinding.LinearTextBinding2
import com.welnefen.commerce.databinding.TwoTextLinearBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import app.model2.GuestUserHeaderSection
import app.model2.GuestUserItemSection
import com.welnefen.commerce.ui.rewards.GuestUserSection
import app.model2.GuestUserSubItemSection

class RewardsHomeGuestAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Each callback receives the label currently shown on the button that was tapped, not a fixed
     * value.
     */
    interface Listener {

        fun onJoinNow(message: String)

        fun onSignIn(message: String)
    }

    // Only the "white" key maps to the white background; any other key uses the default color.
    private fun resolveColor(colorKey: String): Int {
        return if (colorKey == "white")
            ResourcesCompat.getColor(context.resources, AppResources.ColorRes.whiteBackground, null)
        else
            ResourcesCompat.getColor(context.resources, AppResources.ColorRes.defaultBackground, null)
    }

    /**
     * Stays null until a caller sets it; header button taps are silently dropped while it is null.
     */
    var listener: Listener? = null

    private fun notifyJoinNow(message: String) {
        listener?.onJoinNow(message)
    }

    private fun notifySignIn(message: String) {
        listener?.onSignIn(message)
    }

    /**
     * Sections are matched by runtime type, and a section that is none of the three handled
     * subtypes adds no row. The whole item list is replaced and notifyDataSetChanged rebinds every
     * visible row, so an empty input clears the list.
     */
    fun setGuestUsers(guestUserList: ArrayList<GuestUserSection>, showImage: Boolean) {

        val adapterList = ArrayList<AdapterItem>()
        for (x in guestUserList) {
            when (x) {
                is GuestUserHeaderSection -> adapterList.add(HeaderAdapterItem(x, showImage))
                is GuestUserItemSection -> adapterList.add(ItemAdapterItem(x))
                is GuestUserSubItemSection -> adapterList.add(SubItemAdapterItem(x))
            }
        }

        this.items = adapterList
        notifyDataSetChanged()
    }

    /**
     * The holder registers itself as the click listener for both header buttons and tells them
     * apart in onClick by comparing the clicked view.
     */
    private inner class HeaderViewHolder(itemView: View) : ItemViewHolder<HeaderAdapterItem>(itemView), View.OnClickListener {
        val binding: CtaImageBinding2 = CtaImageBinding2.bind(itemView)

        init {
            binding.ctaButton.setOnClickListener(this)
            binding.secondaryButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The message sent is read from the button text at click time.
            if (view == binding.ctaButton) this@RewardsHomeGuestAdapter.notifyJoinNow(
                binding.ctaButton.text.toString()
            )
            else if (view == binding.secondaryButton) this@RewardsHomeGuestAdapter.notifySignIn(
                binding.secondaryButton.text.toString()
            )
        }
    }

    private inner class HeaderAdapterItem(val section: GuestUserHeaderSection,val showImage: Boolean) :
        AdapterItem() {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.guestHeaderItem

        override fun createViewHolder(itemView: View): ItemViewHolder<out AdapterItem> =
            HeaderViewHolder(
                itemView
            )

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val h = holder as HeaderViewHolder
            // The image is only set when showImage is true; when it is false the image view keeps
            // whatever drawable it already had.
            if(showImage)
                h.binding.imageView.setImageDrawable(context.getDrawable(AppResources.DrawableRes.guestHeaderImage))
            h.binding.titleText.text = context.getString(section.message)
            // The buttons and the image are exclusive: showImage true hides both buttons, and
            // false shows them.
            h.binding.ctaButton.visibility = if(!showImage) View.VISIBLE else View.GONE
            h.binding.secondaryButton.visibility = if(!showImage) View.VISIBLE else View.GONE
        }
    }

    private inner class ItemSectionViewHolder(itemView: View) : ItemViewHolder<ItemAdapterItem>(itemView) {
        val binding: TwoTextLinearBinding = TwoTextLinearBinding.bind(itemView)
    }

    private inner class ItemAdapterItem(val section: GuestUserItemSection) : AdapterItem() {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.guestItem

        override fun createViewHolder(itemView: View): ItemViewHolder<out AdapterItem> =
            ItemSectionViewHolder(
                itemView
            )

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val i = holder as ItemSectionViewHolder
            val bgColor = resolveColor(section.bgColor)
            i.binding.root.setBackgroundColor(bgColor)
            i.binding.secondText.text = context.getString(section.title)
            // Visibility is set on both branches so that a recycled row never keeps the state from
            // its previous section. A null message hides firstText.
            section.message?.let {
                i.binding.firstText.text = context.getString(it)
                i.binding.firstText.visibility=View.VISIBLE
            } ?: run { i.binding.firstText.visibility = View.GONE }
        }
    }

    private inner class SubItemViewHolder(itemView: View) : ItemViewHolder<SubItemAdapterItem>(itemView) {
        val binding: LinearTextBinding2 = LinearTextBinding2.bind(itemView)
    }

    private inner class SubItemAdapterItem(val section: GuestUserSubItemSection) : AdapterItem() {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.guestSubItem

        override fun createViewHolder(itemView: View): ItemViewHolder<out AdapterItem> =
            SubItemViewHolder(
                itemView
            )

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val i = holder as SubItemViewHolder
            val bgColor = resolveColor(section.bgColor)
            i.binding.container.setBackgroundColor(bgColor)
            i.binding.secondText.text = context.getString(section.title)
            // Only a sub-item whose title resource equals the emphasized title gets the emphasized
            // style on thirdText.
            if(section.title==AppResources.StringRes.emphasizedSubItemTitle)
                i.binding.thirdText.setTextAppearance(AppResources.StyleIds.emphasizedText)
            // thirdText shows the string resource held in section.image, not a drawable.
            i.binding.thirdText.text = context.getString(section.image)
            i.binding.firstText.text = context.getString(section.message)
        }
    }
}
