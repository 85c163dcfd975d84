/*
 * Drives a store-details page for carryout ordering: it shows the store's address, hours,
 * amenities and fuel prices, an in-store/curbside toggle, day and time spinners, and a start-order
 * action. Data comes from two activity-scoped view models, StoreOccasionViewModel and
 * CarryoutStoreDetailsViewModel. Each LiveData the page observes funnels into updateStoreView,
 * which re-renders the whole page from their current values. Tapping a pickup type fetches fresh
 * time slots from StoreRepository and copies them into the existing status model. Starting an
 * order feeds CartRepository's result into submitResult, then either runs a product availability
 * check or finishes the activity with RESULT_OK.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.FunctionViewModelFactory
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.NewTimeSlots
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.databinding.IconThreeTextBinding
import com.welnefen.commerce.databinding.ImageTextLinearBinding
import com.welnefen.commerce.databinding.ProgressGroupBinding
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.enableLinkMovement
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.logic.TimeSlotSelector
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import app.state3.StoreOccasionState
import com.welnefen.commerce.ui.order.occasion.pickup.viewmodel.CarryoutStoreDetailsViewModel
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import app.order.timeslots.AvailableTimeSlotDay
import app.order.timeslots.DisclaimerType
import app.order.timeslots.FuelPriceDetails
import app.order.timeslots.IconOption
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreTimeSlotsModel
import com.welnefen.commerce.ui.util.view.TimeSlotSpinnerManager
import com.welnefen.commerce.util.ExternalIntentHelper
import commerce.state.StateViewModel
import app.format2.TextFormatters
import viewmodel.StoreOccasionViewModel
import store.finder.Occasion
import store.finder.PickupType
import java.util.Locale

/**
 * Open so a subclass can override updateStoreView; the fields the render path needs, viewModel and
 * storeOccasionViewModel, are protected for that purpose.
 */
open class CarryoutStoreDetailsFragment : BaseNavFragment() {

    companion object {
        private val logTag = CarryoutStoreDetailsFragment::class.java.simpleName

        private const val warningDialogTag = "warning_dialog"
        private const val errorDialogTag = "errorDialog"
        /**
         * Compared against a day's displayText to recognise the ASAP choice;
         * updateStartOrderButton also uses it as the label of the ASAP slot it rebuilds.
         */
        private const val asapOrderLabel = "ASAP Order"
        /**
         * Filtered out of the supported carryout types before restorePickupSelection counts them,
         * so a list like ["IN_STORE", "NONE"] is treated as in-store only.
         */
        private const val noneOption = "NONE"
        /**
         * Matched against the lowercased fuel description in showFuelPrices, so "Diesel" and
         * "BIODIESEL" both get the diesel icon.
         */
        private const val dieselFuel = "diesel"
        private const val biodieselFuel = "biodiesel"

        /**
         * Packs pageType and the preferred occasion into the arguments bundle; applyPickupOccasion
         * reads pageType back with requireArguments, so the fragment needs these arguments to
         * render disclaimers.
         */
        fun newInstance(pageType: Int, selectedOccasion: String?): CarryoutStoreDetailsFragment {
            val fragment = CarryoutStoreDetailsFragment()
            fragment.arguments = CarryoutStoreDetailsFragmentArgs(pageType, selectedOccasion).toBundle()
            return fragment
        }
    }

    protected lateinit var viewModel: CarryoutStoreDetailsViewModel
    protected lateinit var storeOccasionViewModel: StoreOccasionViewModel
    private lateinit var launchSelnezoViewModel: LdViewModel
    private lateinit var lightThemeInflater: LayoutInflater
    /**
     * Either "IN_STORE" or "CURBSIDE", set by the toggle clicks and by restorePickupSelection;
     * startOrder falls back to "IN_STORE" while it is still null.
     */
    private var selectedPickupMode: String? = null
    /**
     * Pickup type requested by the caller; applyPreferredPickupType applies it with a simulated
     * tap, at most once per fragment instance because of pickupAutoSelected.
     */
    private var preferredPickupType: String? = null
    private var pickupAutoSelected = false
    /**
     * Taken from isPrefilled in onCreate; it picks the title, shows the options menu and Change
     * button, and hides the toolbar start button.
     */
    private var multiOccasionEnabled = false
    /**
     * Kept after menu inflation so every render path can enable or disable the start-order action
     * together with the toolbar button.
     */
    private var menuItem: MenuItem? = null
    /**
     * The current pickup-type time-slot request; its observers are removed before a new request,
     * so only the latest tapped type's result reaches the page.
     */
    private var pickupStatus: LiveData<LoadResult<StoreTimeSlotsModel>>? = null

    /**
     * Reset to null in onCreateView so updateStoreView builds a fresh manager bound to the new
     * view's spinners after a view recreation.
     */
    private var timeSlotPicker: TimeSlotSpinnerManager? = null
    /**
     * One reusable ConstraintSet; setPickUpOccasionTypeVisibility clones the container's current
     * constraints into it before each change.
     */
    private val constraintSet by lazy {
        ConstraintSet()
    }
    /**
     * Spinner callbacks turn a day or time pick into a new selected slot on storeOccasionViewModel
     * and mirror the change into the menu cart.
     */
    private val timeSlotSelectionListener = object : TimeSlotSpinnerManager.SlotSelectionListener {
        override fun onDaySelected(dayKey: String) {
            // Both callbacks do nothing until the status has loaded and carries a time-slot list.
            val state = viewModel.occasionStoreStatus.value?.valueOrNull ?: return
            val timeSlots = state.timeSlots ?: return
            val currentOccasionState = storeOccasionViewModel.state.value
            // Resolves the stored selection against the current list, so a selection left over
            // from another pickup type that no longer matches yields null.
            val currentSlot = TimeSlotSelector.findMatchingSlot(currentOccasionState?.selectedTimeSlot, timeSlots)
            val selection = TimeSlotSelector.reselectForDay(timeSlots, currentSlot, dayKey)
            storeOccasionViewModel.selectTimeSlot(selection)
            // Setting loading to true makes the loading observer run updateStartOrderButton, which
            // is how a new pick can enable the start button.
            storeOccasionViewModel.loading.value = true
            // Only a real change from an existing slot counts as an edit: saving turns on the
            // leave-page prompt and the cart gets the new day key with an empty time.
            if (currentSlot != null && currentSlot != selection) {
                storeOccasionViewModel.saving.value = true
                val selectedDayKey = selection?.dayKey ?: ""
                MenuRepository.getInstance().cart = NewTimeSlots(selectedDayKey, "")
                // The old time belongs to the previous day, so the time spinner is cleared and the
                // user has to pick again.
                timeSlotPicker?.clearTimeSelection()
            }
        }

        override fun onTimeSelected(time: String?) {
            val state = viewModel.occasionStoreStatus.value?.valueOrNull ?: return
            val timeSlots = state.timeSlots ?: return
            val currentOccasionState = storeOccasionViewModel.state.value
            val currentSlot = TimeSlotSelector.findMatchingSlot(currentOccasionState?.selectedTimeSlot, timeSlots)
            val selection = TimeSlotSelector.reselectForTime(timeSlots, currentSlot, time)
            storeOccasionViewModel.selectTimeSlot(selection)
            storeOccasionViewModel.loading.value = true
            // Same edit rule as onDaySelected, but the cart gets the new time with an empty day
            // key and the day spinner is left alone.
            if (currentSlot != null && currentSlot != selection) {
                storeOccasionViewModel.saving.value = true
                val selectedTime = selection?.timeSlot ?: ""
                MenuRepository.getInstance().cart = NewTimeSlots("", selectedTime)
            }
        }
    }

