package com.welnefen.commerce.ui.rewards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseNavFragment
import com.welnefen.commerce.remote.json.rewards.response.CharityListJson
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.converter.RewardsConverter
import app.model2.CharityModel
import com.welnefen.commerce.ui.util.hideKeyboard

/**
 * Search screen for schools: typed text becomes a query in a shared ViewModel, each query fetches
 * one page of 15 results, pages are appended into one kept list, and that list plus a state code
 * is handed to CharitiesAdapter.
 */
class FindSchoolFragment : BaseNavFragment() {

    /**
     * Set in onViewCreated; the null-safe calls on it elsewhere do nothing while no view is bound.
     */
    private var views: Views? = null
    /**
     * Set to true when scrolling asks for the next page and back to false when a successful page
     * arrives, so only one page request is pending at a time.
     */
    private var isLoading = false
    /**
     * True once a page holds fewer than 15 items; while true, scrolling requests no more pages.
     */
    private var isLastPage = false
    private lateinit var findSchoolViewModel: FindSchoolViewModel
    override var analyticsPageName = "FindCharityPage"

    /**
     * Obtained from the activity in onViewCreated, so the query, page number and kept list outlive
     * this fragment's view.
     */
    class FindSchoolViewModel : ViewModel() {
        val queryLd = MutableLiveData<String>()
        /**
         * Read by the switchMap at the moment a query is assigned, so it must be set before
         * queryLd is written; it is reset to 1 for a new search and raised after each new full
         * page.
         */
        var pageNo: Int = 1
        /**
         * The last successful result already appended, compared by identity; LiveData hands its
         * latest value again to a newly attached observer, and this check stops that same page
         * being added twice.
         */
        var handledResult: StatefulResult<CharityListJson>? = null
        /**
         * The kept list is changed in place with clear and addAll, so these changes notify no
         * observers; the fragment reads the list directly when it renders.
         */
        val charitiesListLD = MutableLiveData<MutableList<CharityModel>>()
        /**
         * Each assignment to queryLd, even the same string again, runs this lambda and asks the
         * repository for the page numbered pageNo with a page size of 15.
         */
        var charitiesLD: LiveData<StatefulResult<CharityListJson>> =
            Transformations.switchMap(queryLd) { query: String? ->
                if (query == null) {
                    // A null query switches to a source that never holds a value, so results for
                    // the previous query stop arriving.
                    MutableLiveData<StatefulResult<CharityListJson>>()
                } else {
                    FindSchoolRepository.getSearchedSchools(query,
                        15, pageNo)
                }
            }
    }

