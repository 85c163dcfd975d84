/*
 * Runs a text search for schools, pages the results into a list and opens the selection screen for
 * the school the user taps. Typing writes the query into an activity-scoped view model. Each
 * emission of charityListLd is handled by renderCharityResult, which appends each page to
 * viewModel.schools and passes the whole accumulated list to the adapter with one of the companion
 * status codes. The endless scroll listener asks for the next page by reissuing the same query,
 * and isLoading and isLastPage decide whether it may. The view references live in
 * SchoolSearchViews from onViewCreated until onDestroyView.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.GenericeError
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.RecyclerViewEditTextBinding
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.adapter.CharitiesAdapter
import com.welnefen.commerce.ui.rewards.FindSchoolViewModel
import com.welnefen.commerce.ui.util.view.EndlessScrollListener
import com.google.android.material.appbar.AppBarLayout
import app.rewards.converter.RewardsConverter
import app.model2.CharityModel

/**
 * Find school page
 */

class FindSchoolFragment : BaseNavFragment()
{
    // region views
    private lateinit var viewModel: FindSchoolViewModel
    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private lateinit var binding: RecyclerViewEditTextBinding
    /**
     * Null before onViewCreated and after onDestroyView, so any callback that uses views?. or
     * returns early on null does nothing in those windows.
     */
    private var views: SchoolSearchViews? = null
    // endregion

    // region search states
    private var isLastPage = false
    /**
     * Set to true by loadMore and cleared only on a SuccessState or ErrorResult, so an EmptyState
     * or IdleState leaves further paging blocked.
     */
    private var isLoading = false
    // endregion

    // region charity callback
    private val onCharitySelected: (CharityModel) -> Unit = { charityModel ->
        navigateToCharity(charityModel)
    }

    // endregion


    private val searchWatcher = object : TextWatcher {
        // While false, afterTextChanged always takes the else branch, so no query is issued
        // whatever the text is.
        var searchEnabled = true
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            //no-op
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            //no-op
        }

