/*
 * Drives the delivery-address search screen: it shows saved addresses, address suggestions or a
 * load status, and moves on to the delivery order screen once a place is chosen. The
 * activity-scoped DeliveryViewModel holds the shared state, and its stepIndex picks what is shown.
 * Changes to any observed LiveData rerun refreshState, which reads the current values and updates
 * the list and controls for that step. Typed text reaches searchQuery through a text watcher, and
 * adapter clicks set the chosen place and switch the step to MODE_STORES_FROM_SEARCH, which
 * navigates. Each refresh also reschedules a delayed, one-time auto-selection of the default saved
 * address.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.SearchListBinding
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.ui.order.occasion.delivery.adapter.DeliveryAdapter
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddress
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryViewModel
import app.order.timeslots.PlaceAddress
import viewmodel.StoreOccasionViewModel

class DeliveryAddressSearchFragment : BaseNavFragment() {

    /**
     * Stores the pageType argument in mode as a side effect, then picks the title from it:
     * MODE_STORES_FROM_OCCASION gets the change-address title and any other value gets the
     * select-address title.
     */
    override fun getTitle(): CharSequence? {
        val args = DeliveryAddressSearchFragmentArgs.fromBundle(requireArguments())
        mode = args.pageType

        return if (mode == MODE_STORES_FROM_OCCASION) {
            getString(R.string.change_delivery_address)
        } else {
            getString(R.string.select_address)
        }
    }

    override var pageName: String = "StartDeliveryPage"
        protected set

    private var _binding: SearchListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: SearchListBinding
        get() = _binding!!

    /**
     * Both view models are scoped to the activity, so their state outlives this view and is shared
     * with the delivery order screen this fragment navigates to.
     */
    private val deliveryViewModel: DeliveryViewModel by activityViewModels()
    private val placesViewModel: StoreOccasionViewModel by activityViewModels()

    /**
     * Main-thread handler for the delayed auto-select; pendingRunnable keeps the latest post so
     * the next refresh can cancel it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pendingRunnable: Runnable? = null
    private var mode: Int = MODE_STORES_FROM_OCCASION
    /**
     * Lives on the fragment, not the view, so it is not reset in onDestroyView and auto-selection
     * is tried at most once per fragment instance.
     */
    private var autoSelectDone = false

    private lateinit var adapter: DeliveryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the pending auto-select so it cannot change the view model after the view and its
        // observers are gone.
        handler.removeCallbacksAndMessages(null)
        pendingRunnable = null
        _binding?.itemList?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val stepIndex = deliveryViewModel.stepIndex.value
        // Only a step of exactly MODE_TO_DELIVERY_ORDER with isEditingAddress false reopens the
        // suggestions. A null isEditingAddress, or true after picking a saved address, falls
        // through to MODE_EMPTY.
        if (stepIndex == MODE_TO_DELIVERY_ORDER && deliveryViewModel.isEditingAddress.value == false) {
            deliveryViewModel.stepIndex.value = MODE_ADDRESS_SUGGESTIONS
        } else {
            deliveryViewModel.stepIndex.value = MODE_EMPTY
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded) {
            observeViewModel()
            setupRecyclerView()
        }
    }

    private fun observeViewModel() {
        // Each callback ignores the emitted value, because refreshState reads every value itself.
        // searchQuery is not observed, so typing alone does not trigger a refresh.
        deliveryViewModel.stepIndex.observe(viewLifecycleOwner) { refreshState() }
        deliveryViewModel.nearbyStores.observe(viewLifecycleOwner) { refreshState() }
        deliveryViewModel.selectedPlace.observe(viewLifecycleOwner) { refreshState() }
        deliveryViewModel.placeAddressDetails.observe(viewLifecycleOwner) { refreshState() }
        deliveryViewModel.deliverToAddress.observe(viewLifecycleOwner) { refreshState() }
        deliveryViewModel.addressList.observe(viewLifecycleOwner) { refreshState() }
        deliveryViewModel.addressInput.observe(viewLifecycleOwner) { refreshState() }
        deliveryViewModel.isEditingAddress.observe(viewLifecycleOwner) { refreshState() }

        // Throws if orderType emits null.
        placesViewModel.orderType.observe(viewLifecycleOwner) { occasion ->
            deliveryViewModel.setOrderType(occasion!!)
        }
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())

        binding.itemList.layoutManager = linearLayoutManager

        adapter = DeliveryAdapter(requireContext(), null).apply {
            // A tapped suggestion marks the flow as not editing, and the step change makes
            // refreshState navigate to the delivery order screen.
            onAddressClick = { placeAddress: PlaceAddress ->
                deliveryViewModel.selectedPlace.value = placeAddress
                deliveryViewModel.isEditingAddress.value = false
                deliveryViewModel.stepIndex.value = MODE_STORES_FROM_SEARCH
            }
            // A saved address marks the flow as editing. addressInput becomes null when the
            // address has no latLng, but the step still advances.
            onSavedAddressClick = { deliveryDestination: DeliveryAddressDetails ->
                deliveryViewModel.isEditingAddress.value = true
                deliveryViewModel.addressInput.value = deliveryDestination.latLng?.let {
                    DeliveryAddress(
                        deliveryDestination,
                        it,
                    )
                }
                deliveryViewModel.stepIndex.value = MODE_STORES_FROM_SEARCH
            }
        }

        binding.itemList.adapter = adapter

        binding.itemList.addItemDecoration(adapter.createItemDecoration())
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())

        // Covers focus that is already restored before the listener below is attached.
        if (binding.searchInput.hasFocus()) {
            showAddressSuggestions()
        }

        binding.searchInput.setOnFocusChangeListener { v, hasFocus ->
            if (v == binding.searchInput && hasFocus) {
                showAddressSuggestions()
            }
        }

        // Restore any existing query in the search bar
        deliveryViewModel.searchQuery.value?.let { binding.searchInput.setText(it) }
        // The watcher is added after the restored text is set, so restoring the text does not
        // write it back into searchQuery.
        binding.searchInput.addTextChangedListener(addressTextWatcher)
        binding.closeButton.setOnClickListener {
            // Clearing the text goes through the active watcher and sets searchQuery to an empty
            // string.
            binding.searchInput.setText("")
        }
        binding.actionButton.setOnClickListener {
            // Reset the text without pushing it into the query, then clear the query
            addressTextWatcher.setActive(false)
            // Setting the step from the main thread runs refreshState at once, and its MODE_EMPTY
            // branch clears the input while the watcher is inactive.
            deliveryViewModel.stepIndex.value = MODE_EMPTY
            addressTextWatcher.setActive(true)
            deliveryViewModel.searchQuery.value = ""
        }
    }

    private fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    private fun showAddressSuggestions() {
        deliveryViewModel.stepIndex.value = MODE_ADDRESS_SUGGESTIONS
    }

    /**
     * Turns the nearbyStores state into an adapter status code. Success sends the stores with 0, a
     * NetworkLoadError sends 3, any other error sends 2, and idle with a query shorter than 4
     * characters sends 1. For example, the query "ab" has length 2, so it gets status 1. A null
     * query or one of 4 or more characters uses the adapter's default.
     */
    private fun renderState(newMode: Int) {
        val state = deliveryViewModel.nearbyStores.value
        val query = deliveryViewModel.searchQuery.value

        when (state) {
            is SuccessState -> {
                val stores = state.data
                binding.actions.root.visibility = View.GONE
                binding.itemList.visibility = View.VISIBLE
                adapter.submitItems(stores, emptyList(), emptyList(), null, newMode, 0)
            }

            is EmptyState -> {
                // Only reveals the actions view and leaves the list with whatever was last
                // submitted.
                binding.actions.root.visibility = View.VISIBLE
            }

            is ErrorResult -> {
                val status = when (state.error) {
                    is NetworkLoadError -> 3
                    else -> 2
                }

                binding.actions.root.visibility = View.GONE
                adapter.submitItems(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    null,
                    newMode,
                    status,
                )
            }

            is IdleState -> {
                binding.actions.root.visibility = View.GONE

                if (query != null && query.length < 4) {
                    adapter.submitItems(
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        null,
                        newMode,
                        1,
                    )
                } else {
                    adapter.submitItems(emptyList(), emptyList(), emptyList(), null, newMode)
                }
            }

            else -> {
            }
        }
    }

    private fun refreshState() {
        // A null step does nothing, not even schedule auto-select.
        val stepIndex = deliveryViewModel.stepIndex.value ?: return

        val deliveryList = deliveryViewModel.addressList.value?.valueOrNull
            ?: emptyList()

        when (stepIndex) {
            MODE_EMPTY -> {
                // Shows only the saved addresses. Clearing the input afterwards also resets
                // searchQuery through the watcher unless the watcher was deactivated.
                adapter.submitItems(emptyList(), emptyList(), deliveryList, null, stepIndex)
                binding.searchInput.text.clear()
                binding.searchInput.clearFocus()
                binding.actionButton.visibility = View.GONE
                binding.searchInput.visibility = View.VISIBLE
                binding.actions.root.visibility = View.GONE
                hideKeyboard()
            }

            MODE_ADDRESS_SUGGESTIONS -> {
                renderState(stepIndex)
                binding.actionButton.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
            }

            MODE_STORES_FROM_SEARCH -> {
                hideKeyboard()
                // Navigates only while no fragment with that id is in the child manager. The step
                // is set to MODE_TO_DELIVERY_ORDER first, and that value is what onStart later
                // checks.
                if (childFragmentManager.findFragmentById(R.id.deliveryOrderFragment) == null) {
                    deliveryViewModel.stepIndex.value = MODE_TO_DELIVERY_ORDER
                    findNavController().navigate(R.id.deliveryOrderFragment)
                }
            }
        }

        // Auto-select default address when we have saved destinations and delivery is requested
        pendingRunnable?.let { handler.removeCallbacks(it) }
        // Steps without a branch, such as MODE_TO_DELIVERY_ORDER, only reach this scheduling.
        // Because each refresh cancels the previous post, a burst of LiveData changes leads to one
        // attempt 400 ms after the last change, using the list captured at that refresh.
        pendingRunnable = Runnable {
            autoSelectFirstAddress(deliveryList)
        }
        handler.postDelayed(pendingRunnable!!, 400)
    }

    // Pushes typed text into the search query unless temporarily deactivated
    private val addressTextWatcher = object : TextWatcher {
        // Switched off briefly by the action button so a programmatic text reset does not write
        // into searchQuery.
        private var isActive = true

        fun setActive(active: Boolean) {
            isActive = active
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (isActive) {
                deliveryViewModel.searchQuery.value = s?.toString().orEmpty()
            }
        }
    }

    /**
     * Runs only when saved addresses exist and delivery is requested.
     */
    private fun autoSelectFirstAddress(list: List<DeliveryAddressDetails>) {
        val shouldAutoSelect = list.isNotEmpty() && placesViewModel.isDeliveryRequested()

        if (shouldAutoSelect && !autoSelectDone) {
            // The flag is set before looking for a default, so a list without one ends
            // auto-selection for good. For example, if the first non-empty list has no
            // defaultAddress entry, a later list that does have one is ignored.
            autoSelectDone = true
            val deliveryDetails = list.firstOrNull { it.defaultAddress } ?: return
            // Follows the same path as tapping a saved address: editing is marked, addressInput is
            // null if latLng is missing, and the step moves on to trigger navigation.
            deliveryViewModel.isEditingAddress.value = true
            deliveryViewModel.addressInput.value = deliveryDetails.latLng?.let {
                DeliveryAddress(deliveryDetails, it)
            }
            deliveryViewModel.stepIndex.value = MODE_STORES_FROM_SEARCH
        }
    }

    companion object {
        const val DEBUG = false
        val TAG: String = DeliveryAddressSearchFragment::class.java.simpleName
        /**
         * Mode values are not in declaration order; refreshState handles only 0, 1 and 2 and
         * treats the other modes as no-ops.
         */
        const val MODE_EMPTY = 0

        const val MODE_TO_DELIVERY_ORDER = 5

        const val MODE_STORES_FROM_LOCATION = 4

        const val MODE_ADDRESS_SUGGESTIONS = 1

        const val MODE_STORES_FROM_OCCASION = 3

        const val MODE_STORES_FROM_SEARCH = 2

        const val SERVICE_TYPE = "DELIVERY"
        const val SOURCE_NONE = 0
        const val SOURCE_TEXT = 1
        const val SOURCE_STORES = 2
        const val SOURCE_OCCASION = 3

        /**
         * Lint-only annotation restricting an Int to the six MODE constants; it is not kept at
         * runtime.
         */
        @IntDef(
            MODE_EMPTY,
            MODE_TO_DELIVERY_ORDER,
            MODE_STORES_FROM_SEARCH,
            MODE_STORES_FROM_LOCATION,
            MODE_STORES_FROM_OCCASION,
            MODE_ADDRESS_SUGGESTIONS,
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class SourceOnly

        /**
         * Creates a new instance of this fragment for the given page type.
         *
         * @param mode Page type stored in the fragment arguments.
         * @return A new instance of fragment DeliveryAddressSearchFragment.
         */
        fun newInstance(mode: Int): DeliveryAddressSearchFragment {
            return DeliveryAddressSearchFragment().apply {
                arguments = DeliveryAddressSearchFragmentArgs(mode).toBundle()
            }
        }

        /**
         * Maps a mode to its constant name, and any value outside the six modes to "???".
         */
        private fun getModeName(@SourceOnly mode: Int): String {
            return when (mode) {
                MODE_EMPTY -> "MODE_EMPTY"
                MODE_TO_DELIVERY_ORDER -> "MODE_TO_DELIVERY_ORDER"
                MODE_STORES_FROM_OCCASION -> "MODE_STORES_FROM_OCCASION"
                MODE_STORES_FROM_LOCATION -> "MODE_STORES_FROM_LOCATION"
                MODE_STORES_FROM_SEARCH -> "MODE_STORES_FROM_SEARCH"
                MODE_ADDRESS_SUGGESTIONS -> "MODE_ADDRESS_SUGGESTIONS"
                else -> "???"
            }
        }
    }
}
