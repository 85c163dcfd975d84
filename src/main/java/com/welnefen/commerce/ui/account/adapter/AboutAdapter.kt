/*
 * Feeds a RecyclerView with the About screen's rows: one clickable row per policy title, an
 * optional extra row, and a last row showing the installed app version. setPolicies rebuilds the
 * whole item list in that order and refreshes every row. Each item type supplies its own layout
 * and view holder to the shared HeterogeneousAdapter base. Clicks on policy rows reach the
 * optional listener with the row's adapter position. createItemDecoration supplies a decoration
 * that reserves space above each row and draws a divider there.
 */
package com.welnefen.commerce.ui.account.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources.Drawables
import com.welnefen.commerce.AppResources.LayoutIds
import com.welnefen.commerce.AppResources.Strings
import com.welnefen.commerce.databinding.PriceRowBinding
import com.welnefen.commerce.databinding.SingleTextBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import kotlin.math.roundToInt

class AboutAdapter(private val context: Context) : HeterogeneousAdapter(context) {

    val hostContext: Context
        get() = context
    /**
     * Optional, and clicks are ignored while it is null. Because policies come first, a reported
     * position equals that policy's index in the list passed to setPolicies.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    internal inner class VersionItem :
        AdapterItem() {
        override val layoutRes: Int = LayoutIds.singleText

        /**
         * Suppressed because this getPackageInfo overload, which takes int flags, is deprecated on
         * newer API levels.
         */
        @Suppress("DEPRECATION")
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val dataBinding = (holder as VersionViewHolder).binding
            dataBinding.titleText.text =
                hostContext.getString(
                    Strings.appVersionFormat,
                    hostContext.packageManager.getPackageInfo(hostContext.packageName, 0).versionName
                )
        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return VersionViewHolder(view)
        }
    }

    private class VersionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: SingleTextBinding = SingleTextBinding.bind(view)
    }

    internal inner class PolicyItem(val title: String) :
        AdapterItem() {
        override val layoutRes: Int = LayoutIds.price_row
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as PolicyViewHolder).binding.valueText.setText(title)
        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return PolicyViewHolder(view)
        }
    }

    private inner class PolicyViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val binding: PriceRowBinding = PriceRowBinding.bind(view)

        init {
            binding.valueText.setOnClickListener(this)
            binding.titleText.setOnClickListener(this)
        }

        /**
         * Both texts report the same row. bindingAdapterPosition can be RecyclerView.NO_POSITION
         * while a row is being removed or right after a full reset, so the listener may receive
         * -1.
         */
        override fun onClick(v: View?) {
            if (listener != null) {
                listener!!.onItemClick(bindingAdapterPosition)
            }
        }

    }

    internal class ExtraItem : AdapterItem() {
        override val layoutRes: Int = LayoutIds.LAYOUT_ID_ABOUT_VERSION_ITEM

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {

        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return ExtraViewHolder(view)
        }

        class ExtraViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * Replaces every item rather than merging, so a second call drops the previous rows. With an
     * empty list the adapter still shows the version row.
     */
    fun setPolicies(aboutPoliciesList: List<String>, hasEnterssoUrl: Boolean) {
        val adapterItems: MutableList<AdapterItem> = mutableListOf()
        aboutPoliciesList.map { adapterItems.add(PolicyItem(it)) }
        if(hasEnterssoUrl) {
            adapterItems.add(ExtraItem())
        }
        adapterItems.add(VersionItem())
        items = adapterItems
        notifyDataSetChanged()
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return MyProfileMenuListItemDecoration()
    }


    // Draws the divider above each child, following its translation and alpha.
    private inner class MyProfileMenuListItemDecoration : RecyclerView.ItemDecoration() {
        private val divider = loadDivider(Drawables.listDivider)

        @Suppress("SameParameterValue")
        private fun loadDivider(@DrawableRes res: Int): Drawable? {
            return ResourcesCompat.getDrawable(
                hostContext.resources,
                res,
                null
            )
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Clears any earlier offsets and keeps only a top gap as tall as the divider. When no
            // drawable was returned, the gap is 0.
            outRect.setEmpty()
            outRect.top = divider?.intrinsicHeight ?: 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (child in parent.children) {
                val d = divider ?: continue

                // Follows the child's translationY so the divider moves with animated rows. For
                // example, top 100 and translationY 12.4 give 112, so a 2-pixel divider spans 110
                // to 112.
                val top = child.top + child.translationY.roundToInt()
                d.setBounds(0, top - d.intrinsicHeight, parent.width, top)
                // Maps view alpha 0..1 to drawable alpha 0..255, so dividers fade with their rows.
                // For example, 0.5 gives 127.5, which rounds to 128.
                d.alpha = (child.alpha * 255).roundToInt()
                d.draw(c)
            }
        }
    }
}
