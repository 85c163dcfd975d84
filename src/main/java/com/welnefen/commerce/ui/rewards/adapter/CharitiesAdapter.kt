/*
 * Shows charity search results in a RecyclerView. updateAddresses turns a list of CharityModel,
 * the query and a status code into rows, diffs them against the current rows and dispatches the
 * changes. A non-empty list becomes one clickable row per charity plus a trailing footer unless
 * complete is true. An empty list becomes a prompt or a header chosen by query length and status.
 * Taps on a charity row reach the optional charityClickListener through notifyCharityClicked, and
 * createItemDecoration gives a decoration that reserves space for and draws a divider below
 * charity rows and no others.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model2.CharityModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.ConstraintImageBinding
import com.welnefen.commerce.databinding.ConstraintTextBinding4
import com.welnefen.commerce.databinding.ImageTextQuadBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import kotlin.math.roundToInt

class CharitiesAdapter(val context: Context) : HeterogeneousAdapter(context) {
    private fun submitAddresses(
        addresses: List<CharityModel>,
        query: String?,
        status: Int,
        complete: Boolean = false
    ) {
        val adapterItems = buildItems(addresses, query, status, complete)
        // The diff is taken against the rows still in items. items is then replaced before
        // dispatchUpdatesTo, so binds triggered by the notifications read the new rows.
        val result = computeDiff(items, adapterItems)
        items = adapterItems
        result.dispatchUpdatesTo(this)
    }

    private fun buildItems(
        list: List<CharityModel>,
        query: String?,
        status: Int,
        complete: Boolean = false
    ): List<AdapterItem> {
        val results = mutableListOf<AdapterItem>()
        // With an empty list, for example, query "ab" gives the prompt, query "food" with status 5
        // gives a header with the action, and query "food" with status 0 or 1 gives no rows at
        // all.
        if (list.isNotEmpty()) {
            list.forEach { address ->
                results.add(CharityItem(address))
            }
            if (complete) {
                return results
            }
            // trailing footer row while the list is not complete
            results.add(EmptyItem())
        } else {
            // no charities: prompt for a longer query or show a header for the status
            if (query == null || query.length < 3) {
                results.add(MessageItem(context.getString(AppResources.StringRes.charity_search_prompt)))
            } else if (status == SDM_MATCH || status == FUZZY_MATCH) {
                results.add(HeaderItem(query = query))
            } else if (status == SDM_MATCH_NOT_IN_OFG) {
                results.add(HeaderItem(query = query))
            } else if (status == OUTSIDE_MARKET) {
                results.add(HeaderItem(showAction = true, query = query))
            }
        }
        return results
    }

    private fun computeDiff(
        oldList: List<AdapterItem>,
        newList: List<AdapterItem>
    ): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Charities match by description, headers by query, and messages by text.
            // EmptyItem never matches, so the footer is removed and reinserted on every update.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return when {
                    oldItem is CharityItem -> {
                        if (newItem is CharityItem) {
                            // Identity rests on description alone, so a charity whose name or
                            // location changes but keeps its description keeps its row. Because
                            // contents are never reported as changed for charities, that row is
                            // not rebound.
                            oldItem.getCharity().description == newItem.getCharity().description
                        } else {
                            false
                        }
                    }
                    oldItem is HeaderItem -> {
                        if (newItem is HeaderItem) {
                            oldItem.query == newItem.query
                        } else {
                            false
                        }
                    }
                    else -> {
                        if (oldItem is MessageItem && newItem is MessageItem) {
                            oldItem.getMessage() == newItem.getMessage()
                        } else {
                            false
                        }
                    }
                }
            }

            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            // Matched headers are reported as changed when showAction differs; other matched items
            // are never reported as changed and are not rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // For example, an old header with showAction false and a new one for the same
                // query with showAction true give false here, so the header is rebound with the
                // new title and subtitle.
                return !(oldItem is HeaderItem && newItem is HeaderItem && oldItem.showAction != newItem.showAction)
            }

            // A non-null payload marks changed rows as partial updates, which lets the default
            // item animator rebind the existing holder instead of cross-fading a new one.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = true
        })
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return AddressListItemDecoration()
    }

    fun notifyCharityClicked(charity: CharityModel) {
        // With no listener set, taps on charity rows are ignored.
        if (charityClickListener != null) {
            charityClickListener!!.invoke(charity)
        }
    }

    /**
     * status defaults to 0, which matches none of the companion constants, so an empty list with a
     * query of three or more characters shows nothing. complete defaults to false, which keeps the
     * footer.
     */
    fun updateAddresses(
        suggestedAddresses: List<CharityModel>,
        query: String?,
        status: Int = 0,
        complete: Boolean = false
    ) {
        submitAddresses(suggestedAddresses, query, status, complete)
    }

    /**
     * Invoked with the tapped charity. Set it before rows can be tapped, as earlier taps are
     * dropped.
     */
    var charityClickListener: ((CharityModel) -> Unit)? = null

    private inner class AddressListItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Loaded once per decoration. getDrawable can return null, and then dividerFor yields null
         * for every row, so no space is reserved and nothing is drawn.
         */
        private val divider = loadDivider(AppResources.DrawableRes.charity_divider)

        private fun dividerFor(holder: RecyclerView.ViewHolder) = when (holder) {
            is CharityViewHolder -> this.divider
            else -> null
        }


        private fun loadDivider(@DrawableRes id: Int) = ResourcesCompat.getDrawable(context.resources, id, null)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)

            // The Rect is reused across calls, so it is cleared first; only the bottom offset is
            // ever set.
            outRect.setEmpty()

            when (val divider = dividerFor(holder)) {
                null -> {
                    outRect.bottom = 0
                }
                else -> {
                    // Reserves exactly the divider's height below the row, and onDraw paints into
                    // this gap.
                    outRect.bottom = divider.intrinsicHeight
                }
            }
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (view in parent.children) {
                val holder = parent.getChildViewHolder(view)

                when (val divider = dividerFor(holder)) {
                    null -> {
                        // do nothing
                    }
                    else -> {
                        // translationY keeps the divider with the row during item animations. For
                        // example, a bottom of 300 with translationY 12.4 gives 312, and a 2px
                        // divider then spans 312 to 314 across the full parent width.
                        val top = view.bottom + view.translationY.roundToInt()
                        val bottom = top + divider.intrinsicHeight

                        divider.setBounds(0, top, parent.width, bottom)
                        // The divider fades with its row: a view alpha of 0.5 gives 127.5, which
                        // rounds to 128.
                        divider.alpha = (255f * view.alpha).roundToInt()
                        divider.draw(canvas)
                    }
                }
            }
        }
    }

    private inner class CharityItem(private val charity: CharityModel) : AdapterItem() {
        private val layoutId = AppResources.LayoutIds.item_charity

        override val layoutRes: Int = layoutId

        override fun createViewHolder(view: View): CharityViewHolder {
            return CharityViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // The holder passed here must be a CharityViewHolder, otherwise this cast throws
            // ClassCastException.
            val h = holder as CharityViewHolder
            h.binding.firstText.text = charity.name
            // The location text comes from the charity_location format, with city then state as
            // its two arguments.
            h.binding.secondText.text = context.getString(
                AppResources.StringRes.charity_location,
                charity.city,
                charity.state)
        }

        fun getCharity(): CharityModel {
            return charity
        }
    }

    private inner class CharityViewHolder(view: View) :
        ItemViewHolder<CharityItem?>(view),
        View.OnClickListener {
        val binding: ConstraintImageBinding = ConstraintImageBinding.bindView(view)

        init {
            // Only the content layout is a click target, and onClick checks for it and ignores
            // other views.
            binding.contentLayout.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == binding.contentLayout) {
                // adapterItem can be null, in which case the tap is dropped.
                val c = adapterItem
                if (c != null) {
                    notifyCharityClicked(c.getCharity())
                }
            }
        }
    }

    private inner class TextViewHolder(view: View) :
        ItemViewHolder<HeaderItem?>(view) {
        val binding: ConstraintTextBinding4 = ConstraintTextBinding4.bind(view)
    }

    private inner class MessageItem(private val message: String?) : AdapterItem() {
        private val layoutId = AppResources.LayoutIds.item_charity_message

        override val layoutRes: Int get() {
            return layoutId
        }

        override fun createViewHolder(view: View): TextViewHolder {
            return TextViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val h = holder as TextViewHolder
            h.binding.messageText.text = message
        }

        fun getMessage(): String? {
            return message
        }
    }

    private inner class EmptyItem :
        AdapterItem() {
        private val layoutId = AppResources.LayoutIds.item_charity_footer

        override val layoutRes: Int get() {
            return layoutId
        }

        override fun createViewHolder(view: View): EmptyViewHolder {
            return EmptyViewHolder(view)
        }

        /**
         * The footer row has nothing to bind, so its layout alone is shown.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val h = holder as EmptyViewHolder
        }
    }

    private inner class EmptyViewHolder(view: View) :
        ItemViewHolder<EmptyItem?>(view)

    private inner class HeaderItem(
        val showAction: Boolean = false,
        val query: String?
    ) : AdapterItem() {
        private val layoutId = AppResources.LayoutIds.item_charity_header
        override val layoutRes: Int get() {
            return layoutId
        }

        override fun createViewHolder(view: View): HeaderViewHolder {
            return HeaderViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val h = holder as HeaderViewHolder
            val title: String
            // With the action, both texts are fixed strings and the query is not shown. Without
            // it, the title is formatted with the query.
            if (showAction) {
                title = context.getString(AppResources.StringRes.charity_empty_action_title)
                h.binding.subtitle.text = context.getString(AppResources.StringRes.charity_empty_action_subtitle)
            } else {
                // Holders are recycled, so the subtitle is cleared explicitly; otherwise an action
                // header's subtitle could remain on a plain one.
                h.binding.subtitle.text = null
                title = context.getString(
                    AppResources.StringRes.charity_empty_query_title,
                    query
                )
            }
            h.binding.title.text = title
        }
    }

    private inner class HeaderViewHolder(view: View) :
        ItemViewHolder<HeaderItem?>(view) {
        val binding: ImageTextQuadBinding = ImageTextQuadBinding.bind(view)
    }

    companion object {
        /**
         * Status codes compared in buildItems; statuses 0 and 1, and any other value, select no
         * header.
         */
        private const val FUZZY_MATCH = 2
        private const val SDM_MATCH = 3
        private const val SDM_MATCH_NOT_IN_OFG = 4
        private const val OUTSIDE_MARKET = 5
    }
}
