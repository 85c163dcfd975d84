/*
 * Gives search screens a shared base: it binds the search views from a layout, wires typing,
 * submit and suggestion taps, and shows the suggestions the view model returns. Call
 * setUpSearchView with the inflated view first, because every helper goes through a nullable view
 * holder that is set there and cleared in onDestroyView. Each keystroke publishes the trimmed text
 * at once. After 500 ms without further typing, text of three or more characters is written to
 * suggestionQuery. Observed suggestions are then bound to the adapter together with that query,
 * while submits and suggestion taps go to the subclass methods.
 */
package com.welnefen.commerce.ui.order.productsearch.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.base.BaseCartNavFragment
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.addAfterTextChanged
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.productsearch.adapter.SearchProductItem
import com.welnefen.commerce.ui.order.productsearch.adapter.SearchSuggestionAdapter
import com.welnefen.commerce.ui.order.productsearch.model.SearchSuggestionModel
import com.welnefen.commerce.ui.order.productsearch.model.SuggestionTerm
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.viewmodel.EventViewModel
import search.viewmodel.ProductSearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * BaseProductSearchFragment provides the shared layout and behavior for
 * searching and displaying products within the app.
 *
 * It manages:
 *   - Search field setup, suggestion display, and keyboard interaction
 *   - Debounced suggestion queries through `ProductSearchViewModel`
 *
 * Subclasses must override:
 *   - {@code onSearchBtnClicked(query: String?)} — to handle full search submissions
 *   - {@code onSearchSuggestionItemSelection(query: String)} — to handle suggestion taps
 */
abstract class BaseProductSearchFragment : BaseCartNavFragment() {

    /**
     * Scoped to this fragment, so each search screen gets its own instance.
     */
    protected val viewModel: ProductSearchViewModel by viewModels()
    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    protected lateinit var popupViewModel: EventViewModel

    /**
     * Stays null until the end of setUpSearchView and is reset in onDestroyView, so the helpers
     * below do nothing when no view is bound.
     */
    private var viewHolder: SearchViewHolder? = null
    /**
     * Holds the pending debounce coroutine; every keystroke cancels the previous one, so only the
     * text present after a quiet period reaches queueSearch.
     */
    private var searchJob: Job? = null
    private val debounceDelayMs = 500L // Wait for 500 ms of no typing before searching
    /**
     * Bound to the fragment's lifecycle rather than the view's, so pending debounce jobs are
     * cancelled only when the fragment itself is destroyed.
     */
    private val lifecycleScope = lifecycle.coroutineScope

