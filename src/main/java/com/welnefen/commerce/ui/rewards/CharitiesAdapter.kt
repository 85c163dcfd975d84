/*
 * Turns a list of charity search results into RecyclerView rows: suggestion rows, an optional
 * trailing loading row, an error row or an empty-state row. Each setData call rebuilds the whole
 * row list, diffs it against the current rows with DiffUtil and dispatches only the changes. A
 * click on a suggestion row goes from its view holder through onSchoolListItemClicked to
 * schoolDetailsListener. The item decoration reserves space for a divider below each suggestion
 * row and draws it there, and adds nothing for other rows.
 */
package com.welnefen.commerce.ui.rewards

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welnefen.commerce.R
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import app.model2.CharityModel

import kotlin.math.roundToInt

class CharitiesAdapter(val context: Context) : HeterogeneousAdapter(context) {
    /**
     * Stays null until a caller sets it, and clicks do nothing while it is null.
     */
    var schoolDetailsListener: ((charityModel: CharityModel) -> Unit)? = null

    /**
     * The diff is computed against the current items, and items is swapped before dispatch so that
     * the notify calls it triggers read the new list.
     */
    private fun buildAndNotify(resultAddressSuggestions: List<CharityModel>,
                               queryText: String?, serviceError: Int) {
        val newItems = buildItemList(resultAddressSuggestions, queryText, serviceError)
        val result = calculateDiff(items, newItems)
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    private fun buildItemList(resultCharitiesSuggestions: List<CharityModel>,
                              queryText: String?, serviceError: Int) =
        arrayListOf<AdapterItem>().apply {
            // Non-empty results take priority, whatever the query text or error code.
            if (resultCharitiesSuggestions.isNotEmpty()) {
                resultCharitiesSuggestions.forEach { charity ->
                    add(CharitySuggestionItem(charity))
                }
                // a size that is a multiple of 15 gets a trailing loading row
                if (resultCharitiesSuggestions.size % 15 == 0) {
                    add(LoadingStateItem())
                }
            } else if (queryText != null && queryText.length >= 3) {
                when (serviceError) {
                    2, 3 -> {
                        add(SearchErrorStateItem(true, queryText))
                    }
                    4 -> {
                        add(SearchErrorStateItem(false, queryText))
                    }
                }
            } else {
                add(EmptyStateItem(context.getString(R.string.rewards_donate_to_school_title)))
            }
        }

    private fun calculateDiff(before: List<AdapterItem>, after: List<AdapterItem>): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = before.size

            override fun getNewListSize() = after.size

            // Suggestions match by description, error rows by query text and empty states by
            // title. A LoadingStateItem falls into the else branch and never matches, so the
            // loading row is removed and inserted again on every update.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = before[oldItemPosition]
                val newItem = after[newItemPosition]
                return when (oldItem) {
                    is CharitySuggestionItem -> {
                        newItem is CharitySuggestionItem &&
                                oldItem.charityModel.description == newItem.charityModel.description
                    }
                    is SearchErrorStateItem -> {
                        newItem is SearchErrorStateItem &&
                                oldItem.queryText == newItem.queryText
                    }
                    else -> oldItem is EmptyStateItem && newItem is EmptyStateItem &&
                            oldItem.titleMessage == newItem.titleMessage
                }
            }

