package com.welnefen.commerce.ui.order.occasion.pickup.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.welnefen.commerce.databinding.FragmentCarryoutBinding
import com.welnefen.commerce.ui.order.occasion.pickup.viewmodel.CarryoutStoreLocatorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * MainScope runs launched coroutines on the main dispatcher, so their bodies can assign LiveData
 * values directly.
 */
class CarryoutStoreSearchFragment : Fragment(), CoroutineScope by MainScope() {

    private lateinit var viewModel: CarryoutStoreLocatorViewModel

    private lateinit var fragmentCarryoutBinding: FragmentCarryoutBinding

    private fun setPageType(value: Int) {
        viewModel.pageTypeLiveData.value = value
    }

    private val queryTextWatcher = object : TextWatcher {
        /**
         * Flag to enable or disable the search.
         */
        var searchEnabled = true

        /**
         * The last query for which a delayed search was started.
         */
        var lastQuery = ""

            override fun onTextChanged(
                such: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Not Needed
            }

        override fun beforeTextChanged(
            such: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
            // When text is entered into an empty field, switch the page type to 2
            if (such.isNullOrEmpty() && after > 0 && (viewModel.pageTypeLiveData.value == null || viewModel.pageTypeLiveData.value != 2)) {
                setPageType(2)
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            // Get the current text
            val query = editable.toString()

            // If the text is empty, hide the clear button
            if (query.isEmpty()) {
                fragmentCarryoutBinding.clearInputButton.visibility = View.GONE
                return
            }

            // A repeat of the current search query, or any query while searchEnabled is false,
            // starts no timer and leaves lastQuery unchanged.
            if (!searchEnabled || query == viewModel.searchQuery.value) {
                return
            }

            // Update the search query
            fragmentCarryoutBinding.clearInputButton.visibility = View.VISIBLE
            lastQuery = query
            // Each keystroke starts its own delayed coroutine, and only the one whose query still
            // equals lastQuery searches. Typing "ca" then "cas" within 700 ms makes the first one
            // return.
            launch {
                // Wait 700 ms before searching in case the user wants to continue typing
                delay(700)
                // Do nothing if the search query has changed
                if (query != lastQuery) {
                    return@launch
                }
                // The page type is checked again after the delay, so a query typed while another
                // page type is set is never applied.
                if (viewModel.pageTypeLiveData.value == 2) {
                    viewModel.searchQuery.value = query
                }
            }
        }
    }
}
