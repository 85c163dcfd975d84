/*
 * Runs a delivery-address search screen: text typed into the input becomes queryLd in an
 * activity-scoped view model, whose switchMap turns each query into a Places autocomplete request.
 * Picking a suggestion stores it in the shared addresses view model, sets the place id that drives
 * a place-details lookup, and moves modeLd on so the add/edit address screen opens. Every observed
 * LiveData funnels into onStateUpdated, which redraws the screen from the current mode. A
 * discard-changes prompt is installed only when the address repository reports an EDIT operation.
 */
package com.welnefen.commerce.myprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.IntDef
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.AppContext
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.SingletonLiveData
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.repo.PlaceAddressLiveData
import com.welnefen.commerce.repo.PlacesAutocompleteLiveData
import com.welnefen.commerce.repo.PlacesSessionTokenProvider
import com.welnefen.commerce.ui.model.SuggestedPlaceResult
import com.welnefen.commerce.ui.util.hideKeyboard
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class ProfileDeliveryAddressSearchFragment : BaseProfileFragment() {

    private lateinit var viewModel: DeliveryAddressSearchViewModel
    private lateinit var deliveryAddressViewModel: DeliveryAddressesFragment.DeliveryAddressesViewModel
    private var views: Views? = null
    /**
     * Lazy, so getString runs on first use, which happens only inside the operation observer after
     * the view exists; request code 102 is the one onLeavePagePromptResponse matches.
     */
    private val discardChangesPrompt by lazy {
        LeavePagePrompt(
            102,
            getString(R.string.save_changes_txt),
            getString(R.string.save_changes_message),
            getString(R.string.discard),
            getString(R.string.keep_editing))
    }

    /**
     * Turns user typing into query updates; enabled lets the cancel button clear the field without
     * the watcher switching back to suggestions mode.
     */
    private val queryTextWatcher = object : TextWatcher {
        var enabled = true
        override fun afterTextChanged(input: Editable?) {
            val inputStr = input.toString()
            // Text equal to the current query is ignored. If queryLd holds "main st" and the user
            // deletes the last letter, mode becomes suggestions and "main s" starts a new
            // autocomplete request through the switchMap.
            if (enabled && inputStr != viewModel.queryLd.value) {
                viewModel.modeLd.value = MODE_ADDRESS_SUGGESTIONS
                viewModel.queryLd.value = inputStr
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so the search state and the chosen address
        // outlive this fragment and are shared with other fragments of the same activity.
        viewModel = ViewModelProviders.of(requireActivity())
            .get(DeliveryAddressSearchViewModel::class.java)
        deliveryAddressViewModel = ViewModelProviders
            .of(requireActivity())
            .get(DeliveryAddressesFragment.DeliveryAddressesViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return getLightThemeInflater().inflate(
            R.layout.fragment_delivery_add_address_search, container, false
        )
    }

    override fun onLeavePagePromptResponse(requestCode: Int, response: ConsumableData<Int>) {

        // 102 is the request code given to discardChangesPrompt; prompts with other codes are
        // ignored. Only response 1 (discard) leaves the page, once; keep editing stays here.
        if(requestCode == 102 && response.tryConsume() == 1) {
            findNavController().navigateUp()
        }
    }

    override fun getInitialNavTitle(): CharSequence? {
        return getString(R.string.add_address)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val views = Views(view)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        this.views = views

        views.adapter = DeliveryAddressSearchAdapter(requireActivity()).apply {
            // Order matters: the address goes to the shared view model first, then the place id
            // starts the details lookup, and the mode change last triggers navigation in
            // onStateUpdated.
            setAddressSelectionListener { placeAddress: SuggestedPlaceResult ->
                deliveryAddressViewModel.mySelectedAddress.value = placeAddress
                viewModel.deliverToPlaceIdLd.value = placeAddress.placeId
                viewModel.modeLd.value = MODE_STORES_FROM_SEARCH
            }
        }

        views.recyclerView.adapter = views.adapter
        views.recyclerView.addItemDecoration(views.adapter.createItemDecoration())
        views.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // The focus listener only reports later changes, so an input that already has focus enters
        // suggestions mode here.
        if(views.searchInput.hasFocus()){
            onInputReceivedFocus()
        }
        views.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onInputReceivedFocus()
            }
        }

        views.searchInput.addTextChangedListener(queryTextWatcher)

        views.clearButton.setOnClickListener {
            // Clearing goes through the text watcher: unless the query is already empty, mode
            // becomes suggestions and queryLd becomes "".
            views.searchInput.text.clear()
        }

        views.cancelButton.setOnClickListener {
            // Setting modeLd to 0 dispatches to the active observer at once, and MODE_NONE clears
            // the text; with the watcher disabled, that clear does not reset the mode to
            // suggestions.
            queryTextWatcher.enabled = false
            viewModel.modeLd.value = 0
            queryTextWatcher.enabled = true
        }

        // All four sources share one redraw. Observing deliverToPlaceDetailsLd also keeps its
        // switchMap active, so the place-details lookup runs.
        viewModel.modeLd.observe(viewLifecycleOwner, Observer { onStateUpdated() })
        viewModel.autoCompleteResultLd.observe(viewLifecycleOwner, Observer { onStateUpdated() })
        viewModel.deliverToPlaceIdLd.observe(viewLifecycleOwner, Observer { onStateUpdated() })
        viewModel.deliverToPlaceDetailsLd.observe(viewLifecycleOwner, Observer { onStateUpdated() })

        // Only an EDIT operation installs the prompt, so leaving a new-address flow asks nothing.
        viewModel.myDeliveryAddressRepository.myAddressOperation.observe(viewLifecycleOwner, Observer { op ->
            if(op === DeliveryAddressesFragment.AddressOperation.EDIT) {
                leavePagePrompt = discardChangesPrompt
            }
        })
    }

    private fun hideKeyboard() {
        activity?.let {
            hideKeyboard(it)
        }
    }

    private fun onInputReceivedFocus() {
        viewModel.modeLd.value = MODE_ADDRESS_SUGGESTIONS
    }

    /**
     * Redraws from modeLd alone and does nothing once the view is gone.
     * MODE_TO_DELIVERY_ADD_ADDRESS has no branch, so updates in that mode change nothing.
     */
    private fun onStateUpdated() {
        val views = this.views ?: return

        val mode = viewModel.modeLd.value ?: return

        when(mode) {

            MODE_NONE -> {
                val adapter = views.adapter

                // Empties the list while passing the selected address so the adapter can still
                // show it.
                adapter.setData(emptyList(), emptyList(), viewModel.selectedAddressLd.value, mode)
                views.searchInput.text.clear()
                views.searchInput.clearFocus()

                views.poweredByGoogleLogo.visibility = View.GONE
                views.clearButton.visibility = View.GONE
                views.cancelButton.visibility = View.GONE
                views.loadingIndicator.visibility = View.GONE

                hideKeyboard()
            }

            MODE_ADDRESS_SUGGESTIONS -> {
                updateViewsForAddressSuggestionResults(mode)

                views.clearButton.visibility = View.VISIBLE
                views.cancelButton.visibility = View.VISIBLE
            }
            MODE_STORES_FROM_SEARCH -> {

                hideKeyboard()
                views.searchInput.text.clear()

                // Navigate to the add/edit address screen unless it is already shown
                if(childFragmentManager.findFragmentById(R.id.nav_add_edit_address) == null) {
                    // Mode 3 is set before navigating, so later emissions from the other sources
                    // fall through the when and do not navigate again.
                    viewModel.modeLd.value = MODE_TO_DELIVERY_ADD_ADDRESS
                    findNavController().navigate(R.id.nav_add_edit_address)
                }
            }
        }
    }

    private fun updateViewsForAddressSuggestionResults(mode: Int) {
        val views = this.views ?: return

        // Each result state sets the loader and attribution logo. Success shows the list, errors
        // and not-started empty it, and in-progress keeps the previous suggestions on screen under
        // the loader.
        val suggestionResults = viewModel.autoCompleteResultLd.value
        if(suggestionResults is SuccessfulResult<*>) {
            // The cast is unchecked and relies on autoCompleteResultLd's declared element type.
            val suggestions = suggestionResults.data as List<SuggestedPlaceResult>

            views.loadingIndicator.visibility = View.GONE
            views.recyclerView.visibility = View.VISIBLE
            views.poweredByGoogleLogo.visibility = View.VISIBLE
            views.adapter.setData(suggestions, emptyList(), null, mode  )
        }
        else if(suggestionResults is InProgressResult<*>) {
            views.loadingIndicator.visibility = View.VISIBLE
            views.poweredByGoogleLogo.visibility = View.GONE
        }
        else if(suggestionResults is ErrorResult<*>) {
            views.loadingIndicator.visibility = View.GONE
            views.poweredByGoogleLogo.visibility = View.GONE
            views.adapter.setData(emptyList(), emptyList(), null, mode)
        }
        else if(suggestionResults is NotStartedResult<*>) {
            views.loadingIndicator.visibility = View.GONE
            views.poweredByGoogleLogo.visibility = View.GONE
            views.adapter.setData(emptyList(), emptyList(), null, mode)
        }
    }

    /**
     * Obtained from the activity in onCreate, so one instance keeps mode, query and selections
     * while the user moves between screens.
     */
    class DeliveryAddressSearchViewModel: ViewModel() {

        /**
         * Starts at MODE_NONE, so onStateUpdated always has a mode to draw on first observation.
         */
        val modeLd = MutableLiveData<Int>().apply { value = MODE_NONE }
        val deliverToPlaceIdLd = MutableLiveData<String>()
        val selectedAddressLd = MutableLiveData<SuggestedPlaceResult>()
        val myDeliveryAddressRepository: DeliveryAddressRepository = DeliveryAddressRepository.get()

        val queryLd = MutableLiveData<String>()

        /**
         * One client and session token provider are shared by the autocomplete and place-details
         * lookups.
         */
        val placesClient: PlacesClient = Places.createClient(AppContext)
        val placesTokenProvider = PlacesSessionTokenProvider()

        /**
         * switchMap drops the previous query's source when a new query arrives, so only the latest
         * request feeds the list. A null query returns no source and the last result stays.
         */
        val autoCompleteResultLd: LiveData<StatefulResult<List<SuggestedPlaceResult>>> = Transformations.switchMap(queryLd) { query ->
            query?.let {
                PlacesAutocompleteLiveData(query, ADDRESS_SEARCH_TYPE_DELIVERY, placesClient, placesTokenProvider)
            }
        }

        /**
         * With no place id the result is a NotStartedResult; otherwise the id's address is fetched
         * with the shared client and token provider.
         */
        val deliverToPlaceDetailsLd: LiveData<StatefulResult<PlaceAddressLiveData.PlaceAddress>> = Transformations.switchMap(deliverToPlaceIdLd) { placeId ->
            if (placeId == null) {
                SingletonLiveData(NotStartedResult())
            } else PlaceAddressLiveData(placeId, placesClient, placesTokenProvider)
        }

    }

    /**
     * Looks up the screen's views once per view creation; adapter is assigned in onViewCreated
     * before any observer can call onStateUpdated.
     */
    private class Views(v: View) {
        val recyclerView: RecyclerView = v.findViewById<RecyclerView>(R.id.recyclerview_delivery_search)
        val searchInput: EditText = v.findViewById<EditText>(R.id.address_input)
        val clearButton: View = v.findViewById<ImageButton>(R.id.clear_input_button)
        val cancelButton: View = v.findViewById<Button>(R.id.cancel_delivery_search)
        val poweredByGoogleLogo: ImageView = v.findViewById<ImageView>(R.id.delivery_poweredByGoogle_logo)
        val loadingIndicator: View = v.findViewById<FrameLayout>(R.id.stores_screen_loading)
        lateinit var adapter: DeliveryAddressSearchAdapter
    }

    companion object {
        /**
         * Passed with every query to PlacesAutocompleteLiveData as the kind of address search.
         */
        const val ADDRESS_SEARCH_TYPE_DELIVERY = "DELIVERY"


        @Mode const val MODE_NONE = 0
        @Mode const val MODE_ADDRESS_SUGGESTIONS = 1
        @Mode const val MODE_STORES_FROM_SEARCH = 2
         /**
          * Not annotated with Mode and absent from the IntDef list; used only as the mode set just
          * before navigating to the add/edit address screen.
          */
         const val MODE_TO_DELIVERY_ADD_ADDRESS = 3

        private fun modeToString(@Mode mode: Int): String = when(mode) {
            MODE_NONE -> "MODE_NONE"
            MODE_ADDRESS_SUGGESTIONS -> "MODE_ADDRESS_SUGGESTIONS"
            MODE_STORES_FROM_SEARCH -> "MODE_STORES_FROM_SEARCH"
            MODE_TO_DELIVERY_ADD_ADDRESS -> "MODE_TO_DELIVERY_ADD_ADDRESS"
            else -> "???"
        }

        private const val LOGGING_ENABLED = false

        private val TAG: String = ProfileDeliveryAddressSearchFragment::class.java.simpleName

        /**
         * With source retention the annotation is used only by lint, which warns when a Mode
         * parameter gets a value outside the listed constants.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef( MODE_NONE,  MODE_STORES_FROM_SEARCH, MODE_ADDRESS_SUGGESTIONS)
        annotation class Mode
    }

}