            // Rows that match are never reported as changed, so their views keep their earlier
            // binding.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = true
        })

    /**
     * serviceError defaults to 0, which selects no error row.
     */
    fun setData(
        suggestedAddresses: List<CharityModel>,
        queryText: String?,
        serviceError: Int = 0
    ) {
        buildAndNotify(suggestedAddresses, queryText, serviceError)
    }

    /**
     * Returns a new decoration on each call, which the caller must attach to the RecyclerView.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return AddressListItemDecoration()
    }

    fun onSchoolListItemClicked(charityModel: CharityModel) {
        schoolDetailsListener?.invoke(charityModel)
    }

    /**
     * Declared inner so that binding can use the adapter's context for string formatting.
     */
    private inner class CharitySuggestionItem(
        val charityModel: CharityModel
    ) : AdapterItem() {

        override val layoutRes = R.layout.charities_suggestion_item

        override fun createViewHolder(view: View): CharitySuggestionViewHolder {
            return CharitySuggestionViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as CharitySuggestionViewHolder) {
                addressLine1.text = charityModel.name
                // Formats city and state into one line through a string resource.
                addressLine2.text = context.getString(
                    R.string.school_city_state,
                    charityModel.city, charityModel.state
                )
            }
        }
    }

    private inner class CharitySuggestionViewHolder(view: View) :
        ItemViewHolder<CharitySuggestionItem>(view), View.OnClickListener {

        val addressLine1: TextView = view.findViewById(R.id.addressLine1)
        val addressLine2: TextView = view.findViewById(R.id.addressLine2)
        /**
         * Only the holder layout gets the listener, which is why onClick compares v against it.
         */
        val addressLineView: View = view.findViewById<ConstraintLayout>(R.id.addressLineHolder)

        init {
            addressLineView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == addressLineView) {
                // adapterItem may be null, and then the click has no effect.
                adapterItem?.let {
                    onSchoolListItemClicked(it.charityModel)
                }
            }
        }
    }

    private inner class SearchErrorStateItem(val networkError: Boolean, val queryText: String?) : AdapterItem() {
        override val layoutRes = R.layout.charity_search_error_state

        override fun createViewHolder(view: View): SearchErrorStateViewHolder {
            return SearchErrorStateViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as SearchErrorStateViewHolder) {
                // Embeds the query text in the error message.
                errorMessage.text = context.getString(
                    R.string.rewards_charity_search_error_message, queryText)
            }
        }
    }

    private inner class SearchErrorStateViewHolder(view: View) :
        ItemViewHolder<SearchErrorStateItem>(view) {
        val errorMessage: TextView = view.findViewById(R.id.error_description)
    }

    private inner class EmptyStateItem(val titleMessage: String?) : AdapterItem() {
        override val layoutRes = R.layout.view_school_search_empty

        override fun createViewHolder(view: View): EmptyErrorStateViewHolder {
            return EmptyErrorStateViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as EmptyErrorStateViewHolder) {
                // Qualified with this@EmptyStateItem because the holder also has a member named
                // titleMessage.
                titleMessage.text = this@EmptyStateItem.titleMessage
            }
        }
    }

    private inner class EmptyErrorStateViewHolder(view: View) :
        ItemViewHolder<SearchErrorStateItem>(view) {
        val titleMessage: TextView = view.findViewById(R.id.title)
    }

    private inner class LoadingStateItem : AdapterItem() {
        override val layoutRes = R.layout.load_more

        override fun createViewHolder(view: View): LoadingStateViewHolder {
            return LoadingStateViewHolder(view)
        }

        /**
         * The loading row shows only its layout, so binding just casts the holder.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as LoadingStateViewHolder
        }
    }

    private inner class LoadingStateViewHolder(view: View) :
        ItemViewHolder<LoadingStateItem>(view)

    private inner class AddressListItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Loaded once for each decoration. If it is null, suggestion rows get no offset and no
         * divider.
         */
        private val thickDivider = getDrawable(
            com.welnefen.commerce.R.drawable.chalkline_horizontal_thickleft_long_light_padded
        )

        private fun getBelowDrawable(holder: RecyclerView.ViewHolder): Drawable? {
            return if (holder is CharitySuggestionViewHolder) {
                thickDivider
            } else null
        }

        private fun getDrawable(@DrawableRes resId: Int): Drawable? {
            return ResourcesCompat.getDrawable(context.resources, resId, null)
        }

        /**
         * Clears the rect and then sets only the bottom, so a suggestion row gets space equal to
         * the divider's height below it and every other row gets none.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)
            outRect.setEmpty()
            val below = getBelowDrawable(holder)
            outRect.bottom = below?.intrinsicHeight ?: 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Only children that are currently attached are visited, so dividers are drawn for
            // visible rows alone.
            for (view in parent.children) {
                val holder = parent.getChildViewHolder(view)
                val below = getBelowDrawable(holder)
                below?.let {
                    // Adding translationY keeps the divider under the row while it animates.
                    val belowTop = view.bottom + view.translationY.roundToInt()
                    // The divider spans the full width of the parent, not just the row's width.
                    it.setBounds(0, belowTop, parent.width, belowTop + it.intrinsicHeight)
                    // Fades the divider along with its row: a view alpha of 0.5 gives 255 × 0.5 =
                    // 127.5, which rounds to 128.
                    it.alpha = (255 * view.alpha).roundToInt()
                    it.draw(c)
                }
            }
        }
    }
}
