/*
 * Lets the user find stores either by typing an address or by using the device location, and shows
 * the results in a single recycler list. Every screen change goes through an integer mode held in
 * SearchCarWashViewModel.pageTypeLiveData. Listeners and permission callbacks call updateMode, and
 * each LiveData observer calls applyViewState, which toggles views and submits data to
 * SearchLocationAdapter for the current mode. Typed text is debounced by SearchQueryWatcher before
 * it is written to the view model's searchQuery. A store tap is routed by the entry source
 * argument: it is either forwarded to the shared StoreOccasionViewModel or saved, and the activity
 * finishes with RESULT_OK.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.flatMapResult
import com.welnefen.commerce.databinding.ListSearchBinding
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.ui.carwash.adapter.SearchLocationAdapter
import com.welnefen.commerce.ui.carwash.viewmodel.SearchCarWashViewModel
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreSearchFragment
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreSearchFragmentArgs
import com.welnefen.commerce.util.PermissionUtils
import com.welnefen.commerce.viewmodel.LocationPermissionViewModel
import dagger.hilt.android.AndroidEntryPoint
import store.finder.Occasion
import app.state3.GestureLocationState
import app.state3.StoreOccasionState
import viewmodel.StoreOccasionViewModel
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreDetailsSearchData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment for looking up stores.
 */
@AndroidEntryPoint
class SearchCarWashFragment : SearchCarWashFragmentBase() {
    /**
     * Fragment-scoped and assigned in onCreate, so nothing may touch it before onCreate runs; its
     * pageTypeLiveData is the single holder of the current mode.
     */
    private lateinit var viewModel: SearchCarWashViewModel
    /**
     * Scoped to the activity through activityViewModels, so other fragments in the same activity
     * see the same permission state.
     */
    private val appViewModel: LocationPermissionViewModel by activityViewModels()
    /**
     * Shared with the other fragments of the activity; every render branch resets it and reselects
     * the fulfillment occasion.
     */
    private val storeSearchViewModel: StoreOccasionViewModel by activityViewModels()
    private lateinit var searchCarWashBinding: ListSearchBinding
    /**
     * Read by resetModeForSource when a suggestion is picked; at its initial value 0 (equal to
     * MODE_NONE) a pick switches to MODE_STORES_BY_PLACE_OCCASION.
     */
    private var searchSource = 0
    /**
     * Set from the requestType argument in onCreate, or null without arguments; it decides the
     * message text, the disclaimer and what a store tap does.
     */
    private var entrySource: String? = null
    /**
     * Null until setupRecyclerView runs; the render helpers return early while it is null.
     */
    private var searchViews: SearchViews? = null
    /**
     * Set while unsafeApplyViewState runs; applyViewState and updateMode return early while it is
     * true.
     */
    private var isRendering = false
    /**
     * One instance stays attached to the address input; its enabled flag is switched off around
     * programmatic setText calls so they don't start searches.
     */
    private val queryTextWatcher = SearchQueryWatcher()

    /**
     * Gives role names to views from the binding; the adapter is lateinit and is only assigned in
     * setupRecyclerView.
     */
    private class SearchViews(v: ListSearchBinding) {
        val recyclerView: RecyclerView = v.recyclerView
        lateinit var adapter: SearchLocationAdapter
        val addressInput: EditText = v.textInput
        val clearButton: View = v.closeButton
        val cancelButton: View = v.actionButton
        val currentLocationView: View = v.titleText
        val disclaimerView: TextView = v.subtitleText
        val rootView: View = v.toolbar.root
    }