    /**
     * Only the negative action of the alert does anything; positive and dismiss are ignored.
     */
    protected val alertListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            // NOOP
        }

        override fun onNegativeClick() {
            // If the cart result or any step down to the store phone is null, nothing is dialed.
            CartRepository.instance.result.value?.valueOrNull
                ?.orderFulfillmentValue?.storeInfo?.address?.phone?.let {
                    ExternalIntentHelper.dialPhone(it)
                }
        }

        override fun onDismiss() {
            // NOOP
        }
    }


    // #region Abstraction Methods
    abstract fun onSearchBtnClicked(query: String? = null)

    /**
     * Wired as the suggestion adapter's click listener in setUpSearchView.
     */
    abstract fun onSearchSuggestionItemSelection(query: String)

    // #endregion

    // #region Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so the same instance is shared with the host activity and any other
        // fragment that asks the activity's provider for it.
        popupViewModel = ViewModelProvider(requireActivity())[EventViewModel::class.java]
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the fragment leaves the foreground and does nothing if no view is bound.
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they do not outlive the view; the helpers then quietly do
        // nothing until setUpSearchView runs again.
        viewHolder = null
    }

    // #endregion

    private fun showSuggestions() {
        // Called when the search field is tapped.
        viewHolder?.suggestionList?.visibility = VISIBLE
    }

    // #region Search Logic

    private fun queueSearch(s: CharSequence?) {
        // Set the suggestionQuery with the current text if there are at least 3 characters
        if (s.toString().trim().length >= 3) {
            // Shorter text leaves the previous query in place, for example "  ab " trims to "ab"
            // (length 2) and is ignored, while "abc" becomes the query.
            viewModel.suggestionQuery.value = s.toString().trim()
        }
    }

    protected fun clearSearch() {
        // Clearing the text below fires onTextChanged, which empties the suggestion list
        // immediately because the length is under three.
        viewModel.suggestionQuery.value = null
        viewHolder?.searchEditText?.text?.clear()
    }

    /**
     * Analytics mapping: variant is always null and the second half of the category pair is always
     * empty.
     */
    protected fun toProductAnalytics(product: SearchProductItem): ProductItem {
        return ProductItem(
            productCode = product.productCode,
            variant = null,
            productName = product.productName,
            categories = StringPair(product.categoryName, ""),
            price = product.price,
        )
    }

    // #endregion

    // #region UI Helpers

    protected fun hideKeyboard() {
        viewHolder?.searchEditText?.hideKeyboard(requireActivity())
    }

    protected fun hideSuggestions() {
        viewHolder?.suggestionList?.visibility = GONE
    }

    /**
     * Updates the visibility of the Header section based on the editable text.
     */
    protected fun updateHeaderVisibility(editable: Editable) {
        // A blank entry such as "   " hides the header; any non-blank character shows it.
        viewHolder?.resultsHeader?.visibility = if (editable.isNotBlank()) VISIBLE else GONE
    }

    fun updateSuggestions(displayModel: List<SuggestionTerm>, searchText: String) {
        // Passes both the terms and the text straight to the adapter.
        viewHolder?.suggestionAdapter?.bind(displayModel, searchText)
    }

    // #endregion

    // #region SearchView Setup

    /**
     * Sets up the search view's initial state.
     */
    protected fun setUpSearchView(view: View, showResults: Boolean = true) {
        // Kept local while wiring and published to the field only at the end, once every listener
        // is attached.
        val viewHolder = SearchViewHolder(view)

        with(viewHolder) {
            // Suggestion Adapter Setup
            suggestionAdapter = SearchSuggestionAdapter(view.context)
            // Routes suggestion taps to the abstract method, so subclasses decide what a tap does.
            suggestionAdapter.suggestionClickListener = this@BaseProductSearchFragment::onSearchSuggestionItemSelection
            suggestionList.adapter = suggestionAdapter
            suggestionList.layoutManager = LinearLayoutManager(requireActivity())

            // Search Entry
            searchEditText.clearFocus()

            // Add event listeners
            searchEditText.addAfterTextChanged { editable ->
                if (editable != null) {
                    updateHeaderVisibility(editable)
                }
            }
            // Only the keyboard's search action is consumed; returning false for other actions
            // leaves them to the default handling.
            searchEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchBtnClicked(viewHolder.searchEditText.text.toString().trim())
                    true
                } else {
                    false
                }
            }
            searchEditText.setOnClickListener { showSuggestions() }
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // NOOP
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Publish the current search text
                    viewModel.searchText.value = s.toString().trim()

                    // Cancel any existing coroutine job
                    searchJob?.cancel()

                    // Launch a new coroutine that waits for debounceDelayMs before executing search
                    searchJob = lifecycleScope.launch {
                        // Cancelling this job during the delay stops the query from being updated
                        // with stale text.
                        delay(debounceDelayMs)
                        // Captures s from this keystroke; because earlier jobs are cancelled, only
                        // the last one's text is queued.
                        queueSearch(s)
                    }

                    // Short text clears the list immediately instead of waiting for the debounce,
                    // e.g. deleting from "abc" to "ab" empties it at once.
                    if (s.toString().trim().length < 3)
                        updateSuggestions(emptyList(), s.toString().trim())
                }

                override fun afterTextChanged(s: Editable?) {
                    // NOOP
                }
            })
            // Submits the same trimmed text as the keyboard action, and tracks the search page
            // only when the host is MainActivity.
            searchButton.setOnClickListener {
                onSearchBtnClicked(viewHolder.searchEditText.text.toString().trim())
                if (activity is MainActivity) {
                    (activity as MainActivity).trackSearchPage()
                }
            }

            // Results Header
            resultsHeader.setOnClickListener { clearSearch() }
        }

        // From here on, the helpers that read the field act on these views.
        this.viewHolder = viewHolder

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed;
        // the list is bound only when the result, its suggestion list and the current query are
        // all non-null.
        viewModel.suggestions.observe(viewLifecycleOwner) { result ->
            val suggestionModel: SearchSuggestionModel? = result?.valueOrNull
            suggestionModel?.let {
                it.suggestions?.let { suggestions: List<SuggestionTerm> ->
                    viewModel.suggestionQuery.value?.let { query: String ->
                        updateSuggestions(suggestions, query)
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the container, divider, button and suggestion list together; the results
     * header is not touched.
     */
    protected fun setResultsVisible(isVisible: Boolean) {
        viewHolder?.apply {
            val visibility = if (isVisible) VISIBLE else GONE
            searchContainer.visibility = visibility
            divider.visibility = visibility
            searchButton.visibility = visibility
            suggestionList.visibility = visibility
        }
    }

    // #endregion

    // #region ViewHolders
    /**
     * UI elements from the fragment's layout.
     *
     * Holds references to key UI components such as the search EditText,
     * search button, results header, and suggestion list.
     */
    class SearchViewHolder(v: View) {
        /**
         * The view passed in must contain all six ids below, since each is read into a non-null
         * property when the holder is built.
         */
        val searchEditText: EditText = v.findViewById(R.id.searchEditText)
        val searchButton: ImageButton = v.findViewById(R.id.btnSearch)
        val resultsHeader: TextView = v.findViewById(R.id.headerSearchResults)
        val suggestionList: RecyclerView = v.findViewById(R.id.listSearchSuggestions)
        val searchContainer: ConstraintLayout = v.findViewById(R.id.searchContainer)
        val divider: View = v.findViewById(R.id.dividerSearchResults)

        /**
         * Assigned in setUpSearchView before any listener can use it.
         */
        lateinit var suggestionAdapter: SearchSuggestionAdapter
    } // #endregion
}