    /**
     * Wraps the lookups for one inflated layout; a new instance is made on each onViewCreated.
     */
    private class Views(view: View) {
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerview_school_search)
        val searchInput: EditText = view.findViewById(R.id.search_input)
        val cancelButton: View = view.findViewById<Button>(R.id.cancel_school_search)
        val loadingIndicator: View = view.findViewById<FrameLayout>(R.id.stores_screen_loading)
        /**
         * Assigned in onViewCreated straight after this object is built, before any listener can
         * read it.
         */
        lateinit var charitiesAdapter: CharitiesAdapter
    }

    /**
     * Passes the tapped charity's id and, if this fragment was given arguments, their charityId
     * (null otherwise) to the school details destination.
     */
    private val schoolDetailsClickListener: (CharityModel) -> Unit = { charityModel ->
        val charityId = arguments?.let { FindSchoolFragmentArgs.fromBundle(it).charityId }
        val bundle =
            SchoolSelectionFragmentArgs.Builder(charityModel.id, charityId).build().toBundle()
        findNavController().navigate(R.id.nav_school_details, bundle)
    }

    private fun clearInputText() {
        // Clearing the query first detaches the search source, so no late page refills the list
        // emptied below.
        if (findSchoolViewModel.queryLd.value != null) {
            findSchoolViewModel.queryLd.value = null
        }
        if (findSchoolViewModel.charitiesListLD.value != null) {
            findSchoolViewModel.charitiesListLD.value?.clear()
        }
        views?.charitiesAdapter?.setData(emptyList(),
            "", ERROR_NULL)
        // Setting empty text runs afterTextChanged, which takes its short-query branch and shows
        // the empty state again.
        views?.searchInput?.setText("")
        views?.searchInput?.clearFocus()
        activity?.hideKeyboard()
    }

    private val queryTextWatcher = object : TextWatcher {
        // Turned off by the cancel button for the duration of clearInputText.
        var enabled = true

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        override fun afterTextChanged(p0: Editable?) {
            val query = p0.toString()

            // Only text longer than three characters starts a search; for example "abc" shows the
            // empty state and "abcd" searches. The query is assigned last because that assignment
            // fires the fetch, which must see the cleared list and pageNo of 1.
            if (enabled && query.length > 3) {
                if (findSchoolViewModel.charitiesListLD.value != null) {
                    findSchoolViewModel.charitiesListLD.value?.clear()
                }
                findSchoolViewModel.pageNo = 1
                views?.recyclerView?.scrollToPosition(0)
                views?.loadingIndicator?.let {
                    it.isVisible = true
                }
                findSchoolViewModel.queryLd.value = query
            } else {
                views?.charitiesAdapter?.setData(emptyList(),
                    null, ERROR_NULL)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_find_school, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so every instance of this fragment in that activity shares one
        // ViewModel.
        findSchoolViewModel =
            ViewModelProviders.of(requireActivity()).get(FindSchoolViewModel::class.java)
        FullScreenLoadStateViewHelper.attach(findSchoolViewModel.charitiesLD,
            viewLifecycleOwner,
            view,
            findNavController())
        // The accumulated list is created once and kept across views, since the ViewModel is
        // reused.
        if (findSchoolViewModel.charitiesListLD.value == null) {
            findSchoolViewModel.charitiesListLD.value = ArrayList()
        }

        // Every emission re-renders; the handler reads current values from the ViewModel rather
        // than the emitted one.
        findSchoolViewModel.charitiesLD.observe(viewLifecycleOwner, Observer { updateViewsForAddressSuggestionResults() })

        val views = Views(view)
        this.views = views
        views.apply {

            charitiesAdapter = CharitiesAdapter(view.context)
            charitiesAdapter.setSchoolDetailsListener(schoolDetailsClickListener)

            val linearLayoutManager =
                LinearLayoutManager(requireContext())

            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = charitiesAdapter
            recyclerView.addItemDecoration(charitiesAdapter.createItemDecoration())

            recyclerView.layoutManager?.let { lm ->
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Request the next page once the end of the list comes into view
                        if (dy > 0 && !isLoading && !isLastPage) {
                            // Fires on downward scrolls only, when the second-to-last item is the
                            // last fully visible row; for example with an itemCount of 15 it
                            // triggers when position 13 becomes fully visible.
                            if ((lm as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == charitiesAdapter.itemCount - 2) {
                                loadingIndicator.isVisible = true
                                isLoading = true
                                // Assigning the same query again reruns the switchMap, which now
                                // uses the already raised pageNo and so fetches the next page.
                                findSchoolViewModel.queryLd.value =
                                    findSchoolViewModel.queryLd.value
                            }
                        }
                    }
                })
            }

            // Starts with an empty list, no query and no state code, and the loading indicator
            // hidden.
            charitiesAdapter.setData(emptyList(),
                null, ERROR_NULL)
            loadingIndicator.visibility = View.GONE

            searchInput.addTextChangedListener(queryTextWatcher)

            // The watcher is turned off only while clearInputText runs and is turned back on right
            // after.
            cancelButton.setOnClickListener {
                queryTextWatcher.enabled = false
                clearInputText()
                queryTextWatcher.enabled = true
            }

            // Resets the empty state on any focus change while the adapter has no items.
            searchInput.setOnFocusChangeListener { _, _ ->
                if (charitiesAdapter.itemCount <= 0) {
                    charitiesAdapter.setData(emptyList(),
                        null, ERROR_NULL)
                }
            }

            // The search key only hides the keyboard and consumes the action; searching is driven
            // by the text watcher.
            searchInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity?.hideKeyboard()
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    /**
     * Renders from the ViewModel's current values: success appends a page and shows the kept list,
     * an error shows an empty list with a network or service code, not started shows an empty
     * list, and in progress changes nothing.
     */
    private fun updateViewsForAddressSuggestionResults() {
        views?.apply {
            val query = findSchoolViewModel.queryLd.value
            val statefulSchoolSearchResults =
                findSchoolViewModel.charitiesLD.value
            val keyword =
                findSchoolViewModel.queryLd.value

            if (statefulSchoolSearchResults is SuccessfulResult) {
                val successfulResult =
                    statefulSchoolSearchResults as SuccessfulResult<CharityListJson>
                val result =
                    successfulResult.data as CharityListJson
                val charities =
                    RewardsConverter.convertCharityList(result)
                // A result already handled is shown again but not appended, and pageNo is not
                // raised for it.
                val isNewResult = statefulSchoolSearchResults !== findSchoolViewModel.handledResult
                findSchoolViewModel.handledResult = statefulSchoolSearchResults
                if (isNewResult) {
                    findSchoolViewModel.charitiesListLD.value?.addAll(charities)
                }
                isLoading = false
                // A page of 15 means more may follow; for example 12 items marks the last page.
                isLastPage = charities.size < 15
                // Raised only for a new full page, so a re-delivered page does not skip the
                // following one.
                if (isNewResult && charities.size == 15) {
                    findSchoolViewModel.pageNo++
                }
                loadingIndicator.visibility = View.GONE
                // An empty page still shows whatever the kept list holds, now marked with
                // ERROR_NO_RESULT.
                if (charities.isEmpty()) {
                    findSchoolViewModel.charitiesListLD.value?.let { charitiesListData ->
                        charitiesAdapter.setData(charitiesListData,
                            query,
                            ERROR_NO_RESULT)
                    }
                } else {
                    findSchoolViewModel.charitiesListLD.value?.let { charitiesListData ->
                        charitiesAdapter.setData(charitiesListData,
                            query,
                            ERROR_NULL)
                    }
                }
            } else if (statefulSchoolSearchResults is InProgressResult) {
            } else if (statefulSchoolSearchResults is ErrorResult) {
                val errorResult =
                    statefulSchoolSearchResults as ErrorResult<CharityListJson?>
                val charitiesLoadError = errorResult.error
                // Network failures get ERROR_NETWORK; every other error gets ERROR_SERVICE.
                var errorCode = ERROR_SERVICE
                if (charitiesLoadError is NetworkLoadError) {
                    errorCode = ERROR_NETWORK
                }
                loadingIndicator.visibility = View.GONE
                // The kept list in the ViewModel is left as it is; only the adapter is given an
                // empty list.
                charitiesAdapter.setData(emptyList(),
                    query,
                    errorCode)
            } else if (statefulSchoolSearchResults is NotStartedResult) {
                loadingIndicator.visibility = View.GONE
                // A query shorter than three characters gets ERROR_NO_REQUEST_MADE; a null or
                // longer query gets ERROR_NULL.
                if (keyword != null && keyword.length < 3) {
                    charitiesAdapter.setData(emptyList(),
                        query,
                        ERROR_NO_REQUEST_MADE)
                } else {
                    charitiesAdapter.setData(emptyList(),
                        query,
                        ERROR_NULL)
                }
            } else {
                // Covers any other state, including no value yet.
                loadingIndicator.visibility = View.GONE
                charitiesAdapter.setData(emptyList(),
                    query,
                    ERROR_NULL)
            }
        }
    }

    override fun getInitialNavTitle(): String =
        getString(R.string.rewards_find_school_title)

    /**
     * State codes passed as the third argument of CharitiesAdapter.setData; ERROR_NULL means no
     * error or notice to show.
     */
    companion object {
        const val ERROR_NULL = 0
        const val ERROR_NO_REQUEST_MADE = 1
        const val ERROR_SERVICE = 2
        const val ERROR_NETWORK = 3
        const val ERROR_NO_RESULT = 4
    }
}
