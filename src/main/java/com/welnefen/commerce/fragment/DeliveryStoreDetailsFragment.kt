/*
 * Shows a store's delivery details and lets the user pick a delivery day and time, then submits
 * the chosen delivery occasion to the cart. Store details, the edit-mode flag and the selected
 * time slot come from the activity-scoped StoreOccasionViewModel, and the deliver-to address comes
 * from DeliveryViewModel. DeliveryStoreDetailsViewModel derives store status, fuel types, the
 * effective destination and submission progress from these. The store, state, status, fuel,
 * destination and progress observers all call onStateUpdated, which rebuilds the whole screen from
 * current values and so must cope with any of them loading, failing or null. Spinner callbacks
 * write the new slot back into StoreOccasionViewModel, which triggers another redraw. Submission
 * mirrors the cart request into progressLd, whose observer finishes the activity on success or
 * shows a dialog on failure.
 */
package com.welnefen.commerce.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.EditSelectedOccasionActivity
import com.welnefen.commerce.activity.SelectStoreOccasionActivity
import com.welnefen.commerce.activity.SelectStoreOccasionActivityArgs
import app.state3.StoreOccasionState
import com.welnefen.commerce.activity.StoreOccasionViewModel
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.NewTimeSlots
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.SimpleViewModelFactory
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.filterDuplicates
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.logic.TimeSlotSelector
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StoreRepository
import store.finder.Occasion
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.order.occasion.delivery.fragment.DeliveryAddressSearchFragment
import com.welnefen.commerce.ui.model.AvailableTimeSlot
import app.order.timeslots.DisclaimerType
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.model.StoreFuelTypeModel
import com.welnefen.commerce.ui.model.StoreStatusModel
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.setImage
import com.welnefen.commerce.ui.util.setTextOrHide
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.ui.view.TimeSlotSpinnerManager
import com.welnefen.commerce.util.ExternalIntentHelper

