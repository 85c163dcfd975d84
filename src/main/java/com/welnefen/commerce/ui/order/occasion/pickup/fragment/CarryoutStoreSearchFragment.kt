/*
 * Runs a store search screen for a pickup order. The screen moves between page modes stored in
 * viewModel.pageTypeLiveData. Text typed into the search field is debounced by QueryTextWatcher
 * and then written to viewModel.searchQuery. Every watched LiveData funnels into
 * updateScreenState, which picks a render method for the current mode and feeds CarryoutAdapter.
 * Picking a store goes to the activity-shared StoreOccasionViewModel and is logged to analytics.
 * Tapping the no-results row either requests the fine-location permission or switches the screen
 * to GPS-based results.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.R
import android.text.Editable
import android.text.TextWatcher
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.LocationSelectedEvent
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.flatMapResult
import com.welnefen.commerce.databinding.SearchPanelBinding
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.ui.order.occasion.pickup.adapter.CarryoutAdapter
import com.welnefen.commerce.ui.order.occasion.pickup.viewmodel.CarryoutViewModel
import com.welnefen.commerce.util.PermissionUtils
import com.welnefen.commerce.viewmodel.LocationPermissionViewModel
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreDetailsSearchData
import app.state3.StoreOccasionState
import store.finder.Occasion
import viewmodel.StoreOccasionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarryoutStoreSearchFragment : CarryoutStoreSearchFragmentBase(), CoroutineScope by MainScope() {

    /**
     * The ViewModel is scoped to this fragment through ViewModelProvider(this) in onCreate. It
     * must be set before QueryTextWatcher or any observer reads it.
     */
    private lateinit var viewModel: CarryoutViewModel
    private val locationPermissionViewModel: LocationPermissionViewModel by activityViewModels()
    private val storeOccasionViewModel: StoreOccasionViewModel by activityViewModels()

    private lateinit var fragmentCarryoutBinding: SearchPanelBinding
    /**
     * Holds the page type from the launch arguments, not the live mode. onPlaceSearchRequested
     * branches on it to choose between the two place-search modes.
     */
    private var pageType = MODE_NONE
    private lateinit var adapter: CarryoutAdapter
    /**
     * One watcher instance is attached to the search field. Other methods flip its searchEnabled
     * flag around programmatic setText calls so that those calls do not start a search.
     */
    private val queryWatcher = QueryTextWatcher(this)
    /**
     * Re-entrancy flag. While true, updatePageType and updateScreenState return at once, so
     * LiveData writes made during a render cannot start a nested render.
     */
    private var isRenderingState = false

    /**
     * Does nothing when the store or its identifier is null, so no selection and no analytics
     * event happen in that case. Otherwise it selects the store in the shared ViewModel and then
     * logs its code.
     */
    private val storeSelectionHandler: (StoreDetailsModel?) -> Unit = { store ->
        store?.identifier?.let {
            storeOccasionViewModel.selectStore(it)
            trackLocationSelected(it.code)
        }
    }

    private fun trackLocationSelected(code: String) {
        AnalyticsTracker
            .logEvent(LocationSelectedEvent(code))
    }

    /**
     * Pairs the optional single store details with the searched store list, so
     * renderStoresWithDistance can hand both to the adapter in one result.
     */
    private class StoreSearchPair(
        val storeDetails: StoreDetailsSearchData?,
        val results: List<StoreDetailsSearchData>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Reads the page type passed in by newInstance through the argument bundle.
         * requireArguments throws if the fragment was created without arguments.
         */
        pageType = CarryoutStoreSearchFragmentArgs.fromBundle(requireArguments()).pageType
        viewModel = ViewModelProvider(this)[CarryoutViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wrapping the inflater's context applies StoreSearchTheme to every view in the inflated
        // layout, without changing the hosting activity's theme.
        val contextThemeWrapper = ContextThemeWrapper(inflater.context, R.style.StoreSearchTheme)
        fragmentCarryoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextThemeWrapper), R.layout.fragment_carryout, container, false
        )
        return fragmentCarryoutBinding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only the request issued by requestLocationPermission, code 2000, is handled. Results for
        // other request codes are ignored.
        if (requestCode != REQUEST_LOCATION_PERMISSION) {
            return
        }
        if (PermissionUtils.isPermissionGranted(
                permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Marks the permission as granted in the shared ViewModel, then asks for the GPS store
            // page. A denial changes nothing here.
            locationPermissionViewModel.grantPermission()
            updatePageType(MODE_STORES_BY_GPS)
        }
    }

    override fun onStart() {
        super.onStart()
        PreferencesRepository.instance.loadPreferences(false)
    }

    override fun onDestroy() {
        // Cancels the MainScope before the fragment is destroyed, so a pending 700 ms search
        // coroutine never writes to the ViewModel afterwards.
        cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be set up first. That step creates the lateinit adapter that every render
        // path in updateScreenState uses once the observers start.
        setUpViews()
        setUpClickListeners()
        observeViewModel()
    }

    override fun getTitle(): CharSequence {
        // The fragment field always holds the launch argument. The live mode is kept in
        // viewModel.pageTypeLiveData, so the title follows how the screen was opened, not later
        // in-screen changes.
        pageType = CarryoutStoreSearchFragmentArgs.fromBundle(requireArguments()).pageType
        // Modes 0, 2 and 3 have their own titles. Every other launch mode, for example
        // MODE_STORES_BY_GPS (6), falls through to the default title.
        return when (pageType) {
            MODE_NONE -> getString(R.string.store_search_title)
            MODE_ADDRESS_SUGGESTIONS -> getString(R.string.address_search_title)
            MODE_STORES_BY_PLACE_OCCASION -> getString(R.string.place_store_search_title)
            else -> getString(R.string.default_store_search_title)
        }
    }

    private fun setUpClickListeners() {
        val binding = fragmentCarryoutBinding
        // The close button clears the query and returns to address suggestions. The submit button
        // runs onCancelClicked, which resets to the not-searched page.
        binding.closeButton.setOnClickListener {
            onClearClicked(binding)
        }
        binding.submitButton.setOnClickListener {
            onCancelClicked()
        }
    }

    private fun setUpViews() {
        pageType = CarryoutStoreSearchFragmentArgs.fromBundle(requireArguments()).pageType
        val binding = fragmentCarryoutBinding
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        adapter = CarryoutAdapter(requireActivity()).apply {
            // Selecting a suggestion first switches to a place-search mode and stores the
            // selection. The search field is then filled with the address while the watcher is
            // disabled, so the filled-in text starts no search. The cursor is put at the end and
            // the clear button is shown.
            suggestionClickListener = { placeAddress ->
                onPlaceSearchRequested()
                viewModel.placeSelection.value = placeAddress
                queryWatcher.searchEnabled = false
                binding.searchField.setText(placeAddress.primaryText)
                binding.searchField.setSelection(binding.searchField.text.length)
                binding.closeButton.visibility = View.VISIBLE
                queryWatcher.searchEnabled = true
            }
            storeClickListener = storeSelectionHandler
            noResultsClickListener = {
                onNoResultsClicked()
            }
        }
        binding.itemList.adapter = adapter
        binding.itemList.addItemDecoration(adapter.createItemDecoration())
        binding.itemList.layoutManager = LinearLayoutManager(requireActivity())

        // A field that already has focus at setup time would never fire the focus listener below,
        // so the switch to suggestion mode is made here directly.
        if (binding.searchField.hasFocus()) {
            enterSearchMode()
        }

        binding.searchField.setOnFocusChangeListener { v, hasFocus ->
            if (v == binding.searchField && hasFocus) {
                enterSearchMode()
            }
        }
        binding.searchField.addTextChangedListener(queryWatcher)
    }

    private fun enterSearchMode() {
        updatePageType(MODE_ADDRESS_SUGGESTIONS)
    }

    private fun observeViewModel() {
        // Each of these seven sources re-renders the whole screen rather than a part of it. The
        // output therefore depends only on the latest values, not on which source changed.
        viewModel.pageTypeLiveData.observe(viewLifecycleOwner) {
            updateScreenState()
        }
        viewModel.suggestions.observe(viewLifecycleOwner) {
            updateScreenState()
        }
        viewModel.placeSelection.observe(viewLifecycleOwner) {
            updateScreenState()
        }
        viewModel.placeLocation.observe(viewLifecycleOwner) {
            updateScreenState()
        }
        viewModel.storeSearchResults.observe(viewLifecycleOwner) {
            updateScreenState()
        }
        viewModel.locationState.observe(viewLifecycleOwner) {
            updateScreenState()
        }
        viewModel.storeDetails.observe(viewLifecycleOwner) {
            updateScreenState()
        }
        // Reacts only to a grant, and only while the page is MODE_NONE or MODE_ADDRESS_SUGGESTIONS
        // (a missing value counts as MODE_NONE). It fetches a fresh location and switches to the
        // GPS default page with favorites. On other pages a grant is ignored.
        locationPermissionViewModel.permissionGranted.observe(viewLifecycleOwner) { granted ->
            if (granted) {
                val type = viewModel.pageTypeLiveData.value ?: MODE_NONE
                if (type == MODE_NONE || type == MODE_ADDRESS_SUGGESTIONS) {
                    // Request a fresh location when permission is granted...
                    viewModel.fetchCurrentLocation()
                    updatePageType(MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE)
                }
            }
        }

        viewModel.pageTypeLiveData.observe(viewLifecycleOwner) { }
        // Observe changes in map gesture
        storeOccasionViewModel.target.observe(viewLifecycleOwner) { state ->
            if (state.gestureState == 3) {
                updatePageType(MODE_STORES_BY_GESTURE)
                viewModel.latLngInput.value = state.latLng
            }
        }
        // Observe new order-type when it changes
        storeOccasionViewModel.orderType.observe(viewLifecycleOwner) {
            // The !! operator throws a NullPointerException if the shared order type is ever null.
            viewModel.updateOrderType(it!!)
        }
    }

    private fun updatePageType(@PageType newPageType: Int) {
        // A page change requested during a render is dropped, not queued. The render that is
        // already running finishes with the mode it started with.
        if (isRenderingState) {
            return  // Prevent recursive updates
        }
        val pageType = viewModel.pageTypeLiveData.value
        // LiveData notifies observers on every setValue, even with an equal value. Skipping equal
        // writes avoids a redundant full re-render.
        if (pageType == null || pageType != newPageType) {
            viewModel.pageTypeLiveData.value = newPageType
        }
    }

    private fun updateScreenState() {
        val binding = fragmentCarryoutBinding
        if (isRenderingState) {
            return  // Prevent recursive updates
        }
        // With no page type there is nothing to render, and the guard flag is left unset.
        val pageType = viewModel.pageTypeLiveData.value ?: return
        isRenderingState = true

        // Render based on the determined page type
        when (pageType) {
            // Not-searched page. It shows single-store details, empties the query with the watcher
            // allowed to search again, and resets the shared occasion.
            MODE_NONE -> {
                renderGpsStores(pageType)

                // Update the UI after state changes
                queryWatcher.searchEnabled = true
                clearSearchText()
                binding.searchField.clearFocus()
                binding.submitButton.visibility = View.GONE
                binding.searchField.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                binding.itemList.visibility = View.VISIBLE
                binding.headerBlock.frameContainer.visibility = View.GONE
                binding.submitButton.visibility = View.GONE

                // The occasion is read before reset(), so selectFulfillment receives the value
                // held before the reset. The Carryout default is used when the state is empty.
                val occasionState = storeOccasionViewModel.state.value ?: defaultOccasionState()
                storeOccasionViewModel.reset()
                storeOccasionViewModel.selectFulfillment(occasionState.selectedOccasion)
                hideKeyboardIfAttached()
            }

            MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE -> {
                queryWatcher.searchEnabled = true
                renderStoresWithDistance(pageType)

                // Update the UI after state changes
                binding.submitButton.visibility = View.VISIBLE
                binding.searchField.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                binding.submitButton.visibility = View.GONE

                val occasionState = storeOccasionViewModel.state.value ?: defaultOccasionState()
                storeOccasionViewModel.reset()
                storeOccasionViewModel.selectFulfillment(occasionState.selectedOccasion)
                // A result that is not a success gives an empty list, so the shared ViewModel is
                // still handed a list. The same holds in the other store branches.
                val results = viewModel.storeSearchResults.value?.valueOrNull ?: emptyList()
                storeOccasionViewModel.setItems(results)
                hideKeyboardIfAttached()
            }

            // Suggestion page. It shows address suggestions, or the empty, error or short-query
            // row, and keeps the submit button visible so the search can be cancelled.
            MODE_ADDRESS_SUGGESTIONS -> {
                renderStoresByPlace(pageType)

                // Update the UI after state changes
                binding.itemList.visibility = View.VISIBLE
                binding.submitButton.visibility = View.VISIBLE
                binding.searchField.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                binding.submitButton.visibility = View.VISIBLE

                val occasionState = storeOccasionViewModel.state.value ?: defaultOccasionState()
                storeOccasionViewModel.reset()
                storeOccasionViewModel.selectFulfillment(occasionState.selectedOccasion)
            }

            // Place, occasion-place and map-gesture searches all render the same merged distance
            // list. They differ only in the mode value given to the adapter.
            MODE_STORES_BY_PLACE_OCCASION, MODE_STORES_BY_PLACE, MODE_STORES_BY_GESTURE -> {
                renderStoresWithDistance(pageType)

                // Update the UI after state changes
                binding.submitButton.visibility = View.VISIBLE
                binding.searchField.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE

                val occasionState = storeOccasionViewModel.state.value ?: defaultOccasionState()
                storeOccasionViewModel.reset()
                storeOccasionViewModel.selectFulfillment(occasionState.selectedOccasion)
                val results = viewModel.storeSearchResults.value?.valueOrNull ?: emptyList()
                storeOccasionViewModel.setItems(results)
                hideKeyboardIfAttached()
            }

            // GPS pages hide the search field and show the title instead. The watcher is disabled
            // so that no text change here starts a search.
            MODE_STORES_BY_GPS_OCCASION, MODE_STORES_BY_GPS -> {
                queryWatcher.searchEnabled = false
                renderStoresWithDistance(pageType)

                // Update the UI after state changes
                binding.submitButton.visibility = View.VISIBLE
                binding.searchField.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE

                val occasionState = storeOccasionViewModel.state.value ?: defaultOccasionState()
                storeOccasionViewModel.reset()
                storeOccasionViewModel.selectFulfillment(occasionState.selectedOccasion)
                val results = viewModel.storeSearchResults.value?.valueOrNull ?: emptyList()
                storeOccasionViewModel.setItems(results)
                hideKeyboardIfAttached()
            }
        }
        // Cleared only after the whole branch has run, including the shared-ViewModel calls whose
        // observers may fire synchronously.
        isRenderingState = false
    }

    private fun hideKeyboardIfAttached() {
        activity?.let { it.hideKeyboard() }
    }

    private fun renderStoresByPlace(mode: Int) {
        val binding = fragmentCarryoutBinding
        val suggestions = viewModel.suggestions.value
        val query = viewModel.searchQuery.value
        // Maps the suggestion load state to a result code for the adapter. An EmptyState shows the
        // header frame and leaves the list items as they were.
        when (val suggestions1 = suggestions) {
            is SuccessState -> {
                binding.headerBlock.frameContainer.visibility = View.GONE
                binding.itemList.visibility = View.VISIBLE
                // An empty success list gives RESULT_STATE_EMPTY instead of OK, so the adapter can
                // show its no-results row, which leads to onNoResultsClicked.
                if (suggestions1.data.isEmpty()) {
                    adapter.updateItems(
                        suggestions1.data, null, listOf(), mode, RESULT_STATE_EMPTY
                    )
                } else {
                    adapter.updateItems(
                        suggestions1.data,
                        null,
                        listOf(),
                        mode,
                        RESULT_STATE_OK
                    )
                }
            }

            is EmptyState -> {
                binding.headerBlock.frameContainer.visibility = View.VISIBLE
            }

            is ErrorResult -> {
                binding.headerBlock.frameContainer.visibility = View.GONE
                adapter.updateItems(listOf(), null, listOf(), mode, getErrorState(suggestions1.error))
            }

            is IdleState -> {
                binding.headerBlock.frameContainer.visibility = View.GONE
                // A query of 1 to 3 characters gives the short-query code. For example, "piz" has
                // length 3, so the short-query row is shown. A null query, or one of 4 or more
                // characters, uses the adapter's default state.
                if (query != null && query.length < 4) {
                    adapter.updateItems(
                        listOf(), null, listOf(), mode, RESULT_STATE_SHORT_QUERY
                    )
                } else {
                    adapter.updateItems(listOf(), null, listOf(), mode)
                }
            }

            else -> {
                binding.headerBlock.frameContainer.visibility = View.GONE
                adapter.updateItems(listOf(), null, listOf(), mode, RESULT_STATE_OK)
            }
        }
    }

    private fun renderGpsStores(mode: Int) {
        val binding = fragmentCarryoutBinding
        isRenderingState = false

        val storeDetails = viewModel.storeDetails.value
        // Success shows the single store's details with empty suggestion and result lists. An
        // error becomes a network or generic error code through getErrorState.
        when (val storeDetails1 = storeDetails) {
            is SuccessState -> {
                binding.headerBlock.frameContainer.visibility = View.GONE

                adapter.updateItems(
                    listOf(), storeDetails1.data, listOf(), mode
                )
                return
            }

            is EmptyState -> {
                binding.headerBlock.frameContainer.visibility = View.VISIBLE
                return
            }

            is ErrorResult -> {
                binding.headerBlock.frameContainer.visibility = View.GONE

                adapter.updateItems(
                    listOf(), null, listOf(), mode, getErrorState(storeDetails1.error)
                )
                return
            }

            else -> {}
        }
        // For any other non-null state, such as idle, only the header frame is hidden. When the
        // value is null, nothing is changed.
        if (storeDetails != null) {
            binding.headerBlock.frameContainer.visibility = View.GONE
        }
    }

    private fun renderStoresWithDistance(mode: Int) {
        val binding = fragmentCarryoutBinding
        isRenderingState = false
        val results = viewModel.storeSearchResults.value
        val storeDetails = viewModel.storeDetails.value
        // Merges the store list from results with storeDetails. An EmptyState in storeDetails
        // makes the merged value EmptyState. Otherwise the pair holds the details value (null
        // unless it loaded) and the list. The merged value is null when results is null.
        val mergedResult: LoadResult<StoreSearchPair>? = results?.flatMapResult<List<StoreDetailsSearchData>, StoreSearchPair> { stores ->
            if (storeDetails is EmptyState) {
                EmptyState()
            } else {
                SuccessState(StoreSearchPair(storeDetails?.valueOrNull, stores))
            }
        }

        when (val mergedResult1 = mergedResult) {
            is SuccessState -> {
                binding.headerBlock.frameContainer.visibility = View.GONE
                binding.itemList.visibility = View.VISIBLE
                // The adapter receives no suggestions, the optional details row and the store
                // list, with the mode deciding how the rows are laid out.
                adapter.updateItems(
                    listOf(), mergedResult1.data.storeDetails, mergedResult1.data.results,
                    mode
                )

                // Update the gesture state of the current target
                storeOccasionViewModel.target.value?.let {
                    // Changes the shared target object in place to 4 and publishes it again
                    // through setTarget. The gesture observer only acts on 3, so this does not
                    // trigger another gesture search.
                    it.gestureState = 4
                    storeOccasionViewModel.setTarget(it)
                }
                return
            }

            is EmptyState -> {
                binding.headerBlock.frameContainer.visibility = View.VISIBLE
                return
            }

            is ErrorResult -> {
                binding.headerBlock.frameContainer.visibility = View.GONE
                adapter.updateItems(
                    listOf(), null, listOf(), mode, getErrorState(mergedResult1.error)
                )
                // Update the gesture state of the current target
                storeOccasionViewModel.target.value?.let {
                    it.gestureState = 4
                    storeOccasionViewModel.setTarget(it)
                }
                return
            }

            else -> {}
        }

        // The merged value is non-null but in some other state, such as idle. Only the header
        // frame is hidden and the list is left as it was.
        if (mergedResult != null) {
            binding.headerBlock.frameContainer.visibility = View.GONE
        }
    }

    private fun onNoResultsClicked() {
        // With the permission already held there is no system prompt. The flow goes straight to
        // GPS results. Otherwise the answer arrives later in onRequestPermissionsResult with code
        // 2000.
        if (hasLocationPermission()) {
            locationPermissionViewModel.grantPermission()
            updatePageType(MODE_STORES_BY_GPS)
        } else {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        PermissionUtils.requestPermissionWithRationale(
            this,
            REQUEST_LOCATION_PERMISSION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            getString(R.string.location_permission_rationale)
        )
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun onPlaceSearchRequested() {
        // Uses the launch page type, not the live one. A screen opened in MODE_NONE goes to
        // MODE_STORES_BY_PLACE_OCCASION (3), and any other launch mode goes to
        // MODE_STORES_BY_PLACE (5).
        if (pageType == MODE_NONE) {
            updatePageType(MODE_STORES_BY_PLACE_OCCASION)
        } else {
            updatePageType(MODE_STORES_BY_PLACE)
        }
    }

    private fun clearSearchText() {
        // Saves and restores the caller's flag, so clearing the text never turns searching on or
        // off for the caller. The watcher still hides the clear button and resets lastQuery to
        // empty, which drops any pending delayed search.
        val enabled: Boolean = queryWatcher.searchEnabled
        queryWatcher.searchEnabled = false
        val binding = fragmentCarryoutBinding
        binding.searchField.setText("")
        // Writes null only when a query is present, which avoids an extra emission for observers
        // of searchQuery.
        if (viewModel.searchQuery.value != null) {
            viewModel.searchQuery.value = null
        }
        queryWatcher.searchEnabled = enabled
    }

    private fun onClearClicked(binding: SearchPanelBinding) {
        queryWatcher.searchEnabled = true
        // Clearing the text hides the clear button and makes pending delayed searches stale,
        // through the watcher's empty-text path. The page then returns to suggestion mode.
        binding.searchField.setText("")
        updatePageType(MODE_ADDRESS_SUGGESTIONS)
    }

    private fun onCancelClicked() {
        // Disabled during the reset so the programmatic clearing cannot start a search. It is
        // re-enabled at the end.
        queryWatcher.searchEnabled = false
        // Start in the not-searched state
        updatePageType(MODE_NONE)
        // Check if the GPS option should be offered
        if (java.lang.Boolean.TRUE == locationPermissionViewModel.permissionGranted.value) {
            // Both updatePageType calls set LiveData, so MODE_NONE renders first. Only a
            // permission value that is exactly true then moves the page on to the GPS default
            // page. A null or false value keeps MODE_NONE.
            updatePageType(MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE)
        }

        // Clean up the search modes
        clearSearchText()
        queryWatcher.searchEnabled = true
    }

    private fun setPageType(value: Int) {
        // Writes the mode directly, without updatePageType's rendering guard and equality check.
        // Its only caller, the watcher, makes its own equality check first.
        viewModel.pageTypeLiveData.value = value
    }

    /**
     * Holds a reference to the fragment and reads its lateinit viewModel and binding on every
     * callback. It must therefore only receive text events after onCreate and onCreateView have
     * run.
     */
    private class QueryTextWatcher(private val fragment: CarryoutStoreSearchFragment) : TextWatcher {
        /**
         * Flag to enable or disable the search.
         */
        var searchEnabled = true

        /**
         * The last query for which a delayed search was started.
         */
        var lastQuery = ""

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Not Needed
            }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
            // This runs whatever searchEnabled says. Even programmatic text put into an empty
            // field switches the page to 2. For example, typing "p" into an empty field gives s =
            // "" and after = 1.
            val viewModel = fragment.viewModel
            // When text is entered into an empty field, switch the page type to 2
            if (s.isNullOrEmpty() && after > 0 && (viewModel.pageTypeLiveData.value == null || viewModel.pageTypeLiveData.value != 2)) {
                fragment.setPageType(2)
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            val viewModel = fragment.viewModel
            // Get the current text
            val query = editable.toString()
            // lastQuery is updated before any early return. Any change, including an empty or
            // disabled one, therefore makes a pending delayed search for older text stale.
            lastQuery = query

            // If the text is empty, hide the clear button
            if (query.isEmpty()) {
                fragment.fragmentCarryoutBinding.closeButton.visibility = View.GONE
                return
            }

            // A repeat of the current search query, or any query while searchEnabled is false,
            // starts no timer.
            if (!searchEnabled || query == viewModel.searchQuery.value) {
                return
            }

            // Update the search query
            fragment.fragmentCarryoutBinding.closeButton.visibility = View.VISIBLE
            lastQuery = query
            // Debounce example: the user types "pi" and then "piz" within 700 ms. The "pi"
            // coroutine wakes, sees lastQuery is "piz" and returns. Only the "piz" coroutine can
            // publish.
            fragment.launch {
                // Wait 700 ms before searching in case the user wants to continue typing
                delay(700)
                // Do nothing if the search query has changed
                if (query != lastQuery) {
                    return@launch
                }
                // The query is published only if the page is still 2 (MODE_ADDRESS_SUGGESTIONS)
                // when the delay ends. If a suggestion was picked during the wait, the page is 3
                // or 5 and the query is dropped.
                if (viewModel.pageTypeLiveData.value == 2) {
                    viewModel.searchQuery.value = query
                }
            }
        }
    }

    companion object {
        private val TAG: String? = CarryoutStoreSearchFragment::class.java.simpleName
        private const val DEBUG = false
        /**
         * Must match the code checked in onRequestPermissionsResult. Responses with any other code
         * are ignored there.
         */
        private const val REQUEST_LOCATION_PERMISSION = 2000
        const val ORDER_TYPE_CARRYOUT: String = "CARRYOUT"
        const val ORDER_TYPE_DELIVERY: String = "DELIVERY"

        const val MODE_NONE: Int = 0
        const val MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE: Int = 1
        const val MODE_ADDRESS_SUGGESTIONS: Int = 2
        const val MODE_STORES_BY_PLACE_OCCASION: Int = 3
        const val MODE_STORES_BY_GPS_OCCASION: Int = 4
        const val MODE_STORES_BY_PLACE: Int = 5
        const val MODE_STORES_BY_GPS: Int = 6
        const val MODE_STORES_BY_GESTURE: Int = 7

        /**
         * Result codes passed as the adapter's last updateItems argument to choose the row shown
         * for OK, short-query, error, network-error or empty results.
         */
        const val RESULT_STATE_OK: Int = 0
        const val RESULT_STATE_SHORT_QUERY: Int = 1
        const val RESULT_STATE_ERROR: Int = 2
        const val RESULT_STATE_NETWORK_ERROR: Int = 3
        const val RESULT_STATE_EMPTY: Int = 4

        /**
         * Thirty seconds converted to milliseconds, which gives 30000. It is exposed only through
         * getDebounceMillis. The watcher's delay is the literal 700 ms.
         */
        private val SEARCH_DEBOUNCE_MILLIS: Long = TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS)

        @IntDef(
            MODE_NONE,
            MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE,
            MODE_ADDRESS_SUGGESTIONS,
            MODE_STORES_BY_PLACE_OCCASION,
            MODE_STORES_BY_GPS_OCCASION,
            MODE_STORES_BY_PLACE,
            MODE_STORES_BY_GPS,
            MODE_STORES_BY_GESTURE
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class PageType

        /**
         * Puts the page type in the arguments bundle that onCreate, setUpViews and getTitle read
         * back.
         */
        fun newInstance(@PageType pageType: Int): CarryoutStoreSearchFragment {
            val fragment = CarryoutStoreSearchFragment()
            fragment.arguments = CarryoutStoreSearchFragmentArgs(pageType).toBundle()
            return fragment
        }

        /**
         * Fallback used when the shared occasion state has no value, so the render branches always
         * have an occasion to reselect. Carryout is set and every other field is null.
         */
        private fun defaultOccasionState(): StoreOccasionState {
            return StoreOccasionState(
                null,
                null,
                Occasion.Carryout,
                null,
                null,
                null
            )
        }

        fun getDebounceMillis(): Long {
            return SEARCH_DEBOUNCE_MILLIS
        }

        private fun getErrorState(error: LoadError): Int {
            // A NetworkLoadError gives code 3 (network error). Any other LoadError gives code 2
            // (generic error).
            if (error is NetworkLoadError) {
                return RESULT_STATE_NETWORK_ERROR
            }
            return RESULT_STATE_ERROR
        }

        private fun describeMode(mode: Int?): String? {
            // A null mode gives null, and any value not listed below gives "???".
            if (mode == null) {
                return null
            }
            when (mode) {
                MODE_NONE -> return "MODE_NONE"
                MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE -> return "MODE_DEFAULT_STORES_FROM_GPS_WITH_FAVORITE"
                MODE_ADDRESS_SUGGESTIONS -> return "MODE_ADDRESS_SUGGESTIONS"
                MODE_STORES_BY_PLACE_OCCASION -> return "MODE_STORES_BY_PLACE_OCCASION"
                MODE_STORES_BY_GPS_OCCASION -> return "MODE_STORES_BY_GPS_OCCASION"
                MODE_STORES_BY_GPS -> return "MODE_STORES_BY_GPS"
                MODE_STORES_BY_PLACE -> return "MODE_STORES_BY_PLACE"
                else -> return "???"
            }
        }
    }
}
