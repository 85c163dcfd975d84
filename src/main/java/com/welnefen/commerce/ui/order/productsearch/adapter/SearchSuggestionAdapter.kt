/*
 * Shows search suggestions as a list of text rows, with the first occurrence of the current search
 * text shown in bold. Each bind turns the terms into rows, diffs them against the rows held and
 * dispatches the changes. Tapping a row passes its term to the optional click listener.
 */
package com.welnefen.commerce.ui.order.productsearch.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.TextOnlyBinding5
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.productsearch.model.SuggestionTerm

class SearchSuggestionAdapter(
    context: Context
) : HeterogeneousAdapter(context) {
    /**
     * Receives the tapped suggestion's text; taps are dropped while this is null.
     */
    var suggestionClickListener: ((String) -> Unit)? = null
    internal fun bind(displayModel: List<SuggestionTerm>,searchText : String) {
       applyTerms(displayModel,searchText)
    }

    private fun applyTerms(suggestions: List<SuggestionTerm>,searchText: String) {
        val items = buildItems(suggestions,searchText)
        // The old rows are diffed first and then replaced, so the adapter reports the new count
        // when the updates are dispatched.
        val result = calculateDiffResult(this.items, items)

        this.items = items
        result.dispatchUpdatesTo(this)
    }

    private fun buildItems(suggestions: List<SuggestionTerm>,searchText: String): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()

        // Builds one row per term, in order; every row carries the same search text for
        // highlighting.
        suggestions.forEach { item ->
            items.add(SuggestionItem(item.value,searchText))
        }

        return items
    }

    private fun calculateDiffResult(
        items: List<AdapterItem>,
        newItems: List<AdapterItem>
    ): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Whether two rows are the same item rests on the equals of the row objects.
                return items[oldItemPosition] == newItems[newItemPosition]
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val oldProduct = items[oldItemPosition]
                val newProduct = newItems[newItemPosition]

                return when {
                    // Contents are equal when the term text matches; the search text is not part
                    // of the check, and rows of any other type never match.
                    oldProduct is SuggestionItem -> {
                        if (newProduct is SuggestionItem) {
                            return newProduct.suggestionTerm == oldProduct.suggestionTerm
                        } else {
                            return false
                        }
                    }

                    else -> false
                }
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
                return onItemChanged(oldItemPosition, newItemPosition)
            }

            fun onItemChanged(oldItemPosition: Int, newItemPosition: Int) {
            }
        })
    }

    private inner class SuggestionViewHolder(view: View) : ItemViewHolder<SuggestionItem>(view),
        View.OnClickListener {
        internal val binding: TextOnlyBinding5 = TextOnlyBinding5.bind(view)

        init {
            binding.textView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when (view) {
                // Only taps on the text view, and only with a bound row, are forwarded.
                binding.textView -> {
                    adapterItem?.let {
                        suggestionClickListener?.invoke(it.suggestionTerm)
                    }
                }
            }
        }
    }

    /**
     * Pairs a suggestion term with the search text it is highlighted against.
     */
    inner class SuggestionItem(val suggestionTerm: String,val searchText: String) :
        AdapterItem() {
        private val layoutId = AppResources.LayoutIds.suggestionItem

        override val layoutRes: Int get() {
            return layoutId
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as SuggestionViewHolder).let {
                val spannableString = SpannableString(this.suggestionTerm)
                // The match is case-sensitive, and only the first occurrence is bolded. For
                // example, term "apple juice" with search "juice" gives start 6 and end 11.
                if (suggestionTerm?.contains(searchText) == true) {
                    val start: Int = suggestionTerm.indexOf(searchText)
                    val end: Int = start + searchText.length
                    // Exclusive-exclusive flags keep the bold from spreading to text inserted at
                    // either end of the span. An empty search text matches at 0 and yields an
                    // empty span.
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.binding.textView.text = spannableString
            }
        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return SuggestionViewHolder(view)
        }
    }
}
