package com.welnefen.commerce.ui.account.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.TwoTextBinding
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.model.SuggestedPlaceResult

/**
 * The places suggested by the profile's address search, one row each (street line, city line); a
 * tap hands the place to the listener set with [setOnAddressSelected].
 */
class AddressSearchAdapter(context: Context) : HeterogeneousAdapter(context) {

    private var onAddressSelected: ((SuggestedPlaceResult) -> Unit)? = null

    val itemDecoration: RecyclerView.ItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

    fun setOnAddressSelected(listener: (SuggestedPlaceResult) -> Unit) {
        onAddressSelected = listener
    }

    /**
     * Shows the suggestions, then the saved places; the search screen also hands in the place
     * already chosen and its mode, which the rows do not show.
     */
    fun updateItems(
        suggestions: List<SuggestedPlaceResult>,
        saved: List<SuggestedPlaceResult>,
        selected: SuggestedPlaceResult?,
        mode: Int
    ) {
        items = (suggestions + saved).map { SuggestionItem(it) }
        notifyDataSetChanged()
    }

    private inner class SuggestionItem(val place: SuggestedPlaceResult) : AdapterItem() {
        override val layoutRes: Int = R.layout.address_suggestion_item

        override fun createViewHolder(view: View) = SuggestionViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as SuggestionViewHolder).binding.apply {
                firstText.text = place.line1
                secondText.text = place.line2
            }
        }
    }

    private inner class SuggestionViewHolder(view: View) : ItemViewHolder<SuggestionItem>(view) {
        val binding by lazy { TwoTextBinding.bind(view) }

        init {
            binding.container.setOnClickListener { adapterItem?.let { onAddressSelected?.invoke(it.place) } }
        }
    }
}
