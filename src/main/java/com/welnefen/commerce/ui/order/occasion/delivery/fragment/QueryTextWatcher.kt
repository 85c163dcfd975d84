/*
 * Debounces typing in the address search field. Each edit records the latest text and shows or
 * hides the clear button. A coroutine launched through the fragment waits 700 ms and writes the
 * query into the view model only if no newer text arrived, so fast typing triggers one search for
 * the final text.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QueryTextWatcher(private val fragment: DeliveryAddressSearchFragment) : TextWatcher {

    /**
     * Latest text seen; delayed coroutines compare against it to drop stale queries.
     */
    var lastQuery: String = ""
    /**
     * When false, non-empty text starts no search and leaves the clear button as it is.
     */
    var searchEnabled = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        val query = editable.toString()
        lastQuery = query

        // Empty text hides the clear button and starts no search; lastQuery is now empty, so any
        // pending search for older text is dropped.
        if (query.isEmpty()) {
            fragment.binding.clearInputButton.visibility = View.GONE
            return
        }

        // Skips a search when the text equals the query already held.
        if (searchEnabled && query != fragment.deliveryViewModel.searchQuery.value) {
            fragment.binding.clearInputButton.visibility = View.VISIBLE
            lastQuery = query
            fragment.launch {
                delay(700L)
                // Only search if the text has not changed during the delay.
                if (query == lastQuery) {
                    // Resets paging to page 1 so results for the new query start from the first
                    // page.
                    fragment.deliveryViewModel.currentPage.value = 1
                    fragment.deliveryViewModel.searchQuery.value = query
                }
            }
        }
    }
}