        override fun afterTextChanged(editable: Editable?) {
            val query = editable.toString()

            // A search needs at least 4 characters. For example, "abc" takes the else branch,
            // which empties the adapter but leaves searchQuery unchanged.
            if (searchEnabled && query.length > 3) {
                // Drops the previous query's pages, so the new results are not appended after
                // them.
                if (viewModel.schools.value != null) {
                    viewModel.schools.value?.clear()
                }
                // Reset for each new query and increased by renderCharityResult after each full
                // page.
                viewModel.radius = 1
                views?.recyclerView?.scrollToPosition(0)
                views?.progressView?.visibility = View.VISIBLE
                // Assigned last, after the list, radius, scroll position and spinner have been
                // reset.
                viewModel.searchQuery.value = query
            } else {
                views?.charitiesAdapter?.updateAddresses(emptyList(), null, NO_ERROR)
            }
        }
    }

    /**
     * Resets the query, the accumulated list and the adapter, then empties and unfocuses the
     * input. The cancel button calls it while the watcher is disabled.
     */
    private fun clearSearch() {
        if (viewModel.searchQuery.value != null) {
            viewModel.searchQuery.value = null
        }

        if (viewModel.schools.value != null) {
            viewModel.schools.value?.clear()
        }
        // Passes "" as the query here, where the watcher passes null.
        views?.charitiesAdapter?.updateAddresses(emptyList(), "", NO_ERROR)

        // Clear text and hide keyboard
        views?.searchInput?.setText("")
        views?.searchInput?.clearFocus()
        activity?.hideKeyboard()
    }

    override fun getTitle(): String {
        return getString(R.string.find_school_title)
    }

    /**
     * Its value is not based on the getTitle string.
     */
    override var pageName: String = "FindCharityPage"

    /**
     * Status codes passed as the third argument of CharitiesAdapter.updateAddresses.
     */
    companion object {
        const val NO_ERROR: Int = 0
        const val QUERY_TOO_SHORT: Int = 1
        const val OTHER_ERROR: Int = 2
        const val NETWORK_ERROR: Int = 3
        const val NO_RESULTS: Int = 4
        const val SERVER_ERROR: Int = 5
    }

    // region public functions
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_school, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the endless scroll listener, which reads this fragment's flags and view model,
        // before the view references are dropped.
        views?.recyclerView?.clearOnScrollListeners()
        views = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pad the bottom of the root view by the window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Scoped to the activity, so the query, radius and list outlive this fragment's view and
        // are shared with anything else in the same activity that uses this view model.
        viewModel = ViewModelProvider(requireActivity()).get(FindSchoolViewModel::class.java)

        FullScreenLoadStateViewHelper.attach(viewModel.charityListLd, viewLifecycleOwner, view, findNavController())

        // Starts a fresh accumulated list each time the view is created, so renderCharityResult
        // appends to an empty list.
        viewModel.schools.value = ArrayList<CharityModel>()

        // Ignores the emitted value; renderCharityResult reads everything it needs from the view
        // model.
        viewModel.charityListLd.observe(viewLifecycleOwner) {
            renderCharityResult()
        }

        views = SchoolSearchViews(binding).apply {
            charitiesAdapter = CharitiesAdapter(view.context).apply {
                charityClickListener = onCharitySelected
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = charitiesAdapter
            recyclerView.addItemDecoration(charitiesAdapter.createItemDecoration())

            // The layout manager was just set, so this block always runs.
            recyclerView.layoutManager?.let { layoutManager ->
                recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                    override fun isLoading(): Boolean {
                        return this@FindSchoolFragment.isLoading
                    }

                    override fun isLastPage(): Boolean {
                        return this@FindSchoolFragment.isLastPage
                    }

                    override fun loadMore() {
                        // This blocks further loadMore calls until renderCharityResult clears the
                        // flag on a SuccessState or ErrorResult. The current query is reissued for the next page.
                        this@FindSchoolFragment.isLoading = true
                        viewModel.searchQuery.value = viewModel.searchQuery.value
                    }
                })
            }

            // Initialise adapter with empty state
            charitiesAdapter.updateAddresses(emptyList(), null, NO_ERROR)
            // The spinner is shown by the watcher when a search starts and hidden by each render
            // branch except EmptyState.
            progressView.visibility = View.GONE

            // Wire up search input
            searchInput.addTextChangedListener(searchWatcher)

            // Cancel button clears search
            cancelButton.setOnClickListener {
                // Temporarily disable watcher during clear
                searchWatcher.searchEnabled = false
                // Runs while the watcher is disabled, so the setText("") inside it cannot start a
                // search.
                clearSearch()
                searchWatcher.searchEnabled = true
            }

            // Focus handling for app bar and status bar
            searchInput.setOnFocusChangeListener { v, hasFocus ->
                if (v == searchInput) {
                    // Sets the same colour on both focus gain and loss. The !! throws if the
                    // fragment has no context.
                    activity?.window?.statusBarColor = context?.getColor(R.color.search_status_bar)!!
                    activity?.findViewById<AppBarLayout?>(R.id.app_bar_layout)
                        ?.visibility =
                        if (hasFocus) View.GONE else View.VISIBLE
                    // While the input has focus, the cancel button replaces the app bar.
                    cancelButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
                }
            }

            // The search key only hides the keyboard, because searching is driven by the text
            // watcher. Returning true consumes that action.
            searchInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity?.hideKeyboard()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Holds the views read from the binding. charitiesAdapter is lateinit and is assigned first in
     * the apply block in onViewCreated, before anything reads it.
     */
    private class SchoolSearchViews(binding: RecyclerViewEditTextBinding) {
        val recyclerView: RecyclerView = binding.recyclerView
        val searchInput: EditText = binding.editText
        val cancelButton: View = binding.button
        /**
         * Looked up by id under the root because the binding has no field for it.
         */
        val progressView: View = binding.root.findViewById(R.id.search_progress)
        lateinit var charitiesAdapter: CharitiesAdapter
    }

    // endregion

    // region private functions
    private fun navigateToCharity(charityModel: CharityModel) {
        // If there are no arguments, id is null and is passed on as null.
        val arg = arguments
        val id = arg?.let { FindSchoolFragmentArgs.fromBundle(it).charityId }
        val bundle = SchoolSelectionFragmentArgs(charityModel.id, id).toBundle()
        findNavController().navigate(R.id.school_selection_fragment, bundle)
    }

    /**
     * Maps NetworkLoadError to NETWORK_ERROR and GenericeError to SERVER_ERROR. Every other
     * LoadError maps to OTHER_ERROR.
     */
    private fun errorCodeFor(e: LoadError): Int = when (e) {
        is NetworkLoadError -> NETWORK_ERROR
        is GenericeError -> SERVER_ERROR
        else -> OTHER_ERROR
    }

    /**
     * list is only the page just received, but the adapter gets the whole accumulated list. An
     * empty page yields NO_RESULTS even when earlier pages exist: a first page of 15 followed by
     * an empty page shows the 15 stored items with NO_RESULTS. If schools has no value, the
     * adapter is not updated.
     */
    private fun showCharities(
        list: List<CharityModel>,
        adapter: CharitiesAdapter,
        query: String?,
        isLastPage: Boolean
    ) {
        if (list.isEmpty()) {
            val stored = viewModel.schools.value ?: return
            adapter.updateAddresses(stored, query, NO_RESULTS, isLastPage)
        } else {
            val stored = viewModel.schools.value ?: return
            adapter.updateAddresses(stored, query, NO_ERROR, isLastPage)
        }
    }

    /**
     * Decides what the adapter shows from the current load result, and sets the paging flags and
     * radius from it.
     */
    private fun renderCharityResult() {
        val s = views ?: return
        val query = viewModel.searchQuery.value
        val result = viewModel.charityListLd.value
        // Reads the same value as query. textQuery is used for the length check in the IdleState
        // branch.
        val textQuery = viewModel.searchQuery.value

        when (result) {
            is SuccessState -> {
                val list = RewardsConverter.toCharityList(result.data)
                viewModel.schools.value?.addAll(list)

                isLoading = false
                // A page size of 15 marks a full page. With 15 items, isLastPage is false and
                // radius goes from 1 to 2. With 7 items, it is the last page and radius stays the
                // same.
                isLastPage = list.size < 15

                if (list.size == 15) {
                    viewModel.radius++
                }

                s.progressView.visibility = View.GONE
                showCharities(list, s.charitiesAdapter, query, isLastPage)
            }

            is EmptyState<*> -> {
            }

            is ErrorResult -> {
                // The adapter is emptied, but viewModel.schools keeps its items, so a later
                // success appends to them.
                isLoading = false
                s.progressView.visibility = View.GONE
                s.charitiesAdapter.updateAddresses(emptyList(), query, errorCodeFor(result.error))
            }

            is IdleState -> {
                s.progressView.visibility = View.GONE
                // A null query, or one of 3 or more characters, falls through to NO_ERROR. Only a
                // query of 1 or 2 characters, or an empty one, reports QUERY_TOO_SHORT.
                if (textQuery != null && textQuery.length < 3) {
                    s.charitiesAdapter.updateAddresses(emptyList(), query, QUERY_TOO_SHORT)
                } else {
                    s.charitiesAdapter.updateAddresses(emptyList(), query, NO_ERROR)
                }
            }

            else -> {
                // Handles a null result and any other LoadResult subtype
                s.progressView.visibility = View.GONE
                // Shows an empty list with no error.
                s.charitiesAdapter.updateAddresses(emptyList(), query, NO_ERROR)
            }
        }
    }

    // endregion
}