class DeliveryStoreDetailsFragment : BaseNavFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; code that reaches the layout through
     * views returns or does nothing while it is null.
     */
    private var views: Views? = null
    /**
     * Copied from StoreOccasionViewModel in onCreate. It chooses between the Done menu item and
     * the Start Order button, and chooses the destination source inside the ViewModel.
     */
    private var isEditOccasionMode: Boolean = false
    override var analyticsPageName = "DeliveryDateTimePage"

    /**
     * Set in onCreateView and reused by onStateUpdated to inflate amenity and fuel cells, so those
     * cells use the same light theme as the layout. onStateUpdated only gets this far once views
     * exists, and views is set in the same step.
     */
    private lateinit var lightThemeInflater: LayoutInflater

    private lateinit var deliveryViewModel: DeliveryAddressSearchFragment.DeliveryViewModel
    private lateinit var storeOccasionViewModel: StoreOccasionViewModel
    /**
     * Activity-scoped, so every fragment instance in the activity shares it, and its LiveData
     * outlives this fragment's views.
     */
    private lateinit var viewModel: DeliveryStoreDetailsViewModel

    companion object {
        private val TAG = DeliveryStoreDetailsFragment::class.java.simpleName
        private const val FRAG_TAG_ERROR = "errorDialog"
        private const val FRAG_TAG_WARNING = "warning_dialog"

        /**
         * Takes no arguments, since all inputs come from the activity-scoped ViewModels obtained
         * in onCreate.
         */
        fun newInstance(): DeliveryStoreDetailsFragment {
            return DeliveryStoreDetailsFragment()
        }
    }

    /**
     * Default title; onCreate replaces navTitle with the edit-delivery label in edit mode.
     */
    override fun getInitialNavTitle(): String {
        return getString(R.string.select_date_and_time)
    }

    /**
     * The fire*Event helpers log ButtonClickEvents under the same "Locations Detail" screen name.
     * This one takes the button text, so the Done and Start Order buttons share it.
     */
    private fun fireStartOrderClickEvent(text: String) {
        val screenName = "Locations Detail"
        val event = ButtonClickEvent(
            screenName,
            text,
            getString(R.string.navigation_label_order),
        )
        Analytics.logEvent(event)
    }

    private fun fireAddressClickEvent() {
        val screenName = "Locations Detail"
        val event = ButtonClickEvent(screenName, "directions", "directions")
        Analytics.logEvent(event)
    }

    private fun firePhoneClickEvent() {
        val screenName = "Locations Detail"
        val event = ButtonClickEvent(screenName, "Call Store", "PhoneCall")
        Analytics.logEvent(event)
    }

    private fun fireChangeClickEvent() {
        val screenName = "Locations Detail"
        val text = getString(R.string.change)
        val event = ButtonClickEvent(
            screenName,
            text,
            getString(R.string.navigation_label_start_delivery_order),
        )
        Analytics.logEvent(event)
    }

    /**
     * Bridges spinner picks to the shared selection. Each callback is ignored until store status
     * has loaded time slots. It then resolves the stored selection against those slots and stores
     * whatever slot TimeSlotSelector returns. Only a change away from an existing selection marks
     * the page modified (which turns on the discard-changes prompt) and informs MenuRepository; a
     * first pick made while oldSlot is null does neither.
     */
    private val timeSlotSelectionListener = object : TimeSlotSpinnerManager.TimeSlotPickerListener {
        override fun onDaySelected(dayKey: String) {
            viewModel.storeStatusLd.value?.successfulData?.timeSlots?.let { timeSlots ->
                val oldSlot = TimeSlotSelector.findSelection(storeOccasionViewModel.stateLd.value?.selectedTimeSlot, timeSlots)
                val newSlot = TimeSlotSelector.onDaySelected(timeSlots, oldSlot, dayKey)
                storeOccasionViewModel.setSelectedTimeSlot(newSlot)
                if (oldSlot != null && oldSlot != newSlot) {
                    storeOccasionViewModel.isModifiedLd.value = true
                    // A day change sends the new day key with an empty time key; a null newSlot
                    // sends an empty day key as well.
                    MenuRepository.get().setNewTimeSlot(NewTimeSlots(newSlot?.dayKey ?: "", ""))
                }
            }
        }

        override fun onTimeSelected(timeKey: String) {
            viewModel.storeStatusLd.value?.successfulData?.timeSlots?.let { timeSlots ->
                val oldSlot = TimeSlotSelector.findSelection(storeOccasionViewModel.stateLd.value?.selectedTimeSlot, timeSlots)
                val newSlot = TimeSlotSelector.onTimeSelected(timeSlots, oldSlot, timeKey)
                storeOccasionViewModel.setSelectedTimeSlot(newSlot)
                if (oldSlot != null && oldSlot != newSlot) {
                    storeOccasionViewModel.isModifiedLd.value = true
                    // A time change sends the new time key with an empty day key.
                    MenuRepository.get().setNewTimeSlot(NewTimeSlots("", newSlot?.timeKey ?: ""))
                }
            }
        }
    }

    /**
     * Built once per activity by the factory in onCreate. Later fragment instances get this same
     * object, so the LiveData and edit-mode flag captured at first creation stay in use.
     */
    class DeliveryStoreDetailsViewModel(
        storeDetailsLd: LiveData<StatefulResult<StoreDetailsModel>>,
        deliverToAddressLd: LiveData<StatefulResult<DeliveryDestination>>,
        isEditOccasionMode: Boolean,
        stateLd: LiveData<StoreOccasionState>,
    ) : ViewModel() {

        /**
         * Starts as NotStartedResult so the progress observer sees a defined value.
         * trySubmitSelection attaches each cart request to it as a source.
         */
        val progressLd = MediatorLiveData<StatefulResult<Unit>>().apply { value = NotStartedResult() }
        /**
         * Status and fuel types both follow store details: filterDuplicates keyed on storeId comes
         * before switchMap, which asks StoreRepository about the current store id.
         */
        val storeStatusLd: LiveData<StatefulResult<StoreStatusModel>> =
            storeDetailsLd.filterDuplicates { it.storeId }.switchMap { StoreRepository.getStoreStatus(it.storeId) }

        val storeFuelTypesLd: LiveData<StatefulResult<List<StoreFuelTypeModel>>> =
            storeDetailsLd.filterDuplicates { it.storeId }.switchMap { StoreRepository.getStoreFuelTypes(it.storeId) }

        // When editing an existing occasion, the destination comes from the selected occasion state
        val deliveryDestinationLd: LiveData<StatefulResult<DeliveryDestination>> = if (isEditOccasionMode) {
            // A null state, or a state without a destination, yields NotStartedResult. That leaves
            // the deliver-to lines blank in onStateUpdated and makes trySubmitSelection return
            // without submitting.
            Transformations.map(stateLd) { state ->
                state?.deliveryDestination?.let { SuccessfulResult(it) } ?: NotStartedResult<DeliveryDestination>()
            }
        } else {
            deliverToAddressLd
        }
    }

    /**
     * Sets the disruption banner and the time-details block from the delivery disclaimer type. The
     * five types listed first show the message and hide time details even when slots exist.
     * NO_ASAP shows the message but keeps time details when there are slots. Any other type hides
     * the banner. The carryout message is hidden in every case.
     */
    private fun showDisclaimerHeader(storeStatusModel: StoreStatusModel) {
        requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).visibility = View.GONE
        when (storeStatusModel.deliveryDisclaimerType) {
            DisclaimerType.UNAVAILABLE,
            DisclaimerType.DELIVERY_UNAVAILABLE_MESSAGE,
            DisclaimerType.COMING_SOON_MESSAGE,
            DisclaimerType.CLOSED_MESSAGE,
            DisclaimerType.UNAVAILABLE_MESSAGE,
            -> {
                requireView().findViewById<LinearLayout>(R.id.disruption_message_layout)
                    .visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.fulfillment_time_details)
                    .visibility = View.GONE
                requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                    .setTextOrHide(storeStatusModel.deliveryDisruptionDisclaimer)
            }
            DisclaimerType.NO_ASAP -> {
                requireView().findViewById<LinearLayout>(R.id.disruption_message_layout)
                    .visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.fulfillment_time_details).visibility =
                    if (storeStatusModel.timeSlots.isNotEmpty()) View.VISIBLE else View.GONE
                requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                    .setTextOrHide(storeStatusModel.deliveryDisruptionDisclaimer)
            }
            else -> {
                requireView().findViewById<LinearLayout>(R.id.disruption_message_layout)
                    .visibility = View.GONE
                requireView().findViewById<View>(R.id.fulfillment_time_details).visibility =
                    if (storeStatusModel.timeSlots.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Holds the inflated root plus objects tied to it, so onDestroyView can drop them all at once
     * by clearing views.
     */
    private class Views(
        val root: View,
    ) {
        /**
         * Created by the first loaded onStateUpdated and reused for later updates of the same
         * view.
         */
        var timeSlotSpinnerManager: TimeSlotSpinnerManager? = null
        /**
         * Set only in edit mode, when the Done item is inflated while views exists; onStateUpdated
         * enables or disables it through this reference.
         */
        var doneMenuItem: MenuItem? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // DeliveryStoreDetailsViewModel is obtained after the other two because its factory reads
        // their LiveData.
        deliveryViewModel = ViewModelProviders.of(requireActivity()).get(DeliveryAddressSearchFragment.DeliveryViewModel::class.java)

        storeOccasionViewModel = ViewModelProviders.of(requireActivity()).get(StoreOccasionViewModel::class.java)
        // Read before the factory below runs, because the factory passes it into the ViewModel.
        isEditOccasionMode = storeOccasionViewModel.isEditOccasionMode

        viewModel = ViewModelProviders.of(
            requireActivity(),
            SimpleViewModelFactory {
                DeliveryStoreDetailsViewModel(
                    storeOccasionViewModel.storeDetailsLd,
                    deliveryViewModel.deliverToAddressLd,
                    isEditOccasionMode,
                    storeOccasionViewModel.stateLd,
                )
            },
        ).get(DeliveryStoreDetailsViewModel::class.java)

        navTitle = if (isEditOccasionMode) {
            getString(R.string.navigation_label_edit_delivery_info)
        } else {
            getString(R.string.select_date_and_time)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Done is offered only in edit mode, where Start Order is hidden. Its listener is attached
        // to the item's action view; if there is no action view, no listener is attached.
        if (isEditOccasionMode) {
            inflater.inflate(R.menu.done_menu, menu)
            val item = menu.findItem(R.id.nav_done)
            item?.actionView?.setOnClickListener { _ ->
                trySubmitSelection()
                fireStartOrderClickEvent(getString(R.string.done))
            }
            // If views is null here, the item is not remembered, and onStateUpdated cannot enable
            // or disable it.
            views?.doneMenuItem = item
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.context
        .run {
            // The layout is inflated through a light-theme wrapper around the inflater's context,
            // so it uses that theme whatever the host's theme is.
            val lightThemeContext = ContextThemeWrapper(this, R.style.Theme_Hometown_Light)
            lightThemeInflater = LayoutInflater.from(lightThemeContext)
            lightThemeInflater.inflate(R.layout.fragment_store_details_delivery, container, false).also {
                views = Views(it)
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the holder together with the spinner manager and menu item. A new view gets a
        // fresh holder and a new spinner manager.
        views = null
    }

    /**
     * Lazy because getString needs an attached context; it is first built when isModifiedLd turns
     * true.
     */
    private val discardChangesPrompt: LeavePagePrompt by lazy {
        LeavePagePrompt(
            101,
            getString(R.string.save_changes_title),
            getString(R.string.save_changes_message),
            getString(R.string.discard),
            getString(R.string.keep_editing),
        )
    }

    override fun onLeavePagePromptResponse(
        requestCode: Int,
        response: ConsumableData<Int>,
    ) {
        // Only a response of 1 finishes the activity, dropping the edits; any other value leaves
        // the page open.
        when (response.tryConsume()) {
            1 -> activity?.finish()
        }
    }

    /**
     * Recomputes the whole screen from the latest value of each observed LiveData, so it can run
     * in any order and any number of times. Store-details errors take precedence over status
     * errors, and fuel-type results never block loading or show an error. Example: details
     * SuccessfulResult and status InProgressResult give isLoaded false and isLoading true, so only
     * the loading frame shows. A status ErrorResult shows the error panel instead.
     */
    protected fun onStateUpdated() {
        val views = views ?: return

        val storeDetailsResult = storeOccasionViewModel.storeDetailsLd.value
        val statusResult = viewModel.storeStatusLd.value
        val fuelTypesResult = viewModel.storeFuelTypesLd.value
        val occasionState = storeOccasionViewModel.stateLd.value

        val errorResult: ErrorResult? = when {
            storeDetailsResult is ErrorResult -> storeDetailsResult
            statusResult is ErrorResult -> statusResult
            else -> null
        }

        // Loaded needs successful store details and status plus a non-null occasion state; fuel
        // types are optional.
        val isLoaded = errorResult == null &&
            storeDetailsResult is SuccessfulResult<*> &&
            statusResult is SuccessfulResult<*> &&
            occasionState != null

        // Also true for NotStarted or null results, so the loading frame shows before any request
        // starts.
        val isLoading = !(isLoaded) && errorResult == null

        requireView().findViewById<Group>(R.id.parent_group_layout).visibility =
            if (isLoaded) View.VISIBLE else View.GONE

        requireView().findViewById<FrameLayout>(R.id.stores_screen_loading).visibility =
            if (isLoading) View.VISIBLE else View.GONE

        requireView().findViewById<LinearLayout>(R.id.delivery_error_state).visibility =
            if (errorResult != null) View.VISIBLE else View.GONE

        // The pickup-type section is hidden on every update of this delivery screen.
        requireView().findViewById<View>(R.id.pickup_type_layout).visibility = View.GONE
        if (isLoaded) {
            // isLoaded has already checked that both results are SuccessfulResult, so these casts
            // only skip the generic type check.
            @Suppress("UNCHECKED_CAST")
            val storeDetails = (storeDetailsResult as SuccessfulResult<StoreDetailsModel>).data
            val status = (statusResult as SuccessfulResult<StoreStatusModel>).data
            val fuelList = fuelTypesResult?.successfulData

            // Created once per view; on later updates, setTimeSlotDays refreshes the day list in
            // the same manager.
            if (views.timeSlotSpinnerManager == null) {
                views.timeSlotSpinnerManager = TimeSlotSpinnerManager(
                    views.root.context,
                    views.root.findViewById(R.id.time_slot_spinner_day),
                    views.root.findViewById(R.id.time_slot_spinner_time),
                    timeSlotSelectionListener,
                )
            }
            views.timeSlotSpinnerManager?.let {
                it.setTimeSlotDays(status.timeSlots)
                // The display falls back to a default slot, and submitting reads the same
                // selection through findSelectionOrDefault, so the shown slot is the one submitted.
                val selectedTimeSlot = TimeSlotSelector.findSelectionOrDefault(occasionState?.selectedTimeSlot, status.timeSlots)
                updateTimeSlotViews(selectedTimeSlot)
                updateEstimatedTimeViews(selectedTimeSlot, status.deliveryWaitTimeMinutes)

                // A slot is valid when it has a time, or when its day offers no time slots; a null
                // slot is invalid. Example: a day with three time slots and no time picked
                // disables Start Order and Done, while a day with an empty slot list and no time
                // enables them. trySubmitSelection applies the same test.
                val isSelectedSlotValid = selectedTimeSlot?.time?.let { true } ?: selectedTimeSlot?.day?.timeSlots?.isEmpty() ?: false
                requireView().findViewById<CtaButton>(R.id.start_order_button).isEnabled = isSelectedSlotValid
                views.doneMenuItem?.isEnabled = isSelectedSlotValid
                views.doneMenuItem?.actionView?.isEnabled = isSelectedSlotValid
            }
            val address = storeDetails.address
            requireView().findViewById<LinearLayout>(R.id.store_address).findViewById<TextView>(R.id.store_address_line1)
                .setTextOrHide(address.line1)
            requireView().findViewById<LinearLayout>(R.id.store_address).findViewById<TextView>(R.id.store_address_line2)
                .setTextOrHide(address.line2)
            requireView().findViewById<LinearLayout>(R.id.store_address).findViewById<TextView>(R.id.store_address_line3)
                .setTextOrHide(address.formattedCityStateZip)
            // A missing phone shows the empty-details placeholder, and the phone click listener
            // below then does nothing.
            requireView().findViewById<TextView>(R.id.store_phone_number).text = address.phone
                ?: getString(R.string.empty_details)

            // Weekend hours are always hidden; all store hours go into the weekdays view, one
            // entry per line.
            requireView().findViewById<TextView>(R.id.store_hours_weekends_text).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.store_hours_weekdays_text).text =
                storeDetails.storeHours.joinToString("\n")
            requireView().findViewById<TextView>(R.id.store_hours_text).visibility =
                if (storeDetails.storeHours.isNotEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.curbside_hours_week_text).text =
                storeDetails.curbsideHours.joinToString("\n")
            requireView().findViewById<TextView>(R.id.curbside_hours_week_text).visibility =
                if (storeDetails.curbsideHours.isNotEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.curbside_hours_text).visibility =
                if (storeDetails.curbsideHours.isNotEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.carryout_hours_week_text).text =
                storeDetails.carryoutHours.joinToString("\n")
            requireView().findViewById<TextView>(R.id.carryout_hours_text).visibility =
                if (storeDetails.carryoutHours.isNotEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.delivery_hours_week_text).text =
                storeDetails.deliveryHours.joinToString("\n")
            requireView().findViewById<TextView>(R.id.delivery_hours_text).visibility =
                if (storeDetails.deliveryHours.isNotEmpty()) View.VISIBLE else View.GONE

            val deliveryAddress = viewModel.deliveryDestinationLd.value?.successfulData
            requireView().findViewById<TextView>(R.id.delivery_address_nickname)
                .setTextOrHide(deliveryAddress?.nickname)
            requireView().findViewById<TextView>(R.id.deliver_to_address_line1)
                .setTextOrHide(TextFormatters.formatDeliveryAddressLine1(deliveryAddress))
            requireView().findViewById<TextView>(R.id.deliver_to_address_line2)
                .setTextOrHide(TextFormatters.formatDestination(deliveryAddress))

            requireView().findViewById<Group>(R.id.amenities_component_group).visibility =
                if (storeDetails.amenities.isNotEmpty()) View.VISIBLE else View.GONE
            // Emptied before refilling because this method runs on every emission; otherwise cells
            // would pile up on each update.
            requireView().findViewById<GridLayout>(R.id.amenities_grid).removeAllViews()
            for (storeAmenity in storeDetails.amenities) {
                val amenityCell = lightThemeInflater.inflate(
                    R.layout.store_amenity_cell,
                    requireView().findViewById<GridLayout>(R.id.amenities_grid),
                    false,
                )
                val amenityText = amenityCell.findViewById<TextView>(R.id.amenities_text)
                amenityText.text = storeAmenity.name
                // Disabled amenities stay listed but with a muted text colour.
                if (!storeAmenity.isEnabled) {
                    amenityText.setTextColor(ResourcesCompat.getColor(resources, R.color.dirty_purple_40, null))
                }
                val amenityIcon = amenityCell.findViewById<ImageView>(R.id.amenities_icon)
                amenityIcon.setImage(storeAmenity.iconImageSpec)
                requireView().findViewById<GridLayout>(R.id.amenities_grid).addView(amenityCell)
            }
            // A null fuel list hides the section the same way an empty one does.
            requireView().findViewById<Group>(R.id.fuel_component_group).visibility =
                if (fuelList.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Emptied before refilling for the same reason as the amenities grid.
            requireView().findViewById<LinearLayout>(R.id.linearLayout_fuel_prices).removeAllViews()
            fuelList?.let {
                for (storeFuelType in fuelList) {
                    val fuelCell = lightThemeInflater.inflate(
                        R.layout.store_fuel_prices_cell,
                        requireView().findViewById<LinearLayout>(R.id.linearLayout_fuel_prices),
                        false,
                    )
                    fuelCell.findViewById<TextView>(R.id.fuel_name).text = storeFuelType.fuelDescription
                    fuelCell.findViewById<TextView>(R.id.fuel_price).text =
                        TextFormatters.formatDollarString(storeFuelType.price)
                    requireView().findViewById<LinearLayout>(R.id.linearLayout_fuel_prices).addView(fuelCell)
                }
            }
            // Listeners are reassigned on each loaded update and capture that update's address. A
            // null service-formatted address or phone makes the click do nothing, with no
            // analytics event.
            requireView().findViewById<LinearLayout>(R.id.store_address).setOnClickListener {
                val serviceFormattedAddress = address.serviceFormattedAddress ?: return@setOnClickListener
                ExternalIntentHelper.launchGeoQuery(serviceFormattedAddress)
                fireAddressClickEvent()
            }
            requireView().findViewById<TextView>(R.id.store_phone_number).setOnClickListener {
                val phone = address.phone ?: return@setOnClickListener
                ExternalIntentHelper.dialPhone(phone)
                firePhoneClickEvent()
            }

            // While a submission is in progress, the time details are made INVISIBLE, which keeps
            // their space in the layout beside the progress bar.
            if (viewModel.progressLd.value is InProgressResult) {
                requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.fulfillment_time_details).visibility = View.INVISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                if (status.timeSlots.isEmpty()) {
                    requireView().findViewById<View>(R.id.fulfillment_time_details)?.visibility = View.GONE
                } else {
                    requireView().findViewById<View>(R.id.fulfillment_time_details).visibility = View.VISIBLE
                }
            }

            // Runs after the progress branch, so the fulfillment_time_details visibility it sets
            // replaces the one set above.
            showDisclaimerHeader(status)
        } else {
            // This branch also runs while loading with no error. errorResult is then null, so the
            // generic message is set on the hidden error panel. A null or empty displayMessage
            // falls back to the same generic text.
            errorResult?.error?.run {
                if (displayMessage?.isNotEmpty() == true) {
                    requireView().findViewById<TextView>(R.id.error_description).text = displayMessage
                } else {
                    requireView().findViewById<TextView>(R.id.error_description).text = getString(R.string.generic_try_again_error_message)
                }
            }
                ?: requireView().findViewById<TextView>(R.id.error_description).setText(R.string.generic_try_again_error_message)

            requireView().findViewById<TextView>(R.id.error_title).setText(R.string.generic_sorry_error_title)
        }
    }

    /**
     * Shows the time spinner only when the selected day has time slots, and hides it when nothing
     * is selected. Does nothing once views is null.
     */
    private fun updateTimeSlotViews(selectedTimeSlot: AvailableTimeSlot?) {
        views?.let { views ->
            if (selectedTimeSlot != null) {
                views.timeSlotSpinnerManager?.setSelections(selectedTimeSlot)
                requireView().findViewById<Spinner>(R.id.time_slot_spinner_time)?.visibility =
                    if (selectedTimeSlot.day.timeSlots.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                requireView().findViewById<Spinner>(R.id.time_slot_spinner_time).visibility = View.GONE
            }
        }
    }

    /**
     * The estimate stands in for the time spinner: it is shown when there is no selection or the
     * selected day has no time slots. Example: a 30-minute wait fills the estimated-time string
     * with 30, while a null wait shows the empty-details placeholder.
     */
    private fun updateEstimatedTimeViews(selectedTimeSlot: AvailableTimeSlot?, estimatedTimeMinutes: Int?) {
        if (selectedTimeSlot != null && selectedTimeSlot.day.timeSlots.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.estimated_time_container).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.estimated_time_container).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.estimated_time).text =
                if (estimatedTimeMinutes != null) {
                    appResources.getString(R.string.store_list_details_item_estimated_time, estimatedTimeMinutes)
                } else {
                    appResources.getString(R.string.empty_details)
                }
        }
    }

    /**
     * Returns silently if store details, destination or status have not loaded, if no slot
     * resolves, or if the day has time slots but no time is picked. The slot is resolved with
     * findSelectionOrDefault, matching what onStateUpdated shows.
     */
    private fun trySubmitSelection() {
        val storeDetails = storeOccasionViewModel.storeDetailsLd.value?.successfulData ?: return
        val deliveryDestination = viewModel.deliveryDestinationLd.value?.successfulData ?: return
        val statusModel = viewModel.storeStatusLd.value?.successfulData ?: return

        val selectedTimeSlot = TimeSlotSelector.findSelectionOrDefault(
            storeOccasionViewModel.stateLd.value?.selectedTimeSlot,
            statusModel.timeSlots,
        ) ?: return

        if (selectedTimeSlot.time == null && selectedTimeSlot.day.timeSlots.isNotEmpty()) {
            return
        } else {
            val requestLd = CartRepository.instance.setOccasion(
                Occasion.Delivery,
                storeDetails,
                selectedTimeSlot,
                deliveryDestination,
                null,
            )

            // Mirror the request status into progressLd until it completes
            val progressLd = viewModel.progressLd
            // Each status the request emits is copied into progressLd, and the source is removed
            // on success or error so later emissions from that request stop arriving.
            // MediatorLiveData forwards only while progressLd has an active observer, which
            // onViewCreated registers.
            progressLd.addSource(requestLd) { status ->
                progressLd.value = status
                when (status) {
                    is SuccessfulResult<*> -> {
                        progressLd.removeSource(requestLd)
                    }
                    is ErrorResult -> {
                        progressLd.removeSource(requestLd)
                    }
                }
            }
        }
    }

    /**
     * Handles the dialog shown after a failed submission.
     */
    private val warningDialogListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            // The positive button opens the menu root deep link, then finishes this activity with
            // RESULT_OK.
            OrderLogic.navigateToDeepLinkTarget(requireActivity(), DeepLinkTarget.MenuRootTarget)
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        override fun onNegativeClick() {
            // The negative button builds the intent from the application context and starts it
            // through this fragment. CLEAR_TOP brings an existing SelectStoreOccasionActivity
            // forward and closes the activities above it, and the extras pass the Carryout
            // occasion.
            val navToStoreDetailsIntent = Intent(appContext, SelectStoreOccasionActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtras(
                    SelectStoreOccasionActivityArgs.Builder(
                        Occasion.Carryout.toString(),
                        null,
                        0,
                    ).build().toBundle(),
                )
            }
            startActivity(navToStoreDetailsIntent)
        }

        // Dismissing leaves the page as it is; the observer has already reset progressLd.
        override fun onDismiss() {
        }
    }

    /**
     * Called from the progress observer when a submission fails; shown on the child fragment
     * manager under FRAG_TAG_WARNING.
     */
    private fun showErrorDialog() {
        val message: String = getString(R.string.out_of_stock_error_message)
        val alertDialog = AlertDialogFragment.newInstance(
            message,
            positiveButtonText = getString(R.string.menu),
            negativeButtonText = getString(R.string.change_store),
        )
        alertDialog.setListener(warningDialogListener)
        val fm: FragmentManager = childFragmentManager
        alertDialog.show(fm, FRAG_TAG_WARNING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onStateUpdated runs first so the progress bar reflects the new status. Success finishes
        // the activity with RESULT_OK. An error resets progressLd to NotStartedResult, which
        // dispatches to this observer again and hides the progress bar, and then shows the error
        // dialog.
        viewModel.progressLd.observe(viewLifecycleOwner) { status ->
            onStateUpdated()
            when (status) {
                is SuccessfulResult<*> -> {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                is ErrorResult -> {
                    viewModel.progressLd.value = NotStartedResult()
                    showErrorDialog()
                }
            }
        }
        // The emitted values are ignored because onStateUpdated reads every current value itself.
        storeOccasionViewModel.storeDetailsLd.observe(viewLifecycleOwner) { onStateUpdated() }
        storeOccasionViewModel.stateLd.observe(viewLifecycleOwner) { onStateUpdated() }
        viewModel.storeStatusLd.observe(viewLifecycleOwner) { onStateUpdated() }
        viewModel.storeFuelTypesLd.observe(viewLifecycleOwner) { onStateUpdated() }
        viewModel.deliveryDestinationLd.observe(viewLifecycleOwner) { onStateUpdated() }

        // Change is offered only in edit mode. Its click asks the activity's EditOccasionViewModel
        // to handle the change and marks the page modified, which turns on the discard prompt.
        requireView().findViewById<Button>(R.id.change_button)?.visibility = if (isEditOccasionMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        requireView().findViewById<Button>(R.id.change_button)?.setOnClickListener {
            ViewModelProviders
                .of(requireActivity())
                .get(EditSelectedOccasionActivity.EditOccasionViewModel::class.java)
                .onChangeRequested()
            storeOccasionViewModel.isModifiedLd.value = true
            fireChangeClickEvent()
        }

        // Start Order is the non-edit counterpart of the Done item. Both call trySubmitSelection
        // and log a click even when the submission returns early.
        requireView().findViewById<CtaButton>(R.id.start_order_button)?.visibility = if (isEditOccasionMode) {
            View.GONE
        } else {
            View.VISIBLE
        }
        requireView().findViewById<CtaButton>(R.id.start_order_button)?.setOnClickListener {
            trySubmitSelection()
            fireStartOrderClickEvent(getString(R.string.start_order))
        }

        // leavePagePrompt holds discardChangesPrompt while the occasion is modified and null
        // otherwise; onLeavePagePromptResponse handles the answer.
        storeOccasionViewModel.isModifiedLd.observe(viewLifecycleOwner) { isModified ->
            leavePagePrompt = if (isModified) {
                discardChangesPrompt
            } else {
                null
            }
        }
    }
}