    private inner class SearchQueryWatcher : TextWatcher {
        /**
         * When false, afterTextChanged still hides the clear button for empty text but skips
         * everything else.
         */
        var enabled = true
        /**
         * Holds the newest accepted query so a delayed coroutine can tell it has been superseded.
         */
        var lastQuery = ""

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            // Acts only when the field is empty before the edit; an edit to existing text never
            // changes the mode here.
            if (!sequence.isNullOrEmpty()) {
                return
            }

            // if the user starts typing into an empty field, switch to the suggestion list.
            if (after > 0) {
                if (viewModel.pageTypeLiveData.value != MODE_ADDRESS_SUGGESTIONS) {
                    updateMode(MODE_ADDRESS_SUGGESTIONS)
                }
            }
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            val currentQuery = editable.toString()

            // If the query is empty, there's no point in searching.
            if (currentQuery.isEmpty()) {
                // The empty check comes before the enabled check, so clearing the field hides the
                // clear button even while the watcher is disabled.
                searchViews?.clearButton?.visibility = View.GONE
                return
            }

            // Only process the query if the watcher is enabled
            if (!enabled) {
                return
            }

            // If the query hasn't changed, don't do any processing.
            if (currentQuery == viewModel.searchQuery.value) {
                return
            }

            searchViews?.clearButton?.visibility = View.VISIBLE
            lastQuery = currentQuery

            // Trace: typing "mai" and then "main" within 700 ms starts two coroutines; the first
            // wakes, sees lastQuery "main" differ from "mai", and returns, so only "main" is
            // written.
            this@SearchCarWashFragment.launch {
                // wait for more typing before issuing a search.
                delay(700L)

                // If the text changed again during the delay, a newer search will follow.
                if (currentQuery != lastQuery)
                    return@launch

                // if the current display is address search, kick off async search.
                if (viewModel.pageTypeLiveData.value == MODE_ADDRESS_SUGGESTIONS) {
                    viewModel.searchQuery.value = currentQuery
                }
            }
        }
    }

    // Update UI when the view state changes
    private fun applyViewState() {
        // Guards against a LiveData change fired synchronously during a render, which would
        // otherwise start a nested render.
        if (isRendering) {
            return
        }
        unsafeApplyViewState()
    }

    private fun unsafeApplyViewState() {
        // If the views are not built yet or no mode is set, it returns before setting isRendering.
        // An unlisted mode such as MODE_STORES_BY_GPS_OCCASION falls through to the else branch
        // and leaves the screen unchanged.
        val viewLocal = searchViews ?: return
        val mode = viewModel.pageTypeLiveData.value ?: return
        isRendering = true
        when (mode) {
            MODE_NONE -> {
                showStoresFromGps(MODE_NONE)
                queryTextWatcher.enabled = true
                // clearSearchText saves and restores the enabled flag, so the watcher is still
                // enabled once this returns.
                clearSearchText()
                viewLocal.addressInput.clearFocus()
                viewLocal.cancelButton.visibility = View.GONE
                viewLocal.addressInput.visibility = View.VISIBLE
                viewLocal.currentLocationView.visibility = View.GONE
                viewLocal.recyclerView.visibility = View.VISIBLE
                viewLocal.rootView.visibility = View.GONE
                viewLocal.cancelButton.visibility = View.GONE

                // The occasion is read before reset() and reapplied afterwards, so the chosen
                // fulfillment survives the reset; a null shared state falls back to Carryout
                // through createDefaultParams.
                val storeOccasionState = storeSearchViewModel.state.value ?: createDefaultParams()


                storeSearchViewModel.reset()
                storeSearchViewModel.selectFulfillment(
                    storeOccasionState.selectedOccasion

                )

                hideKeyboard()
            }

            MODE_ADDRESS_SUGGESTIONS -> {
                // Unlike the other modes, this one leaves the keyboard up because the user is
                // typing.
                showSearchResults(MODE_ADDRESS_SUGGESTIONS)
                viewLocal.recyclerView.visibility = View.VISIBLE
                viewLocal.cancelButton.visibility = View.VISIBLE

                viewLocal.addressInput.visibility = View.VISIBLE
                viewLocal.currentLocationView.visibility = View.GONE
                viewLocal.cancelButton.visibility = View.VISIBLE

                val storeOccasionState = storeSearchViewModel.state.value ?: createDefaultParams()


                storeSearchViewModel.reset()
                storeSearchViewModel.selectFulfillment(
                    storeOccasionState.selectedOccasion
                )

            }

            // The cancel button is set visible and then gone in this branch, so it ends up hidden.
            MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE -> {
                queryTextWatcher.enabled = true
                showPlaceStores(MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE)
                viewLocal.cancelButton.visibility = View.VISIBLE
                viewLocal.addressInput.visibility = View.VISIBLE
                viewLocal.currentLocationView.visibility = View.GONE
                viewLocal.cancelButton.visibility = View.GONE

                val storeOccasionState = storeSearchViewModel.state.value ?: createDefaultParams()


                storeSearchViewModel.reset()
                storeSearchViewModel.selectFulfillment(
                    storeOccasionState.selectedOccasion
                )

                // Falls back to an empty list when storeResults is null or valueOrNull yields
                // null, so the shared view model's items are cleared rather than left stale.
                val storesList = viewModel.storeResults.value?.valueOrNull ?: emptyList()
                storeSearchViewModel.setItems(storesList)

                hideKeyboard()
            }

            MODE_STORES_BY_GPS -> {
                // The address input is hidden in this mode, and disabling the watcher keeps stray
                // text events from leaving GPS results.
                queryTextWatcher.enabled = false
                showPlaceStores(MODE_STORES_BY_GPS)
                viewLocal.cancelButton.visibility = View.VISIBLE
                viewLocal.addressInput.visibility = View.GONE
                viewLocal.currentLocationView.visibility = View.VISIBLE

                val storeOccasionState = storeSearchViewModel.state.value ?: createDefaultParams()


                storeSearchViewModel.reset()
                storeSearchViewModel.selectFulfillment(
                    storeOccasionState.selectedOccasion
                )

                val storesList = viewModel.storeResults.value?.valueOrNull ?: emptyList()
                storeSearchViewModel.setItems(storesList)

                hideKeyboard()
            }

            // These three modes share one renderer and differ only in the mode value passed to the
            // adapter.
            MODE_STORES_BY_PLACE_OCCASION,
            MODE_STORES_BY_PLACE,
            MODE_STORE_SELECTED,
            -> {
                showStoreList(mode)
            }

            else ->
                // Nothing to update here
                Unit
        }

        isRendering = false
    }

    private fun updateMode(mode: Int) {
        if (isRendering) {
            // Mode changes are ignored while the view state is being applied
            return
        }

        // Update the page type only if the value is different
        if (viewModel.pageTypeLiveData.value != mode) {
            // LiveData notifies observers on every set, even of an equal value, so skipping an
            // unchanged mode avoids a redundant render.
            viewModel.pageTypeLiveData.value = mode
        }
    }

    private fun enterSearchMode() {
        updateMode(MODE_ADDRESS_SUGGESTIONS)
    }

    /**
     * Clears the previous search input and results.
     */
    private fun clearSearchText() {
        // Save the current state of the enabled flag
        val previousState = queryTextWatcher.enabled

        // Temporarily disable the query watcher while we set the new search text
        queryTextWatcher.enabled = false
        // Clear the search input text
        searchViews?.addressInput?.setText("")

        // Check if the view model contains a non-null query value
        if (viewModel.searchQuery.value != null) {
            // Clear the search query in the view model
            viewModel.searchQuery.value = null
        }

        // Restore the previous state of the query watcher
        queryTextWatcher.enabled = previousState
    }

    private fun hideKeyboard() {
        // Does nothing when the fragment is detached and activity is null.
        activity?.hideKeyboard()
    }

    /**
     * Must run before observeViewModels, because every render needs searchViews and its adapter.
     */
    private fun setupRecyclerView() {
        val viewLocal = SearchViews(searchCarWashBinding)
        viewLocal.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        searchViews = viewLocal

        viewLocal.adapter = SearchLocationAdapter(requireActivity()).apply {
            // The mode is switched first, then the address is stored and its primaryText is
            // written with the watcher off. That keeps the text from triggering another search;
            // the cursor is then moved to the end.
            suggestionListener = {
                resetModeForSource(searchSource)
                viewModel.selectedAddress.value = it
                queryTextWatcher.enabled = false
                viewLocal.addressInput.setText(it.primaryText)
                viewLocal.addressInput.setSelection(viewLocal.addressInput.text.length)
                viewLocal.clearButton.visibility = View.VISIBLE
                queryTextWatcher.enabled = true
            }
            // Assigned from a property initializer, so the handler already exists when this runs.
            storeListener = storeSelectedHandler
            footerListener = {
                if (hasLocationPermission()) {
                    appViewModel.grantPermission()
                    updateMode(MODE_STORES_BY_GPS)
                } else {
                    this@SearchCarWashFragment.requestLocationPermission()
                }
            }
        }

        viewLocal.recyclerView.adapter = viewLocal.adapter
        viewLocal.recyclerView.addItemDecoration(viewLocal.adapter.createItemDecoration())
        viewLocal.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The focus listener is only added later in setupListeners, so focus the input already
        // holds would go unnoticed without this check.
        if (viewLocal.addressInput.hasFocus()) {
            enterSearchMode()
        }
        // The disclaimer is shown only for the two subscription entry sources and stays hidden for
        // all others.
        if ((entrySource == "CAR_WASH_SUBSCRIPTION_STORE_SELECTION") ||
            (entrySource == "CAR_WASH_SUBSCRIPTION_STORE_SEARCH")
        ) {
            viewLocal.disclaimerView.visibility = View.VISIBLE
        }
    }

    private fun requestLocationPermission() {
        // The result comes back in onRequestPermissionsResult, matched by
        // REQUEST_LOCATION_PERMISSION.
        PermissionUtils.requestPermissionWithRationale(
            this,
            REQUEST_LOCATION_PERMISSION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            getString(R.string.location_permission_rationale),
        )
    }

    private val storeSelectedHandler: (StoreDetailsModel?) -> Unit = { store ->
        when (entrySource) {
            // Without an entry source, store taps are ignored.
            null -> {}
            "CAR_WASH_STORE_SEARCH",
            "CAR_WASH_SUBSCRIPTION_STORE_SEARCH",
            -> {
                // For the search sources the tap only informs the shared view model; a store with
                // no identifier is ignored.
                store?.identifier?.let { storeSearchViewModel.selectStore(it) }
            }
            else -> {
                // For every other non-null source, the store, which may be null, is saved and the
                // activity closes with RESULT_OK.
                viewModel.saveSelectedStore(store)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    private fun showStoreList(mode: Int) {
        // Renders the combined nearby and search results first, then applies the same occasion
        // reset and item refresh as the GPS branches.
        showPlaceStores(mode)

        val viewLocal = searchViews ?: return
        viewLocal.cancelButton.visibility = View.VISIBLE

        viewLocal.addressInput.visibility = View.VISIBLE
        viewLocal.currentLocationView.visibility = View.GONE
        val storeOccasionState = storeSearchViewModel.state.value ?: createDefaultParams()
        storeSearchViewModel.reset()
        storeSearchViewModel.selectFulfillment(
            storeOccasionState.selectedOccasion
        )


        val storesList = viewModel.storeResults.value?.valueOrNull ?: emptyList()
        storeSearchViewModel.setItems(storesList)

        hideKeyboard()
    }

    override fun getTitle(): String = getString(R.string.car_wash_search_title)

    /** The nearby store together with the store search results. */
    private class SearchResults(
        val selectedStore: StoreDetailsSearchData?,
        val searchResults: List<StoreDetailsSearchData>,
    )

    /**
     * Creates the fragment-scoped view model and reads the entry source before any view exists, so
     * the later view setup can depend on both.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        viewModel = ViewModelProvider(this).get(SearchCarWashViewModel::class.java)

        entrySource = arguments?.let { CarWashLocationsFragmentArgs.fromBundle(it).requestType }

        if ((entrySource == "CAR_WASH_STORE_SELECTION") ||
            (entrySource == "CAR_WASH_SUBSCRIPTION_STORE_SELECTION")
        ) {
            // Only the two selection sources get the notification message.
            messageText = getString(R.string.select_store_notification)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Wrapping the context applies SearchCarWashTheme to this layout alone, without changing
        // the activity theme.
        val innerInflater = LayoutInflater.from(
            ContextThemeWrapper(
                inflater.context,
                R.style.SearchCarWashTheme,
            ),
        )
        // Kept for setupRecyclerView and setupListeners, which build their SearchViews from it.
        searchCarWashBinding = DataBindingUtil.inflate(innerInflater, R.layout.fragment_search_car_wash, container, false)
        return searchCarWashBinding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // A denial or any other request code leaves the mode unchanged.
        if (requestCode == REQUEST_LOCATION_PERMISSION &&
            PermissionUtils.isPermissionGranted(
                permissions,
                grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        ) {
            // The mode is set before permissionGranted so that onLocationEnabledChanged, when its
            // observer runs, sees MODE_STORES_BY_GPS and does not switch to the favorites mode.
            updateMode(MODE_STORES_BY_GPS)
            appViewModel.permissionGranted.value = true
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only on the first creation.
        PreferencesRepository.instance.loadPreferences(true)
    }

    /**
     * Maps the searchResults state to adapter input. A success with an empty list gets
     * VIEW_TYPE_NO_RESULTS, and a non-empty one gets VIEW_TYPE_EMPTY. EmptyState only shows the
     * toolbar root and submits nothing.
     */
    private fun showSearchResults(mode: Int) {
        val viewLocal = searchViews ?: return
        val result = viewModel.searchResults.value
        val searchQuery = viewModel.searchQuery.value

        when (result) {
            is SuccessState -> {
                val loadResult = result.data
                viewLocal.rootView.visibility = View.GONE
                viewLocal.recyclerView.visibility = View.VISIBLE
                if (loadResult.isEmpty()) {
                    viewLocal.adapter.submitData(loadResult, null, emptyList(), mode, VIEW_TYPE_NO_RESULTS)
                } else {
                    viewLocal.adapter.submitData(loadResult, null, emptyList(), mode, VIEW_TYPE_EMPTY)
                }
            }
            is EmptyState -> {
                viewLocal.rootView.visibility = View.VISIBLE
            }

            is ErrorResult -> {
                viewLocal.rootView.visibility = View.GONE
                viewLocal.adapter.submitData(emptyList(), null, emptyList(), mode, errorViewType(result.error))
            }

            is IdleState -> {
                viewLocal.rootView.visibility = View.GONE
                // For example, an idle query "mai" (3 characters) shows the loading row, while
                // "main" or a null query submits with the adapter's default view type.
                if (searchQuery != null && searchQuery.length < 4) {
                    viewLocal.adapter.submitData(emptyList(), null, emptyList(), mode, VIEW_TYPE_LOADING)
                } else {
                    viewLocal.adapter.submitData(emptyList(), null, emptyList(), mode)
                }
            }
            else -> {
                viewLocal.rootView.visibility = View.GONE
                viewLocal.adapter.submitData(emptyList(), null, emptyList(), mode, VIEW_TYPE_EMPTY)
            }
        }
    }

    private fun errorViewType(error: LoadError): Int {
        // A NetworkLoadError maps to VIEW_TYPE_RESULTS (3) and any other error to VIEW_TYPE_ERROR
        // (2); the two store renderers inline the same mapping.
        return if (error is NetworkLoadError) {
            VIEW_TYPE_RESULTS
        } else {
            VIEW_TYPE_ERROR
        }
    }

    private fun resetModeForSource(withSearchSource: Int) {
        // Only source MODE_NONE leads to the occasion variant; any other source value leads to
        // MODE_STORES_BY_PLACE.
        when (withSearchSource) {
            MODE_NONE ->
                updateMode(MODE_STORES_BY_PLACE_OCCASION)

            else ->
                updateMode(MODE_STORES_BY_PLACE)
        }
    }

    private fun showStoresFromGps(mode: Int) {
        val localViews = searchViews ?: return
        isRendering = false
        var errorMode = MODE_NONE
        // On success the nearby stores go into the adapter's second slot with empty lists around
        // them; a null state changes nothing.
        when (val resultState = viewModel.nearbyStores.value) {
            is SuccessState -> {
                localViews.rootView.visibility = View.GONE
                localViews.adapter.submitData(
                    emptyList(),
                    resultState.data,
                    emptyList(),
                    mode,
                )
            }
            is EmptyState -> {
                localViews.rootView.visibility = View.VISIBLE
            }
            is ErrorResult -> {
                localViews.rootView.visibility = View.GONE
                // The initial MODE_NONE value is always replaced before use in this branch.
                errorMode =
                    if (resultState.error is NetworkLoadError) {
                        VIEW_TYPE_RESULTS
                    } else {
                        VIEW_TYPE_ERROR
                    }
                localViews.adapter.submitData(emptyList(), null, emptyList(), mode, errorMode)
            }
            else -> {
                if (resultState != null) {
                    localViews.rootView.visibility = View.GONE
                }
            }
        }
    }

    private fun showPlaceStores(mode: Int) {
        val localViews = searchViews ?: return
        var errorMode = MODE_NONE
        isRendering = false
        val nearbyStores = viewModel.nearbyStores.value
        // storeResults is combined with the nearby stores through combineStores; a null
        // storeResults makes the subject null, and the else branch then leaves the views as they
        // are.
        when (
            val resultState =
                viewModel.storeResults.value?.flatMapResult {
                    combineStores(nearbyStores, it)
                }
        ) {
            is SuccessState -> {
                localViews.rootView.visibility = View.GONE
                localViews.recyclerView.visibility = View.VISIBLE
                val factor = resultState.data
                localViews.adapter.submitData(
                    emptyList(),
                    factor.selectedStore,
                    factor.searchResults,
                    mode,
                )
                // The target is republished with gesture state 4; onStoreSelectionRequested acts
                // only on 3, so this republish does not change the mode.
                val v = storeSearchViewModel.target.value
                if (v != null) {
                    v.setGestureStateValue(4)
                    storeSearchViewModel.setTarget(v)
                }
            }
            is EmptyState -> {
                localViews.rootView.visibility = View.VISIBLE
            }

            is ErrorResult -> {
                localViews.rootView.visibility = View.GONE
                errorMode =
                    if (resultState.error is NetworkLoadError) {
                        VIEW_TYPE_RESULTS
                    } else {
                        VIEW_TYPE_ERROR
                    }
                localViews.adapter.submitData(emptyList(), null, emptyList(), mode, errorMode)
                val v = storeSearchViewModel.target.value
                if (v != null) {
                    v.setGestureStateValue(4)
                    storeSearchViewModel.setTarget(v)
                }
            }
            else -> {
                if (resultState != null) {
                    localViews.rootView.visibility = View.GONE
                }
            }
        }
    }

    /** Combines the nearby store with the store search results. */
    private fun combineStores(
        searchResults: LoadResult<StoreDetailsSearchData?>?,
        storeResults: List<StoreDetailsSearchData>,
    ): LoadResult<SearchResults> {
        // An empty nearby result empties the whole combination, even if search results exist; any
        // other nearby state, including null, yields success with whatever valueOrNull returns as
        // the selected store.
        return if (searchResults is EmptyState) {
            EmptyState()
        } else {
            SuccessState(
                SearchResults(
                    selectedStore = searchResults?.valueOrNull,
                    searchResults = storeResults,
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: views and adapter first, then listeners, then observers, because
        // LiveData delivers current values on observe and renders at once.
        setupRecyclerView()

        setupListeners()

        observeViewModels()
    }

    private fun setupListeners() {
        // This is a second wrapper over the same binding views; its lateinit adapter is never
        // assigned, so only its view fields may be used here.
        val viewLocal = SearchViews(searchCarWashBinding)
        viewLocal.clearButton.setOnClickListener {
            // The watcher is enabled so that the empty text set next reaches afterTextChanged and
            // hides the clear button.
            queryTextWatcher.enabled = true
            viewLocal.addressInput.setText("")
            updateMode(MODE_ADDRESS_SUGGESTIONS)
        }
        viewLocal.cancelButton.setOnClickListener {
            // clearSearchText restores the flag it found, which is false here, so the watcher must
            // be re-enabled explicitly afterwards.
            queryTextWatcher.enabled = false
            if (appViewModel.permissionGranted.value == true) {
                updateMode(MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE)
            } else {
                updateMode(MODE_NONE)
            }

            clearSearchText()
            queryTextWatcher.enabled = true
        }
        /**
         * Add a listener for when search input receives/loses focus.
         */
        viewLocal.addressInput.setOnFocusChangeListener { view, hasFocus ->
            if (view != viewLocal.addressInput || !hasFocus) {
                // Losing focus does not leave search mode; only gaining focus enters it.
                return@setOnFocusChangeListener
            }
            enterSearchMode()
        }
        /**
         * Listen for text changes in the search input.
         *
         * Searches trigger after a delay period, if the user hasn't changed text inputs in
         * the meantime.
         */
        viewLocal.addressInput.addTextChangedListener(queryTextWatcher)
    }

    private fun observeViewModels() {
        viewModel.apply {
            // Each of these sources triggers a full render, and applyViewState's guard absorbs
            // calls that arrive during a render.
            pageTypeLiveData.observe(this@SearchCarWashFragment.viewLifecycleOwner) {
                applyViewState()
            }

            searchResults.observe(viewLifecycleOwner) { applyViewState() }
            selectedAddress.observe(viewLifecycleOwner) { applyViewState() }
            addressLocation.observe(viewLifecycleOwner) { applyViewState() }
            storeResults.observe(
                viewLifecycleOwner,
            ) { applyViewState() }

            currentLocation.observe(viewLifecycleOwner) { applyViewState() }
            nearbyStores.observe(viewLifecycleOwner) {
                applyViewState()
            }
            // Location access granted elsewhere in the activity reaches this fragment through this
            // observer.
            appViewModel.permissionGranted.observe(viewLifecycleOwner) { enabled ->
                onLocationEnabledChanged(enabled)
            }
            pageTypeLiveData.observe(viewLifecycleOwner) {
                onModeChanged(it)
            }
        }

        storeSearchViewModel.target.observe(viewLifecycleOwner) {
            onStoreSelectionRequested(it)
        }
    }

    private fun onModeChanged(newMode: Int?) {
        // Mode changes are rendered by applyViewState()
    }

    private fun onStoreSelectionRequested(storeL: GestureLocationState) {
        // Only gesture state 3 acts: the mode switches to MODE_STORE_SELECTED and the target's
        // position is stored; any other state is ignored.
        if (storeL.gestureState == 3) {
            updateMode(MODE_STORE_SELECTED)
            viewModel.selectedLatLng.value = storeL.latLng
        }
    }

    private fun onLocationEnabledChanged(enabled: Boolean) {
        if (enabled) {
            // A null mode counts as MODE_NONE. Only from MODE_NONE or address suggestions does a
            // grant fetch the location and open the favorites mode; in any other mode it changes
            // nothing.
            val currentMode = viewModel.pageTypeLiveData.value ?: MODE_NONE
            if (currentMode == MODE_NONE || currentMode == MODE_ADDRESS_SUGGESTIONS) {
                viewModel.fetchCurrentLocation()
                updateMode(MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE)
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Only fine location is checked; coarse access alone counts as not granted.
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * Modes 0–7 are values of pageTypeLiveData, and view types 0–4 are passed to the adapter; the
     * ranges overlap, for example 3 is both MODE_STORES_BY_PLACE_OCCASION and VIEW_TYPE_RESULTS,
     * so the compiler cannot catch one used for the other.
     */
    companion object {
        const val EDELIVERY_SOURCE = "EDELIVERY"
        const val MODE_NONE = 0
        const val MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE = 1
        const val MODE_ADDRESS_SUGGESTIONS = 2
        const val MODE_STORES_BY_PLACE_OCCASION = 3
        const val MODE_STORES_BY_GPS_OCCASION = 4
        const val MODE_STORES_BY_PLACE = 5
        const val MODE_STORES_BY_GPS = 6
        const val MODE_STORE_SELECTED = 7
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_LOADING = 1
        const val VIEW_TYPE_ERROR = 2
        const val VIEW_TYPE_RESULTS = 3
        const val VIEW_TYPE_NO_RESULTS = 4
        private val LOG_TAG: String = SearchCarWashFragment::class.java.simpleName
        /**
         * Converts 30 seconds to milliseconds, giving 30000.
         */
        private val TIMEOUT_MILLIS: Long = TimeUnit.MILLISECONDS.convert(30L, TimeUnit.SECONDS)
        private const val REQUEST_LOCATION_PERMISSION = 2000
        private const val DEBUG_ENABLED = false

        @Retention(AnnotationRetention.SOURCE)
        annotation class SourceOnlyMarker

        fun timeoutMillis(): Long {
            return TIMEOUT_MILLIS
        }

        /**
         * MODE_STORE_SELECTED (7) has no entry, so it maps to "???" like any unknown value.
         */
        private fun modeName(mode: Int?): String? {
            return when (mode) {
                null -> null
                MODE_NONE -> "MODE_NONE"
                MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE ->
                    "MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE"

                MODE_ADDRESS_SUGGESTIONS -> "MODE_ADDRESS_SUGGESTIONS"
                MODE_STORES_BY_PLACE_OCCASION -> "MODE_STORES_BY_PLACE_OCCASION"
                MODE_STORES_BY_GPS_OCCASION -> "MODE_STORES_BY_GPS_OCCASION"
                MODE_STORES_BY_PLACE -> "MODE_STORES_BY_PLACE"
                MODE_STORES_BY_GPS -> "MODE_STORES_BY_GPS"
                else -> "???"
            }
        }

        /**
         * Fallback when the shared occasion state is null; only its Carryout occasion is read by
         * the render branches.
         */
        private fun createDefaultParams(): StoreOccasionState {
            return StoreOccasionState(
                null,
                null,
                Occasion.Carryout,
                null,
                null,
                null,
            )

        }

        /**
         * Returns a CarryoutStoreSearchFragment with requestType stored in its arguments bundle.
         */
        fun newInstance(requestType: Int): CarryoutStoreSearchFragment {
            val fragment = CarryoutStoreSearchFragment()
            val args = CarryoutStoreSearchFragmentArgs(requestType).toBundle()
            fragment.arguments = args
            return fragment
        }
    }
}