    /**
     * Handles the warning shown when the availability check reports the chosen products missing at
     * this store.
     */
    private val alertDialogListener: AlertDialogFragment.AlertDialogListener =
        object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() = Unit
            override fun onPositiveClick() {
                // Positive answer: go to the menu root, then finish this activity with RESULT_OK.
                OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.MenuRootTarget.instance)

                // The result is set before finish so the calling activity receives RESULT_OK.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            // Negative answer: reopen store and occasion selection for carryout.
            override fun onNegativeClick() {
                val extras = SelectStoreOccasionActivityArgs(
                    Occasion.Carryout.toString(),
                    null,
                    0,
                ).toBundle()
                val intent = Intent(appContext, SelectStoreOccasionActivity::class.java)
                // CLEAR_TOP brings an existing SelectStoreOccasionActivity on the stack to the top
                // and clears the activities above it, instead of stacking another copy.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                intent.putExtras(extras)
                startActivity(intent)
            }
        }
    /**
     * Lazy because getString needs an attached context; the saving observer installs this prompt
     * as navItem while edits are unsaved, and its request code comes back through onResponse.
     */
    private val navigationConfig by lazy {
        LeavePagePrompt(
            requestCode = 101,
            title = getString(R.string.leave_page_title),
            message = getString(R.string.leave_page_message),
            leaveButtonText = getString(R.string.leave_page_positive),
            stayButtonText = getString(R.string.leave_page_negative),
        )
    }
    /**
     * Assigned in onCreateView; any use before then throws, which is why observeViewModels only
     * runs from onViewCreated.
     */
    lateinit var binding: ProgressGroupBinding

    override fun getTitle(): String {
        return getString(R.string.store_details_title)
    }

    /**
     * The call order matters: storeOccasionViewModel must exist before the factory lambda below
     * reads it, and the arguments must be parsed before pageType is passed in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        storeOccasionViewModel = ViewModelProvider(requireActivity()).get(StoreOccasionViewModel::class.java)
        multiOccasionEnabled = storeOccasionViewModel.isPrefilled()
        val args = arguments?.let {
            CarryoutStoreDetailsFragmentArgs.fromBundle(it)
        }
        val pageType = args?.pageType
        preferredPickupType = args?.selectedOccasion
        // ViewModelProvider runs the factory lambda only when the activity has no
        // CarryoutStoreDetailsViewModel yet, so the carryout type is preselected only on first
        // creation.
        viewModel = ViewModelProvider(
            requireActivity(),
            FunctionViewModelFactory {
                val storeDetails = storeOccasionViewModel.storeDetails.value?.valueOrNull
                val pickupTypes = storeDetails?.supportedCarryoutTypes
                // One supported type selects that type; two or more select IN_STORE; a null or
                // empty list leaves the state untouched. For example ["CURBSIDE"] selects curbside
                // and ["IN_STORE", "CURBSIDE"] selects in-store.
                if (!pickupTypes.isNullOrEmpty()) {
                    if (pickupTypes.size == 1) {
                        // This assigns a field on the current state object in place rather than
                        // posting a new value, so observers are not notified by it.
                        storeOccasionViewModel.state.value?.selectedCarryoutType =
                            PickupType.fromString(pickupTypes[0])
                    } else {
                        storeOccasionViewModel.state.value?.selectedCarryoutType =
                            PickupType.fromString("IN_STORE")
                    }
                }
                CarryoutStoreDetailsViewModel(
                    pageType,
                    storeOccasionViewModel.storeDetails,
                    storeOccasionViewModel.state,
                )
            },
        ).get(CarryoutStoreDetailsViewModel::class.java)
        launchSelnezoViewModel = ViewModelProvider(requireActivity()).get(LdViewModel::class.java)
        // The multi-occasion title takes priority over the pageType check; pageType 0 gives the
        // carryout title, and any other value or missing arguments give the generic store-details
        // title.
        messageText = (
            when {
                multiOccasionEnabled -> getString(R.string.order_settings_title)
                pageType != null &&
                    pageType == 0 -> getString(R.string.carryout_store_title)

                else -> getString(R.string.store_details_title)
            }
        )
    }

    /**
     * A menu appears only in multi-occasion mode, where it takes over from the toolbar start
     * button hidden in observeViewModels.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (multiOccasionEnabled) {
            inflater.inflate(R.menu.store_details_menu, menu)

            val menuItem: MenuItem? = menu.findItem(R.id.action_start_order)
            val menuItemView = menuItem?.actionView
            if (menuItemView != null) {
                menuItemView.setOnClickListener {
                    // A visible progress indicator means an order is already being submitted or
                    // checked, so repeated taps are ignored.
                    if (binding.progress.isVisible) return@setOnClickListener
                    startOrder()
                    trackStartOrderClick(getString(R.string.start_order_menu))
                    // The store is handed to the launch view model only when its details have
                    // loaded.
                    storeOccasionViewModel.storeDetails.value?.valueOrNull?.let(launchSelnezoViewModel::setStore)
                }
            }
            this.menuItem = menuItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflating through an AppTheme wrapper styles this layout, and the fuel and amenity cells
        // inflated later with the same inflater, by that theme whatever the host's theme is.
        val themeWrapper = ContextThemeWrapper(inflater.context, R.style.AppTheme)
        lightThemeInflater = LayoutInflater.from(themeWrapper)
        // The previous spinner manager holds views from the destroyed layout, so it is dropped
        // here.
        timeSlotPicker = null
        binding = DataBindingUtil.inflate(
            lightThemeInflater,
            R.layout.fragment_store_details_carryout,
            container,
            false,
        )

        return binding.root
    }

    /**
     * Sends the store-details view event on every start, for example when returning from the
     * dialer, and only when the state carries a store identifier.
     */
    override fun onStart() {
        super.onStart()
        val storeIdentifier = storeOccasionViewModel.state.value?.storeIdentifier?.code
        if (storeIdentifier != null) {
            // Track page view on enter
            AnalyticsEvents.viewStoreDetails(storeIdentifier).send()
        }
    }

    /**
     * Observers are registered here, after onCreateView has assigned binding, because they touch
     * binding views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listen for the insets on the fragment view
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // apply the bottom inset as padding to the view
            v.setPadding(0, 0, 0, insets.bottom)

            // consume the insets
            WindowInsetsCompat.CONSUMED
        }

        observeViewModels()
    }

    /**
     * All six data sources trigger the same full re-render, since updateStoreView reads every
     * current value itself; the rest wires the static buttons and toggles once per view.
     */
    private fun observeViewModels() {
        viewModel.submitResult.observe(viewLifecycleOwner) {
            updateStoreView()
        }

        storeOccasionViewModel.storeDetails.observe(viewLifecycleOwner) {
            updateStoreView()
        }

        storeOccasionViewModel.state.observe(viewLifecycleOwner) {
            updateStoreView()
        }

        viewModel.occasionStoreStatus.observe(viewLifecycleOwner) {
            updateStoreView()
        }

        viewModel.fuelTypes.observe(viewLifecycleOwner) {
            updateStoreView()
        }

        viewModel.occasions.observe(viewLifecycleOwner) {
            updateStoreView()
        }

        // The occasion selector starts hidden; the disclaimer handlers show it only when a
        // disclaimer applies.
        binding.occasionSelectorLayout.visibility = View.GONE
        binding.includedSummary.storeOccasionTitle.visibility = View.VISIBLE
        binding.includedSummary.changeButton.visibility = if (multiOccasionEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Change resets the shared StateViewModel and marks the page as edited, which turns on the
        // leave-page prompt.
        binding.includedSummary.changeButton.setOnClickListener {
            ViewModelProvider(requireActivity()).get(StateViewModel::class.java)
                .reset()
            storeOccasionViewModel.saving.value = true
            trackChangeStoreClick()
        }
        binding.includedToolbar.startOrderButton.visibility = if (!multiOccasionEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.includedToolbar.startOrderButton.setOnClickListener {
            if (binding.progress.isVisible) return@setOnClickListener
            startOrder()
            trackStartOrderClick(getString(R.string.start_order))
            storeOccasionViewModel.storeDetails.value?.valueOrNull?.let(launchSelnezoViewModel::setStore)
        }

        // navItem carries the leave prompt only while saving is true; clearing saving removes the
        // prompt.
        storeOccasionViewModel.saving.observe(viewLifecycleOwner) { editable ->
            navItem = if (editable) navigationConfig else null
        }

        // Every loading change re-evaluates the start button, including the true value set by the
        // spinner callbacks.
        storeOccasionViewModel.loading.observe(viewLifecycleOwner) { loading ->
            updateStartOrderButton(loading)
        }

        // Manual and programmatic taps (applyPreferredPickupType uses callOnClick) share this
        // path: update the toggle look, record the mode, reload slots and store the fulfillment
        // code in the menu repository.
        binding.includedToolbar.pickupOptions.inStorePickup.setOnClickListener {
            binding.includedToolbar.pickupOptions.inStorePickup.isSelected = true
            binding.includedToolbar.pickupOptions.curbsidePickup.isSelected = false
            binding.includedToolbar.pickupOptions.inStorePickup.setBackgroundResource(R.drawable.in_store_selected_background)
            binding.includedToolbar.pickupOptions.curbsidePickup.setBackgroundResource(R.drawable.curbside_unselected_background)
            selectedPickupMode = "IN_STORE"
            loadTimeSlotsForPickupType(PickupType.IN_STORE)
            MenuRepository.getInstance().fulfillmentCode = "IN_STORE"
        }

        // Mirror of the in-store handler for curbside.
        binding.includedToolbar.pickupOptions.curbsidePickup.setOnClickListener {
            binding.includedToolbar.pickupOptions.inStorePickup.isSelected = false
            binding.includedToolbar.pickupOptions.curbsidePickup.isSelected = true
            binding.includedToolbar.pickupOptions.curbsidePickup.setBackgroundResource(R.drawable.curbside_selected_background)
            binding.includedToolbar.pickupOptions.inStorePickup.setBackgroundResource(R.drawable.in_store_unselected_background)
            selectedPickupMode = "CURBSIDE"
            loadTimeSlotsForPickupType(PickupType.CURBSIDE)
            MenuRepository.getInstance().fulfillmentCode = "CURBSIDE"
        }
    }

    /**
     * The promo view serves as the loading overlay (updateStoreView shows it while loading), so it
     * is shown before the request and hidden when a result arrives.
     */
    private fun loadTimeSlotsForPickupType(pickupType: PickupType) {
        binding.includedPromo.root.visibility = View.VISIBLE
        val storeIdentifier = storeOccasionViewModel.storeDetails.value?.valueOrNull?.identifier ?: return
        // Dropping the old observers keeps a slow reply for a previously tapped type from
        // overwriting the newer one.
        pickupStatus?.removeObservers(viewLifecycleOwner)
        pickupStatus = StoreRepository.getStoreStatusForLocation(
            storeIdentifier,
            storeOccasionViewModel.state.value?.selectedOccasion,
            pickupType,
        )
        pickupStatus?.observe(viewLifecycleOwner) { result ->
            if (result is SuccessfulResult) {
                val status = result.data
                val timeSlots = status.timeSlots
                // An empty slot list keeps the previous status values and selection; only loading,
                // the overlay and the disclaimer views are updated from the new result.
                if (timeSlots.isNotEmpty()) {
                    viewModel.state.value?.selectedCarryoutType = pickupType
                    // The new values are copied into the already loaded status model instead of
                    // replacing it, so every reader of occasionStoreStatus sees them without a new
                    // emission.
                    viewModel.occasionStoreStatus.value?.valueOrNull?.let { current ->
                        current.timeSlots = timeSlots
                        current.specialDayMessage = status.specialDayMessage
                        current.startOffset = status.startOffset
                        current.asapAvailable = status.asapAvailable
                        current.supportedCarryoutTypes = status.supportedCarryoutTypes
                        current.carryoutDisruptionDisclaimer = status.carryoutDisruptionDisclaimer
                        current.curbsideDisclaimerType = status.curbsideDisclaimerType
                        current.curbsideDisruptionDisclaimer = status.curbsideDisruptionDisclaimer
                        current.deliveryDisruptionDisclaimer = status.deliveryDisruptionDisclaimer
                        current.carryoutDisclaimerType = status.carryoutDisclaimerType
                        current.endOffset = status.endOffset
                        current.deliveryDisclaimerType = status.deliveryDisclaimerType
                    }
                    // The old selection belongs to the other pickup type, so the selection and the
                    // cart's day and time are cleared and the spinners go back to the fallback
                    // slot.
                    storeOccasionViewModel.selectTimeSlot(null)
                    MenuRepository.getInstance().cart = NewTimeSlots("", "")
                    showTimeSlotSpinner(TimeSlotSelector.findSlotOrFallback(null, timeSlots))
                    timeSlotPicker?.resetSelection()
                }
                // Loading goes false on every success; through its observer this also re-evaluates
                // the start button.
                storeOccasionViewModel.loading.value = false
                binding.includedPromo.root.visibility = View.GONE
                // Applied even when the slot list is empty, so the tapped type's disclaimers still
                // show.
                applyPickupOccasion(status)
            } else if (result is ErrorResult) {
                showLoadError(result.error?.displayMessage)
                binding.includedPromo.root.visibility = View.GONE
                binding.parentGroupLayout.visibility = View.GONE
                binding.includedFooter.containerLayout.visibility = View.VISIBLE
                binding.includedToolbar.startOrderButton.isEnabled = false
                menuItem?.setEnabled(false)
                menuItem?.actionView?.setEnabled(false)
            }
        }
    }

    /**
     * Enabled when the fallback slot is the ASAP day, or while loading when the slot has a chosen
     * window or its day has no times. Example: loading true, a day with times and a window gives
     * enabled; the same with window null gives disabled.
     */
    private fun updateStartOrderButton(isLoading: Boolean) {
        val timeSlots = viewModel.occasionStoreStatus.value?.valueOrNull?.timeSlots ?: emptyList()
        val selectedSlot = TimeSlotSelector.findSlotOrFallback(
            storeOccasionViewModel.state.value?.selectedTimeSlot,
            timeSlots,
        )
        val startOrderEnabled = if (selectedSlot != null) {
            selectedSlot.day.displayText == asapOrderLabel ||
                (isLoading && (selectedSlot.window != null || selectedSlot.day.timeSlots.isEmpty()))
        } else {
            false
        }
        // When ASAP resolves, the selection is replaced by a slot labelled ASAP with day key "0",
        // the first day's times and no window.
        if (selectedSlot?.day?.displayText == asapOrderLabel) {
            // Rebuild the ASAP selection from the times of the first available day
            val firstDayTimes = viewModel.occasionStoreStatus.value?.valueOrNull?.timeSlots?.get(0)?.timeSlots
            storeOccasionViewModel.selectTimeSlot(
                firstDayTimes?.let {
                    AvailableTimeSlot(AvailableTimeSlotDay(asapOrderLabel, "0", it), null)
                },
            )
        }
        binding.includedToolbar.startOrderButton.isEnabled = startOrderEnabled
        menuItem?.setEnabled(startOrderEnabled)
        menuItem?.actionView?.setEnabled(startOrderEnabled)
    }

    /**
     * Nothing happens when the store, the status or a matching selected slot is missing, or when
     * the slot's day has times but none is chosen.
     */
    private fun startOrder() {
        val store = storeOccasionViewModel.storeDetails.value?.valueOrNull ?: return
        val state = viewModel.occasionStoreStatus.value?.valueOrNull ?: return
        val selectedSlot = TimeSlotSelector.findMatchingSlot(
            storeOccasionViewModel.state.value?.selectedTimeSlot,
            state.timeSlots,
        ) ?: return

        val mode = selectedPickupMode ?: "IN_STORE"
        // A day without any times needs no window, so it counts as complete; a day with times
        // needs a chosen window.
        val hasWindow = selectedSlot.window != null || selectedSlot.day.timeSlots.isEmpty()
        if (!hasWindow) return

        val orderSpec = CartRepository.getInstance()
            .selectOccasion(
                Occasion.Carryout,
                store,
                selectedSlot,
                deliveryDestination = null,
                fulfillmentMode = mode,
            )

        // submitResult mirrors each emission of the order LiveData, and each one re-renders
        // through its observer, which shows progress while the value is EmptyState.
        viewModel.submitResult.addSource(orderSpec) { result ->
            viewModel.submitResult.value = result
            if (result is SuccessfulResult) {
                // A product chosen before the store (its category in the menu preferences) sends
                // the order through a product availability check before leaving; otherwise the
                // page finishes at once.
                if (MenuRepository.getInstance().menuPreferences.menuCode.isNotEmpty()) {
                    binding.progress.visibility = View.VISIBLE
                    MenuRepository.getInstance().checkStoreAvailability()
                        .observe(viewLifecycleOwner) { hasProducts ->
                            if (hasProducts.valueOrNull == false) {
                                binding.progress.visibility = View.GONE
                                showWarningDialog()
                            } else if (hasProducts.valueOrNull == true) {
                                // On confirmed availability the cart's leave prompt state is set
                                // to a one-shot true before the activity finishes with RESULT_OK.
                                CartRepository.getInstance().leavePromptState = OneShot(true)
                                activity?.setResult(Activity.RESULT_OK)
                                activity?.finish()
                            }
                        }
                } else {
                    CartRepository.getInstance().resetLeavePrompt()
                    finishWithOrder(orderSpec)
                }
            } else if (result is ErrorResult) {
                // After an error the source is removed, so later emissions of this order attempt
                // no longer reach submitResult.
                showErrorDialog(result.error)
                viewModel.submitResult.removeSource(orderSpec)
            }
        }
    }

    /**
     * The listener is attached directly to the new dialog before it is shown in the child fragment
     * manager.
     */
    private fun showWarningDialog() {
        val warningDialogFragment = AlertDialogFragment.newInstance(
            getString(R.string.order_warning_message),
            positiveButtonText = getString(R.string.order_warning_positive),
            negativeButtonText = getString(
                R.string.order_warning_negative,
            ),
        )
        warningDialogFragment.setListener(alertDialogListener)
        warningDialogFragment.show(childFragmentManager, warningDialogTag)
    }

    /**
     * The page has three exclusive states: content when both loads succeeded and a state exists,
     * error when either load failed, and loading otherwise. Example: details succeeded but status
     * still loading gives loading, so only the promo overlay shows.
     */
    protected open fun updateStoreView() {
        val storeResult = storeOccasionViewModel.storeDetails.value
        val statusLoadResult = viewModel.occasionStoreStatus.value
        val carryoutOptionsResult = viewModel.fuelTypes.value
        val occasionState = storeOccasionViewModel.state.value

        // The details error wins over the status error when both loads failed.
        val error = getFailedResult(storeResult, statusLoadResult)
        val hasError = error != null
        val showContent = canShowStoreDetails(
            hasError,
            storeResult,
            statusLoadResult,
            occasionState,
        )
        val showLoading = !showContent && !hasError

        binding.parentGroupLayout.visibility = if (showContent) View.VISIBLE else View.GONE
        binding.includedPromo.root.visibility = if (showLoading) View.VISIBLE else View.GONE
        binding.includedFooter.containerLayout.visibility = if (hasError) View.VISIBLE else View.GONE

        if (showContent) {
            // These casts hold because canShowStoreDetails returned true only for two
            // SuccessfulResults and a non-null state.
            val store = (storeResult as SuccessfulResult<StoreDetailsModel>).data
            val status = (statusLoadResult as SuccessfulResult<StoreTimeSlotsModel>).data
            val state = occasionState as StoreOccasionState
            val carryoutOptions = carryoutOptionsResult?.valueOrNull

            // Runs before the spinners and disclaimers because applyPickupOccasion decides from
            // the toggles' isSelected flags set here.
            restorePickupSelection(status.supportedCarryoutTypes.filter { it != noneOption }, state)

            (timeSlotPicker ?: TimeSlotSpinnerManager(
                binding.root.context,
                binding.includedToolbar.timeSlotSpinnerDay,
                binding.includedToolbar.timeSlotSpinnerTime,
                timeSlotSelectionListener,
            ).also {
                // The spinner manager is built once per view and kept; later renders only replace its days.
                timeSlotPicker = it
            }).setDaysList(status.timeSlots)

            val selectedSlot = TimeSlotSelector.findSlotOrFallback(
                state.selectedTimeSlot,
                status.timeSlots,
            )
            // The fallback slot drives both the spinners and the estimated-time row, which show
            // alternately.
            showTimeSlotSpinner(selectedSlot)
            showEstimatedTime(selectedSlot, status.startOffset)
            val startOrderEnabled = isStartOrderEnabled(selectedSlot, storeOccasionViewModel.loading.value ?: false)
            binding.includedToolbar.startOrderButton.isEnabled = startOrderEnabled
            menuItem?.setEnabled(startOrderEnabled)
            menuItem?.actionView?.setEnabled(startOrderEnabled)

            val address = store.address

            binding.includedSummary.storeAddressBlock.storeAddressLine1.setTextOrHide(address.line1)
            binding.includedSummary.storeAddressBlock.storeAddressLine2.setTextOrHide(address.line2)
            binding.includedSummary.storeAddressBlock.storeAddressLine3.setTextOrHide(address.cityStateZip)
            // A missing phone shows the not-available text, and callStore then does nothing on tap
            // because it gets the null phone.
            binding.includedSummary.storePhone.text = address.phone ?: getString(R.string.not_available)

            // The weekend hours line is always hidden; every hours list is shown as one line per
            // entry.
            binding.includedSummary.hoursGroup.storeHoursWeekendsText.visibility = View.GONE
            binding.includedSummary.hoursGroup.storeHours.text = store.storeHours.joinToString("\n")
            binding.includedSummary.hoursGroup.storeHoursText.visibility = if (store.storeHours.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.includedSummary.hoursGroup.curbsideHoursWeekText.text = store.curbsideHours.joinToString("\n")
            binding.includedSummary.hoursGroup.curbsideHoursWeekText.visibility =
                if (store.curbsideHours.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.includedSummary.hoursGroup.curbsideHoursText.visibility = if (store.curbsideHours.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.includedSummary.hoursGroup.carryoutHoursWeekText.text = store.carryoutHours.joinToString("\n")
            binding.includedSummary.hoursGroup.carryoutHoursWeekText.visibility =
                if (store.carryoutHours.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.includedSummary.hoursGroup.carryoutHoursText.visibility = if (store.carryoutHours.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.includedSummary.hoursGroup.deliveryHours.text = store.deliveryHours.joinToString("\n")
            binding.includedSummary.hoursGroup.deliveryHoursText.visibility =
                if (store.deliveryHours.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.includedSummary.amenitiesComponentGroup.visibility = if (store.amenities.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Rows are cleared before refilling because this method runs on every emission;
            // without it amenity and fuel rows would pile up.
            binding.includedSummary.amenitiesContainer.removeAllViews()
            showAmenities(store.amenities)

            binding.includedSummary.fuelComponentGroup.visibility =
                if (carryoutOptions != null && carryoutOptions.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.includedSummary.fuelContainer.removeAllViews()
            showFuelPrices(carryoutOptions)

            binding.includedSummary.storeAddressBlock.directionsButton.setOnClickListener { openDirections(address.formattedAddress) }
            binding.includedSummary.storePhone.setOnClickListener { callStore(address.phone) }

            // While submitResult is EmptyState the toolbar is INVISIBLE, not GONE, so it keeps its
            // space under the progress indicator.
            if (viewModel.submitResult.value is EmptyState) {
                binding.progress.visibility = View.VISIBLE
                binding.includedToolbar.root.visibility = View.INVISIBLE
            } else {
                binding.progress.visibility = View.GONE
                // With no slots there is nothing to pick, so the toolbar is removed.
                if (status.timeSlots.isEmpty()) {
                    binding.includedToolbar.root.visibility = View.GONE
                } else {
                    binding.includedToolbar.root.visibility = View.VISIBLE
                }
            }

            // Runs after the toolbar visibility above because a closed or unavailable disclaimer
            // hides the toolbar again.
            applyPickupOccasion(status)
            // Runs last because the simulated tap starts a slot reload that needs the toggles and
            // spinners already set up.
            applyPreferredPickupType()
            return
        }

        // Reached for both error and loading; in the loading case the footer text is written while
        // the footer stays hidden.
        binding.progress.visibility = View.GONE
        showLoadError(error?.error?.displayMessage)
    }

    /**
     * The check ignores case and is false when no preferred type was given; the flag is set before
     * the simulated tap, so the re-render it triggers cannot tap again.
     */
    private fun applyPreferredPickupType() {
        if (preferredPickupType.equals("IN_STORE", ignoreCase = true) && !pickupAutoSelected) {
            pickupAutoSelected = true
            binding.includedToolbar.pickupOptions.inStorePickup.callOnClick()
            return
        }
        if (preferredPickupType.equals("CURBSIDE", ignoreCase = true) && !pickupAutoSelected) {
            pickupAutoSelected = true
            binding.includedToolbar.pickupOptions.curbsidePickup.callOnClick()
        }
    }

    /**
     * Sets the toggle visibility, selection flags and selectedPickupMode from the store's
     * supported types. Example: ["IN_STORE", "CURBSIDE"] shows both and restores the saved choice;
     * ["CURBSIDE"] shows curbside alone; any other list, empty included, shows in-store alone.
     */
    private fun restorePickupSelection(
        supportedTypes: List<String>,
        occasionState: StoreOccasionState,
    ) {
        if (supportedTypes.size == 2 &&
            supportedTypes.contains("IN_STORE") &&
            supportedTypes.contains("CURBSIDE")
        ) {
            setPickUpOccasionTypeVisibility(true, true)
            val savedType = occasionState.selectedCarryoutType
            // Compares the saved type's string form; a null type prints as "null", so it falls to
            // in-store.
            if (savedType.toString() == "CURBSIDE") {
                selectedPickupMode = "CURBSIDE"
                binding.includedToolbar.pickupOptions.curbsidePickup.isSelected = true
                binding.includedToolbar.pickupOptions.inStorePickup.isSelected = false
            } else {
                selectedPickupMode = "IN_STORE"
                binding.includedToolbar.pickupOptions.inStorePickup.isSelected = true
                binding.includedToolbar.pickupOptions.curbsidePickup.isSelected = false
            }
        } else if (supportedTypes.size == 1 &&
            supportedTypes.contains("CURBSIDE")
        ) {
            binding.includedToolbar.pickupOptions.inStorePickup.isSelected = false
            setPickUpOccasionTypeVisibility(false, true)
            binding.includedToolbar.pickupOptions.curbsidePickup.isSelected = true
            selectedPickupMode = "CURBSIDE"
        } else {
            binding.includedToolbar.pickupOptions.curbsidePickup.isSelected = false
            setPickUpOccasionTypeVisibility(true, false)
            binding.includedToolbar.pickupOptions.inStorePickup.isSelected = true
            selectedPickupMode = "IN_STORE"
        }
    }

    /**
     * The time spinner shows only for a day that has times; with no slot only the time spinner is
     * hidden.
     */
    private fun showTimeSlotSpinner(timeSlot: AvailableTimeSlot?) {
        if (timeSlot != null) {
            timeSlotPicker?.selectTimeSlot(timeSlot)
            binding.includedToolbar.timeSlotSpinnerTime.visibility = if (!timeSlot.day.timeSlots.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding.includedToolbar.timeSlotSpinnerTime.visibility = View.GONE
        }
    }

    /**
     * Shown only when the time spinner is not: no slot, or a day without times. Example:
     * startOffset 15 fills the estimated_time_minutes string with 15; a null offset shows the
     * not-available text.
     */
    private fun showEstimatedTime(timeSlot: AvailableTimeSlot?, startOffset: Int?) {
        if (timeSlot != null && !timeSlot.day.timeSlots.isEmpty()) {
            binding.includedToolbar.estimatedTimeContainer.visibility = View.GONE
        } else {
            binding.includedToolbar.estimatedTimeContainer.visibility = View.VISIBLE
            binding.includedToolbar.estimatedTimeText.text = if (startOffset != null) {
                appResources.getString(R.string.estimated_time_minutes, startOffset)
            } else {
                appResources.getString(R.string.not_available)
            }
        }
    }

    private fun canShowStoreDetails(
        hasError: Boolean,
        detailsResult: LoadResult<StoreDetailsModel>?,
        statusResult: LoadResult<StoreTimeSlotsModel>?,
        occasionState: StoreOccasionState?,
    ): Boolean {
        val resultsSucceeded = detailsResult is SuccessfulResult<StoreDetailsModel> &&
            statusResult is SuccessfulResult<StoreTimeSlotsModel>
        return !hasError && resultsSucceeded && occasionState != null
    }

    private fun callStore(phoneNumber: String?) {
        if (phoneNumber == null) return
        ExternalIntentHelper.dialPhone(phoneNumber)
        trackCallClick()
    }

    private fun openDirections(uri: String?) {
        if (uri == null) return
        ExternalIntentHelper.launchGeoQuery(uri)
        trackDirectionsClick()
    }

    /**
     * Returns the first failed result, checking details before status, or null when neither
     * failed.
     */
    private fun getFailedResult(
        detailsResult: LoadResult<StoreDetailsModel>?,
        statusResult: LoadResult<StoreTimeSlotsModel>?,
    ): ErrorResult<*>? = if (detailsResult is ErrorResult<*>) {
        detailsResult
    } else if (statusResult is ErrorResult<*>) {
        statusResult
    } else {
        null
    }

    /**
     * Busy with a slot: enabled when a window is chosen or the day has no times. Otherwise enabled
     * only for the ASAP day. Example: not busy and day "Today" with a window gives false.
     */
    private fun isStartOrderEnabled(
        selectedSlot: AvailableTimeSlot?,
        isBusy: Boolean,
    ): Boolean {
        return if (selectedSlot != null && isBusy) {
            selectedSlot.window != null ||
                selectedSlot.day.timeSlots.isEmpty()
        } else {
            selectedSlot?.day?.displayText == asapOrderLabel
        }
    }

    /**
     * Uses the curbside disclaimer type to decide the selector and toolbar; the closed-type cases
     * hide the toolbar so no slot can be picked.
     */
    private fun applyCurbsideOccasionState(m: StoreTimeSlotsModel) {
        val curbsideDisclaimerType = m.curbsideDisclaimerType

        when (curbsideDisclaimerType) {
            DisclaimerType.COMING_SOON_MESSAGE,
            DisclaimerType.CLOSED_MESSAGE,
            DisclaimerType.UNAVAILABLE_MESSAGE,
            DisclaimerType.UNAVAILABLE,
            -> {
                binding.occasionSelectorLayout.visibility = View.VISIBLE
                binding.includedToolbar.root.visibility = View.GONE
                binding.includedDetail.carryoutButton.visibility = View.GONE
                binding.includedDetail.deliveryButton.visibility = View.GONE
                binding.includedDetail.orSeparator.visibility = View.GONE
                checkAndUpdateTheCorrectDisruptionDisclaimer(m)
                binding.includedDetail.disruptionMessagesContainer.visibility =
                    if (hasVisibleDisruptionMessage()) View.VISIBLE else View.GONE
            }

            // The selector's final visibility depends only on whether a disruption message ended
            // up visible; the toolbar stays if there are slots.
            DisclaimerType.NO_ASAP -> {
                binding.occasionSelectorLayout.visibility = View.VISIBLE
                binding.includedDetail.carryoutButton.visibility = View.GONE
                binding.includedDetail.deliveryButton.visibility = View.GONE
                binding.includedDetail.orSeparator.visibility = View.GONE

                checkAndUpdateTheCorrectDisruptionDisclaimer(m)
                binding.includedDetail.disruptionMessagesContainer.visibility =
                    if (hasVisibleDisruptionMessage()) View.VISIBLE else View.GONE

                binding.occasionSelectorLayout.visibility =
                    if (hasVisibleDisruptionMessage()) View.VISIBLE else View.GONE
                binding.includedToolbar.root.visibility = if (m.timeSlots.isEmpty()) View.GONE else View.VISIBLE
            }

            // Passing true lets a delivery disclaimer equal to the carryout one be dropped, so the
            // same text is not shown twice.
            DisclaimerType.SpecialDay -> {
                binding.occasionSelectorLayout.visibility = View.VISIBLE
                binding.includedDetail.carryoutButton.visibility = View.GONE
                binding.includedDetail.deliveryButton.visibility = View.GONE
                binding.includedDetail.orSeparator.visibility = View.GONE

                checkAndUpdateTheCorrectDisruptionDisclaimer(m, true)
                binding.includedDetail.disruptionMessagesContainer.visibility =
                    if (hasVisibleDisruptionMessage()) View.VISIBLE else View.GONE
                binding.includedToolbar.root.visibility = if (m.timeSlots.isEmpty()) View.GONE else View.VISIBLE
            }

            else -> {
                // Any other disclaimer type, null included, hides the selector.
                binding.occasionSelectorLayout.visibility = View.GONE
                binding.includedToolbar.root.visibility = if (m.timeSlots.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Same decisions as applyCurbsideOccasionState, keyed on the carryout disclaimer type instead.
     */
    private fun applyCarryoutOccasionState(m: StoreTimeSlotsModel) {
        val carryoutDisclaimerType = m.carryoutDisclaimerType

        when (carryoutDisclaimerType) {
            DisclaimerType.COMING_SOON_MESSAGE,
            DisclaimerType.CLOSED_MESSAGE,
            DisclaimerType.UNAVAILABLE_MESSAGE,
            DisclaimerType.UNAVAILABLE,
            -> {
                binding.occasionSelectorLayout.visibility = View.VISIBLE
                binding.includedToolbar.root.visibility = View.GONE
                binding.includedDetail.carryoutButton.visibility = View.GONE
                binding.includedDetail.deliveryButton.visibility = View.GONE
                binding.includedDetail.orSeparator.visibility = View.GONE
                checkAndUpdateTheCorrectDisruptionDisclaimer(m)
                binding.includedDetail.disruptionMessagesContainer.visibility =
                    if (hasVisibleDisruptionMessage()) View.VISIBLE else View.GONE
            }

            DisclaimerType.NO_ASAP -> {
                binding.occasionSelectorLayout.visibility = View.VISIBLE
                binding.includedDetail.carryoutButton.visibility = View.GONE
                binding.includedDetail.deliveryButton.visibility = View.GONE
                binding.includedDetail.orSeparator.visibility = View.GONE

                checkAndUpdateTheCorrectDisruptionDisclaimer(m)
                binding.includedDetail.disruptionMessagesContainer.visibility =
                    if (hasVisibleDisruptionMessage()) View.VISIBLE else View.GONE

                binding.occasionSelectorLayout.visibility =
                    if (hasVisibleDisruptionMessage()) View.VISIBLE else View.GONE
                binding.includedToolbar.root.visibility = if (m.timeSlots.isEmpty()) View.GONE else View.VISIBLE
            }

            DisclaimerType.SpecialDay -> {
                binding.occasionSelectorLayout.visibility = View.VISIBLE
                binding.includedDetail.carryoutButton.visibility = View.GONE
                binding.includedDetail.deliveryButton.visibility = View.GONE
                binding.includedDetail.orSeparator.visibility = View.GONE

                checkAndUpdateTheCorrectDisruptionDisclaimer(m, true)
                binding.includedDetail.disruptionMessagesContainer.visibility =
                    if (hasVisibleDisruptionMessage()) View.VISIBLE else View.GONE
                binding.includedToolbar.root.visibility = if (m.timeSlots.isEmpty()) View.GONE else View.VISIBLE
            }

            else -> {
                binding.occasionSelectorLayout.visibility = View.GONE
                binding.includedToolbar.root.visibility = if (m.timeSlots.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * isVisible reads each view's own visibility flag, not its ancestors', so the answer reflects
     * what the show*Disruption methods and setTextOrHide left even while the container is hidden.
     */
    private fun hasVisibleDisruptionMessage(): Boolean =
        binding.includedDetail.curbsideDisruptionMessageText.isVisible ||
            binding.includedDetail.carryoutDisruptionMessageText.isVisible ||
            binding.includedDetail.deliveryDisruptionMessageText.isVisible

    /**
     * Only pageType 0 gets disclaimer handling, chosen by which toggle is selected; with neither
     * selected nothing changes.
     */
    private fun applyPickupOccasion(m: StoreTimeSlotsModel) {
        val pageType = CarryoutStoreDetailsFragmentArgs.fromBundle(requireArguments()).pageType
        if (pageType == 0 &&
            binding.includedToolbar.pickupOptions.inStorePickup.isSelected
        ) {
            applyCarryoutOccasionState(m)
        } else if (pageType == 0 &&
            binding.includedToolbar.pickupOptions.curbsidePickup.isSelected
        ) {
            applyCurbsideOccasionState(m)
        }
    }

    /**
     * The curbside toggle picks the curbside disclaimer; otherwise carryout and delivery
     * disclaimers are shown.
     */
    private fun checkAndUpdateTheCorrectDisruptionDisclaimer(
        m: StoreTimeSlotsModel,
        hasDisruption: Boolean = false,
    ) {
        if (binding.includedToolbar.pickupOptions.curbsidePickup.isSelected) {
            showCurbsideDisruption(m)
        } else {
            // The model itself is changed, so the removed delivery disclaimer stays null for later
            // renders of the same status object.
            if (hasDisruption && (m.carryoutDisruptionDisclaimer == m.deliveryDisruptionDisclaimer)
            ) {
                m.deliveryDisruptionDisclaimer = null
            }

            showCarryoutDisruption(m)
        }
    }

    /**
     * Both views are reset to VISIBLE first so that setTextOrHide alone decides which of them stay
     * shown.
     */
    private fun showCarryoutDisruption(m: StoreTimeSlotsModel) {
        binding.includedDetail.carryoutDisruptionMessageText.visibility = View.VISIBLE
        binding.includedDetail.deliveryDisruptionMessageText.visibility = View.VISIBLE
        // Hiding curbside here keeps hasVisibleDisruptionMessage counting only carryout and
        // delivery text.
        binding.includedDetail.curbsideDisruptionMessageText.visibility = View.GONE

        // Link movement is turned on so links in the disclaimer text respond to taps.
        binding.includedDetail.carryoutDisruptionMessageText.setTextOrHide(m.carryoutDisruptionDisclaimer)
        binding.includedDetail.carryoutDisruptionMessageText.enableLinkMovement()

        binding.includedDetail.deliveryDisruptionMessageText.setTextOrHide(m.deliveryDisruptionDisclaimer)

        binding.includedDetail.deliveryDisruptionMessageText.enableLinkMovement()
    }

    /**
     * Mirror of showCarryoutDisruption for curbside: the other two messages are hidden and only
     * curbside text can remain visible.
     */
    private fun showCurbsideDisruption(m: StoreTimeSlotsModel) {
        binding.includedDetail.carryoutDisruptionMessageText.visibility = View.GONE
        binding.includedDetail.deliveryDisruptionMessageText.visibility = View.GONE
        binding.includedDetail.curbsideDisruptionMessageText.visibility = View.VISIBLE

        binding.includedDetail.curbsideDisruptionMessageText.setTextOrHide(m.curbsideDisruptionDisclaimer)
        binding.includedDetail.curbsideDisruptionMessageText.enableLinkMovement()
    }

    private fun showFuelPrices(fuels: List<FuelPriceDetails>?) {
        // A null list adds nothing; each fuel gets a new cell appended to the container that
        // updateStoreView just cleared.
        fuels?.forEach { fuel ->
            val fuelPriceBinding: IconThreeTextBinding = DataBindingUtil.inflate(
                lightThemeInflater,
                R.layout.store_fuel_prices_cell,
                binding.includedSummary.fuelContainer,
                false,
            )

            val fuelName: TextView = fuelPriceBinding.fuelName
            val fuelIcon: ImageView = fuelPriceBinding.fuelIcon

            fuelName.text = fuel.fuelDescription

            // The description is lowercased with the default locale before it is compared with the
            // two diesel names; any other name gets the default icon.
            when (fuel.fuelDescription.lowercase(Locale.getDefault())) {
                biodieselFuel, dieselFuel -> fuelIcon.setImageResource(
                    R.drawable.ic_fuel_diesel,
                )

                else -> fuelIcon.setImageResource(R.drawable.ic_fuel_default)
            }

            val fuelPrice: TextView = fuelPriceBinding.fuelPrice

            // The raw price goes through formatDollarString before display.
            val formattedPrice = TextFormatters.formatDollarString(fuel.price)

            fuelPrice.text = formattedPrice

            binding.includedSummary.fuelContainer.addView(fuelPriceBinding.root)
        }
    }

    /**
     * A fresh cell per amenity, so only disabled entries need their text color changed; enabled
     * ones keep the layout color.
     */
    private fun showAmenities(amenities: List<IconOption>) {
        amenities.forEach { amenity ->
            val amenityBinding: ImageTextLinearBinding = DataBindingUtil.inflate(
                lightThemeInflater,
                R.layout.store_amenity_cell,
                binding.includedSummary.amenitiesContainer,
                false,
            )

            val amenitiesText = amenityBinding.amenitiesText
            amenitiesText.text = amenity.name

            if (!amenity.enabled) {
                amenitiesText.setTextColor(ResourcesCompat.getColor(resources, R.color.disabled_text, null))
            }

            setImageSpec(amenityBinding.amenitiesIcon, amenity.iconImageSpec)

            binding.includedSummary.amenitiesContainer.addView(amenityBinding.root)
        }
    }

    /**
     * Clones the container's current constraints and reconnects the visible buttons around the
     * divider with a 16 margin. With one button, it is connected to the parent and divider the way
     * in-store is when both show, so it takes in-store's place. Passing false for both changes
     * nothing.
     */
    private fun setPickUpOccasionTypeVisibility(
        inStore: Boolean = true,
        curbside: Boolean = true,
    ) {
        constraintSet.clone(binding.includedToolbar.pickupOptions.pickupContainer)

        if (inStore && curbside) {
            constraintSet.connect(R.id.in_store_pickup, 6, 0, 6, 0)
            constraintSet.connect(R.id.in_store_pickup, 7, R.id.pickup_divider, 6, 16)
            constraintSet.connect(R.id.curbside_pickup, 6, R.id.pickup_divider, 7, 16)
            constraintSet.connect(R.id.curbside_pickup, 7, 0, 7, 0)
            constraintSet.applyTo(binding.includedToolbar.pickupOptions.pickupContainer)
            binding.includedToolbar.pickupOptions.inStorePickup.visibility = View.VISIBLE
            binding.includedToolbar.pickupOptions.curbsidePickup.visibility = View.VISIBLE
        } else if (inStore && !curbside) {
            constraintSet.connect(R.id.in_store_pickup, 6, 0, 6, 0)
            constraintSet.connect(R.id.in_store_pickup, 7, R.id.pickup_divider, 6, 16)
            constraintSet.applyTo(binding.includedToolbar.pickupOptions.pickupContainer)
            binding.includedToolbar.pickupOptions.curbsidePickup.visibility = View.GONE
            binding.includedToolbar.pickupOptions.inStorePickup.visibility = View.VISIBLE
        } else if (!inStore && curbside) {
            constraintSet.connect(R.id.curbside_pickup, 6, 0, 6, 0)
            constraintSet.connect(R.id.curbside_pickup, 7, R.id.pickup_divider, 6, 16)
            constraintSet.applyTo(binding.includedToolbar.pickupOptions.pickupContainer)
            binding.includedToolbar.pickupOptions.inStorePickup.visibility = View.GONE
            binding.includedToolbar.pickupOptions.curbsidePickup.visibility = View.VISIBLE
        }
    }

    /**
     * Shown only while the fragment is attached and no dialog with the same tag is already
     * showing, so repeated errors do not stack dialogs.
     */
    private fun showErrorDialog(error: LoadError) {
        if (isAdded && childFragmentManager.findFragmentByTag(errorDialogTag) == null) {
            val errorDialogFragment = LoadErrorDialogFragment.newInstance(error)
            errorDialogFragment.show(childFragmentManager, errorDialogTag)
        }
    }

    /**
     * A null or empty message falls back to the generic store-details error text.
     */
    private fun showLoadError(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            binding.includedFooter.titleText.text = errorMessage
        } else {
            binding.includedFooter.titleText.text = getString(R.string.store_details_error)
        }
        binding.includedFooter.valueText.text = getString(R.string.retry)
    }

    /**
     * Finishes with RESULT_OK and removes the order source, so later emissions stop reaching
     * submitResult.
     */
    private fun finishWithOrder(orderLiveData: LiveData<LoadResult<Unit>>) {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        viewModel.submitResult.removeSource(orderLiveData)
    }

    /**
     * The one-shot response is taken here; a response of 1 finishes the activity whatever the
     * request code, and null or any other value is ignored.
     */
    override fun onResponse(requestCode: Int, response: OneShot<Int>) {
        val responseCode = response.take()

        if (responseCode != null && responseCode == 1) {
            activity?.finish()
        }
    }

    /**
     * Logs the directions tap with fixed labels.
     */
    private fun trackDirectionsClick() {
        AnalyticsTracker.logEvent(ButtonClickEvent("Locations Detail", "directions", "directions"))
    }

    /**
     * Logs the Change tap with its label and action from string resources.
     */
    private fun trackChangeStoreClick() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Locations Detail",
                getString(R.string.analytics_change_store_label),
                getString(
                    R.string.analytics_change_store_action,
                ),
            ),
        )
    }

    private fun trackCallClick() {
        AnalyticsTracker.logEvent(ButtonClickEvent("Locations Detail", "Call Store", "PhoneCall"))
    }

    /**
     * The button text tells the toolbar start button and the menu action apart in analytics.
     */
    private fun trackStartOrderClick(buttonText: String?) {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Locations Detail",
                buttonText,
                getString(
                    R.string.analytics_start_order_action,
                ),
            ),
        )
    }
}
