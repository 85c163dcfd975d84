/*
 * Shows a delivery store's details and lets the user pick a delivery day and time, then submits
 * that delivery occasion to the cart. Three activity-scoped view models feed it: shared store and
 * order state, the delivery address and step index, and a details view model built from both.
 * Every change they publish funnels into refreshUi, which redraws the whole screen from current
 * values. Spinner picks go through TimeSlotSelector into the shared order state, which triggers
 * refreshUi again. A submit registers the selection with CartRepository and then, depending on the
 * outcome, checks product availability, returns to store search, or finishes the activity with
 * RESULT_OK.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment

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
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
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
import com.welnefen.commerce.databinding.OrderSummaryBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.logic.TimeSlotSelector
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryStoreDetailsViewModel
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryViewModel
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.util.view.TimeSlotSpinnerManager
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.base.BaseNavFragment
import store.finder.Occasion
import app.format2.TextFormatters
import app.order.timeslots.DisclaimerType
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreTimeSlotsModel
import app.order.timeslots.StoreAddress
import commerce.state.StateViewModel
import payment.toDestination
import viewmodel.StoreOccasionViewModel

/**
 * Change mode is fixed in onCreate and decides what appears. Change mode shows a menu action and a
 * change-store button, and otherwise a start-order button and the delivery-details title are
 * shown.
 */
class DeliveryStoreDetailsFragment : BaseNavFragment() {

    /**
     * Assigned in onCreateView, and every UI method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: OrderSummaryBinding
    private lateinit var storeOccasionViewModel: StoreOccasionViewModel
    private lateinit var storeDetailsViewModel: DeliveryStoreDetailsViewModel
    private lateinit var deliveryViewModel: DeliveryViewModel
    private lateinit var launchSelnezoViewModel: LdViewModel
    /**
     * Wraps the light theme and is reused for the amenity and fuel cells, so they inflate with the
     * same theme as the main layout.
     */
    private lateinit var lightThemeInflater: LayoutInflater
    /**
     * True when the shared order state was prefilled. It is read once in onCreate and captured by
     * the details view model factory.
     */
    private var isChangeMode: Boolean = false
    /**
     * Written by submitSelection, which also copies the store's geoPoint into its latLng before
     * building the delivery destination.
     */
    private var deliveryAddress: DeliveryAddressDetails? = null
    override var pageName = "DeliveryDateTimePage"
        protected set
    /**
     * Lazy because getString needs an attached context. It serves as the leave-page prompt while
     * loading is true.
     */
    private val navigationConfig by lazy { createNavigationConfig() }
    /**
     * Set only in change mode. refreshUi enables it and its action view only when the shown slot
     * can be submitted.
     */
    var menuItem: MenuItem? = null
    /**
     * Created by refreshUi on the first successful redraw and dropped in onDestroyView, so a new
     * view gets a manager bound to its own spinners.
     */
    var timeSlotSpinnerAdapter: TimeSlotSpinnerManager? = null

    /**
     * Turns spinner picks into a new selected slot on the shared order state. Both handlers first
     * match the current selection against the loaded slots, so a selection missing from them
     * counts as no previous slot.
     */
    private val timeSlotCallback = object : TimeSlotSpinnerManager.SlotSelectionListener {
        override fun onDaySelected(dayKey: String) {
            // Picks made before availability has loaded are ignored.
            val storeAvailability = storeDetailsViewModel.storeAvailability.value?.valueOrNull ?: return
            val currentSlot = storeOccasionViewModel.state.value?.selectedTimeSlot
            val oldMatchedSlot = TimeSlotSelector.findMatchingSlot(currentSlot, storeAvailability.timeSlots)

            val newTimeSlot = TimeSlotSelector.reselectForDay(storeAvailability.timeSlots, oldMatchedSlot, dayKey)
            storeOccasionViewModel.selectTimeSlot(newTimeSlot)
            // The follow-up runs only when an earlier slot existed and the pick changed it, so the
            // first pick skips it. It raises loading, pushes the new day with an empty time into
            // the menu repository's cart, and clears the time spinner because the old time may not
            // belong to the new day.
            if (oldMatchedSlot != null && oldMatchedSlot != newTimeSlot) {
                storeOccasionViewModel.loading.value = true
                MenuRepository.getInstance().cart = NewTimeSlots(newTimeSlot?.dayKey.orEmpty(), "")
                timeSlotSpinnerAdapter?.clearTimeSelection()
            }
        }

        override fun onTimeSelected(timeKey: String?) {
            val storeAvailability = storeDetailsViewModel.storeAvailability.value?.valueOrNull ?: return
            val currentSlot = storeOccasionViewModel.state.value?.selectedTimeSlot
            val oldMatchedSlot = TimeSlotSelector.findMatchingSlot(currentSlot, storeAvailability.timeSlots)

            val newTimeSlot = TimeSlotSelector.reselectForTime(storeAvailability.timeSlots, oldMatchedSlot, timeKey)
            storeOccasionViewModel.selectTimeSlot(newTimeSlot)
            if (oldMatchedSlot != null && oldMatchedSlot != newTimeSlot) {
                storeOccasionViewModel.loading.value = true
                // Mirrors the day handler, but only the time is passed, with an empty day, and
                // neither spinner is cleared.
                MenuRepository.getInstance().cart = NewTimeSlots("", newTimeSlot?.timeSlot.orEmpty())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called; that method adds an item only in change
        // mode.
        setHasOptionsMenu(true)
        // Activity scope lets these view models share state with the other fragments of the same
        // activity.
        deliveryViewModel = ViewModelProvider(requireActivity()).get(DeliveryViewModel::class.java)
        storeOccasionViewModel = ViewModelProvider(requireActivity()).get(StoreOccasionViewModel::class.java)
        // Read before the details view model is requested, because its factory captures this flag.
        isChangeMode = storeOccasionViewModel.isPrefilled()
        // The factory lambda runs only when the activity has no DeliveryStoreDetailsViewModel yet.
        // A later fragment instance reuses the existing one, with the sources and flag captured
        // when it was first built.
        storeDetailsViewModel = ViewModelProvider(requireActivity(), FunctionViewModelFactory {
            DeliveryStoreDetailsViewModel(
                storeOccasionViewModel.storeDetails,
                deliveryViewModel.deliverToAddress,
                isChangeMode,
                storeOccasionViewModel.state
            )
        }).get(DeliveryStoreDetailsViewModel::class.java)
        launchSelnezoViewModel = ViewModelProvider(requireActivity()).get(LdViewModel::class.java)
        messageText = if (isChangeMode) getString(AppResources.StringRes.changeDeliveryTitle)
        else getString(AppResources.StringRes.deliveryDetailsTitle)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (isChangeMode) {
            inflater.inflate(AppResources.MenuRes.deliveryDetailsMenu, menu)
            val item = menu.findItem(AppResources.ViewIds.menuAction)
            // A custom action view receives the taps itself, so the listener goes on it rather
            // than on the menu item.
            item?.actionView?.setOnClickListener { onMenuActionClicked() }
            menuItem = item
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout always inflates under the light theme, whatever theme the host uses.
        val lightContext = ContextThemeWrapper(inflater.context, AppResources.StyleIds.lightTheme)
        lightThemeInflater = LayoutInflater.from(lightContext)

        binding = DataBindingUtil.inflate(
            lightThemeInflater,
            AppResources.LayoutIds.order_summary,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the manager tied to the destroyed view's spinners; refreshUi builds a fresh one
        // for the next view.
        timeSlotSpinnerAdapter = null
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so returning to the screen logs the view again. Nothing is sent
        // while the state has no store code.
        storeOccasionViewModel.state.value?.storeIdentifier?.code?.let { storeCode ->
            AnalyticsEvents.viewStoreDetails(storeCode).send()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads only the bottom by the system-bar inset and consumes the insets, so child views do
        // not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, sysBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Each of the six sources triggers a full redraw. refreshUi reads every value itself, so
        // the emitted value is not used.
        storeDetailsViewModel.submitState.observe(viewLifecycleOwner) { refreshUi() }
        storeOccasionViewModel.storeDetails.observe(viewLifecycleOwner) { refreshUi() }
        storeOccasionViewModel.state.observe(viewLifecycleOwner) { refreshUi() }
        storeDetailsViewModel.storeAvailability.observe(viewLifecycleOwner) { refreshUi() }
        storeDetailsViewModel.storeFuelTypes.observe(viewLifecycleOwner) { refreshUi() }
        storeDetailsViewModel.deliveryAddressState.observe(viewLifecycleOwner) { refreshUi() }

        // The change-store button resets the StateViewModel and raises loading. Through the
        // loading observer below, raising loading also turns on the leave-page prompt.
        binding.priceBlock.actionButton.visibility = View.VISIBLE.takeIf { isChangeMode } ?: View.GONE
        binding.priceBlock.actionButton.setOnClickListener {
            ViewModelProvider(requireActivity()).get(StateViewModel::class.java).reset()
            storeOccasionViewModel.loading.value = true
            trackChangeStore()
        }

        binding.paymentBlock.startOrderButton.visibility = View.VISIBLE.takeIf { !isChangeMode } ?: View.GONE
        binding.paymentBlock.startOrderButton.setOnClickListener { onStartOrderClicked() }

        // Loading true installs the leave-page prompt, and loading false removes it.
        storeOccasionViewModel.loading.observe(viewLifecycleOwner) { loading ->
            updateNavigationForFlag(loading)
        }
    }

    /**
     * Redraws from the current LiveData values rather than an emitted one, so call order across
     * the observers does not matter. An error in store details or availability wins over success,
     * with the store error checked first, so its message shows when both fail. Fuel types never
     * block success; when missing they only hide the fuel section.
     */
    protected fun refreshUi() {
        val storeState = storeOccasionViewModel.storeDetails.value
        val availabilityState = storeDetailsViewModel.storeAvailability.value
        val fuelTypesState = storeDetailsViewModel.storeFuelTypes.value
        val orderState = storeOccasionViewModel.state.value

        val errorState: ErrorResult<*>? =
            (storeState as? ErrorResult<*>) ?: (availabilityState as? ErrorResult<*>)

        // Example: store successful and availability still null gives no error and no success, so
        // only the footer frame shows, as a loading state.
        val hasSuccess = errorState == null &&
                storeState is SuccessfulResult &&
                availabilityState is SuccessfulResult &&
                orderState != null

        binding.groupedViews.visibility = View.VISIBLE.takeIf { hasSuccess } ?: View.GONE
        // Visible only while there is neither success nor error.
        binding.footerFrame.root.visibility = View.VISIBLE.takeIf { isNeitherLoading(hasSuccess, errorState != null) } ?: View.GONE
        binding.itemBlock.root.visibility = View.VISIBLE.takeIf { errorState != null } ?: View.GONE
        // Pickup options are always hidden on this delivery screen.
        binding.paymentBlock.pickupOptions.root.visibility = View.GONE

        if (hasSuccess) {
            val store = storeState.data
            val fuelTypes = fuelTypesState?.valueOrNull
            val availability = availabilityState.data
            // The spinner manager is created once per view and reused, because refreshUi runs on
            // every observed change.
            val adapter = timeSlotSpinnerAdapter ?: TimeSlotSpinnerManager(
                binding.root.context,
                binding.paymentBlock.timeSlotSpinnerDay,
                binding.paymentBlock.timeSlotSpinnerTime,
                timeSlotCallback
            ).also { timeSlotSpinnerAdapter = it }
            // Days are reset on every redraw, so the spinner follows the latest availability.
            adapter.setDaysList(availability.timeSlots)
            // Falls back when no slot is chosen or the chosen one is absent from the loaded slots.
            // orderState is non-null here because hasSuccess requires it.
            val selectedSlot = TimeSlotSelector.findSlotOrFallback(
                orderState!!.selectedTimeSlot,
                availability.timeSlots
            )
            // One resolved slot drives the spinners, the estimate and both submit controls,
            // matching the slot submitSelection resolves.
            updateTimeSpinnerVisibility(selectedSlot)
            updateEstimatedTime(selectedSlot, availability.endOffset)
            binding.paymentBlock.startOrderButton.isEnabled = isSlotAvailable(selectedSlot)
            menuItem?.isEnabled = isSlotAvailable(selectedSlot)
            menuItem?.actionView?.isEnabled = isSlotAvailable(selectedSlot)

            val storeAddress = store.address
            binding.addressBlock.headerSection.first.setTextOrHide(storeAddress.line1)
            binding.addressBlock.headerSection.second.setTextOrHide(storeAddress.line2)
            binding.addressBlock.headerSection.third.setTextOrHide(storeAddress.cityStateZip)
            // When there is no phone the label shows the not-available text, and callStore does
            // nothing on tap.
            binding.addressBlock.firstLabel.text = storeAddress.phone ?: getString(AppResources.StringRes.notAvailable)
            binding.addressBlock.itemPanel.storeHoursWeekendsText.visibility = View.GONE
            // Each hours list is joined one entry per line, and its header is hidden when the list
            // is empty.
            binding.addressBlock.itemPanel.storeHours.text = store.storeHours.joinToString(separator = "\n")
            binding.addressBlock.itemPanel.storeHoursText.visibility = View.VISIBLE.takeIf { store.storeHours.isNotEmpty() } ?: View.GONE
            binding.addressBlock.itemPanel.curbsideHoursWeekText.text = store.curbsideHours.joinToString(separator = "\n")
            binding.addressBlock.itemPanel.curbsideHoursWeekText.visibility = View.VISIBLE.takeIf { store.curbsideHours.isNotEmpty() } ?: View.GONE
            binding.addressBlock.itemPanel.curbsideHoursText.visibility = View.VISIBLE.takeIf { store.curbsideHours.isNotEmpty() } ?: View.GONE
            binding.addressBlock.itemPanel.carryoutHoursWeekText.text = store.carryoutHours.joinToString(separator = "\n")
            binding.addressBlock.itemPanel.carryoutHoursText.visibility = View.VISIBLE.takeIf { store.carryoutHours.isNotEmpty() } ?: View.GONE
            binding.addressBlock.itemPanel.deliveryHours.text = store.deliveryHours.joinToString(separator = "\n")
            binding.addressBlock.itemPanel.deliveryHoursText.visibility = View.VISIBLE.takeIf { store.deliveryHours.isNotEmpty() } ?: View.GONE

            // The address may still be loading or may have failed. setTextOrHide hides each line
            // while the value is null.
            val deliveryAddress = storeDetailsViewModel.deliveryAddressState.value?.valueOrNull
            binding.priceBlock.detailText.setTextOrHide(deliveryAddress?.nickName)
            binding.priceBlock.titleText.setTextOrHide(TextFormatters.getPrimaryLine(deliveryAddress))
            binding.priceBlock.subtitleText.setTextOrHide(TextFormatters.formatAddressDetails(deliveryAddress))

            binding.addressBlock.secondGroup.visibility = View.VISIBLE.takeIf { store.amenities.isNotEmpty() } ?: View.GONE
            // Both cell containers are emptied before refilling, because refreshUi runs repeatedly
            // and would otherwise stack duplicate cells.
            binding.addressBlock.firstLinearContent.removeAllViews()
            for (amenity in store.amenities) {
                val amenityView: ImageTextLinearBinding = DataBindingUtil.inflate(lightThemeInflater, R.layout.store_amenity_cell, binding.addressBlock.firstLinearContent, false)
                amenityView.amenitiesText.apply {
                    text = amenity.name
                    // Only disabled amenities get the disabled colour. Cells are freshly inflated
                    // each time, so enabled ones keep the layout default.
                    if (!amenity.enabled) setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            AppResources.ColorRes.disabledText,
                            null
                        )
                    )
                }
                setImageSpec(amenityView.amenitiesIcon, amenity.iconImageSpec)
                binding.addressBlock.firstLinearContent.addView(amenityView.root)
            }

            // Hidden when fuel types are null (not loaded or failed) or empty.
            binding.addressBlock.firstGroup.visibility = View.GONE.takeIf { fuelTypes.isNullOrEmpty() } ?: View.VISIBLE
            binding.addressBlock.gridContent.removeAllViews()
            fuelTypes?.forEach { fuelType ->
                val fuelView: IconThreeTextBinding = DataBindingUtil.inflate(lightThemeInflater, R.layout.store_fuel_prices_cell, binding.addressBlock.gridContent, false)
                fuelView.fuelName.text = fuelType.fuelDescription
                fuelView.fuelPrice.text = TextFormatters.formatDollarString(fuelType.price)
                binding.addressBlock.gridContent.addView(fuelView.root)
            }

            // Listeners are re-set on every redraw, so they capture the latest store and address.
            binding.addressBlock.secondLinearContent.setOnClickListener { openDirections(storeAddress, store) }
            binding.addressBlock.firstLabel.setOnClickListener { callStore(storeAddress, store) }

            // EmptyState on submitState is treated as a submit in flight. The bar shows, and the
            // summary is INVISIBLE, which keeps its space in the layout.
            if (storeDetailsViewModel.submitState.value is EmptyState) {
                binding.loadingBar.visibility = View.VISIBLE
                binding.paymentBlock.summaryLayout.visibility = View.INVISIBLE
            } else {
                binding.loadingBar.visibility = View.GONE
                updateOrderDetailVisibility(availability)
            }
            // Runs last, so its summary visibility overrides the one set just above.
            updateDisruptionMessage(availability)
        } else {
            // With no error, for instance while still loading, the message is null and the default
            // title is set; the error block stays hidden in that case.
            val errorMessage = errorState?.let { it.error.displayMessage }
            setHeaderTitle(errorMessage)
            binding.itemBlock.valueText.setText(AppResources.StringRes.errorStateMessage)
        }
    }

    /**
     * True only while data has neither succeeded nor failed. It drives the footer frame.
     */
    private fun isNeitherLoading(dataSuccess: Boolean, hasError: Boolean): Boolean {
        return !dataSuccess && !hasError
    }

    /**
     * A slot can be submitted when it has a window, or when its day offers no time slots at all. A
     * null slot gives false.
     */
    private fun isSlotAvailable(selectedSlot: AvailableTimeSlot?): Boolean {
        return selectedSlot?.let { it.window != null || it.day.timeSlots.isEmpty() } ?: false
    }

    /**
     * Called with the loading flag; true installs the lazy leave-page prompt as navItem.
     */
    private fun updateNavigationForFlag(flag: Boolean) {
        navItem = if (flag) navigationConfig else null
    }

    /**
     * Hides the summary when the store offers no slots.
     */
    private fun updateOrderDetailVisibility(storeData: StoreTimeSlotsModel) {
        binding.paymentBlock.summaryLayout.visibility = if (storeData.timeSlots.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Splits disclaimer types three ways. Closed and unavailable types show the disclaimer and
     * always hide the summary. NO_ASAP and SpecialDay show it but keep the summary when slots
     * exist. Every other type hides the disclaimer row. titleText is always hidden.
     */
    private fun updateDisruptionMessage(storeData: StoreTimeSlotsModel) {
        binding.titleText.visibility = View.GONE
        when (storeData.deliveryDisclaimerType) {
            DisclaimerType.COMING_SOON_MESSAGE, DisclaimerType.CLOSED_MESSAGE,
            DisclaimerType.DELIVERY_UNAVAILABLE_MESSAGE, DisclaimerType.UNAVAILABLE_MESSAGE,
            DisclaimerType.UNAVAILABLE -> {
                binding.rowContainer.visibility = View.VISIBLE
                binding.paymentBlock.summaryLayout.visibility = View.GONE
                binding.subtitleText.setTextOrHide(storeData.deliveryDisruptionDisclaimer)
            }
            DisclaimerType.NO_ASAP, DisclaimerType.SpecialDay -> {
                binding.rowContainer.visibility = View.VISIBLE
                binding.paymentBlock.summaryLayout.visibility = View.VISIBLE.takeIf { storeData.timeSlots.isNotEmpty() } ?: View.GONE
                binding.subtitleText.setTextOrHide(storeData.deliveryDisruptionDisclaimer)
            }
            else -> {
                binding.rowContainer.visibility = View.GONE
                binding.paymentBlock.summaryLayout.visibility = View.VISIBLE.takeIf { storeData.timeSlots.isNotEmpty() } ?: View.GONE
            }
        }
    }

    /**
     * Shown by handleSubmitResult when the availability check returns false.
     */
    private fun showWarningDialog() {
        val dialog = AlertDialogFragment.newInstance(
            message = getString(AppResources.StringRes.warningDialogTitle),
            positiveButtonText = getString(AppResources.StringRes.warningDialogPrimaryButton),
            negativeButtonText = getString(AppResources.StringRes.warningDialogSecondaryButton)
        )
        dialog.setListener(alertDialogListener)
        dialog.show(childFragmentManager, WARNING_DIALOG_TAG)
    }

    private val alertDialogListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {}

        // Positive opens the menu root deep link and finishes this activity with RESULT_OK.
        override fun onPositiveClick() {
            OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.MenuRootTarget.instance)
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        override fun onNegativeClick() {
            // Restarts occasion selection as Carryout with the given null and 0 arguments.
            // CLEAR_TOP closes any activities above an existing selection activity in its task.
            val args =
                SelectStoreOccasionActivityArgs(Occasion.Carryout.toString(), null, 0)
                    .toBundle()
            val intent = Intent(appContext, SelectStoreOccasionActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            intent.putExtras(args)
            startActivity(intent)
        }
    }

    /**
     * A null or empty message falls back to the default error title.
     */
    private fun setHeaderTitle(title: String?) {
        if (!title.isNullOrEmpty()) {
            binding.itemBlock.titleText.text = title
        } else {
            binding.itemBlock.titleText.text = getString(AppResources.StringRes.defaultErrorTitle)
        }
    }

    /**
     * Handles the product availability check. False hides the bar and shows the warning dialog.
     * True stores a one-shot true leave-prompt state in CartRepository and finishes with
     * RESULT_OK. A null value does nothing, so the loading bar stays up.
     */
    private fun handleSubmitResult(availabilityResult: LoadResult<Boolean>) {
        if (availabilityResult.valueOrNull == false) {
            binding.loadingBar.visibility = View.GONE
            showWarningDialog()
        } else if (availabilityResult.valueOrNull == true) {
            CartRepository.getInstance().leavePromptState = OneShot(true)
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    /**
     * Does nothing unless store details, the delivery address, availability and a resolved slot
     * are all present, and the slot passes the same test as isSlotAvailable.
     */
    private fun submitSelection() {
        val storeDetails = storeOccasionViewModel.storeDetails.value?.valueOrNull ?: return
        deliveryAddress = storeDetailsViewModel.deliveryAddressState.value?.valueOrNull ?: return
        val availability = storeDetailsViewModel.storeAvailability.value?.valueOrNull ?: return
        // The slot the spinners show (refreshUi's): the chosen one, else the first the store offers.
        val newSlot = TimeSlotSelector.findSlotOrFallback(
            storeOccasionViewModel.state.value?.selectedTimeSlot,
            availability.timeSlots
        ) ?: return
        if (newSlot.window != null || newSlot.day.timeSlots.isEmpty()) {
            // The store's coordinates are written into the address before it is converted to the
            // delivery destination.
            deliveryAddress?.latLng = storeDetails.geoPoint
            val repository = CartRepository.getInstance()
            val submitResult =
                repository.selectOccasion(
                    Occasion.Delivery,
                    storeDetails,
                    newSlot,
                    deliveryDestination = deliveryAddress?.toDestination(),
                    fulfillmentMode = null,
                )
            // The error is cleared before observing, so a value left by an earlier submit cannot
            // steer this one. It is read only later, inside the callback.
            repository.crossLineStoreError.value = null
            val crossLineStoreError = repository.crossLineStoreError
            // Each emission is copied into submitState, which refreshUi observes; this is how the
            // loading bar tracks the submit.
            storeDetailsViewModel.submitState.addSource(submitResult) { result ->
                storeDetailsViewModel.submitState.value = result
                if (result is SuccessfulResult) {
                    val menuRepository = MenuRepository.getInstance()
                    // Checks product availability only when the menu preferences hold a category
                    // (a product chosen before the store) and the submit result does not carry
                    // error code 300050. That code sends the user back to store search instead of
                    // finishing.
                    if (menuRepository.menuPreferences.menuCode.isNotEmpty() && crossLineStoreError.value?.errorCode != "300050") {
                        // The bar is shown again because the availability check is a second
                        // request that follows the submit.
                        binding.loadingBar.visibility = View.VISIBLE
                        menuRepository.checkStoreAvailability().observe(viewLifecycleOwner) { storeOpenAndProductInStock ->
                            handleSubmitResult(storeOpenAndProductInStock)
                        }
                    } else if (crossLineStoreError.value?.errorCode == "300050") {
                        // Removes the source before navigating, so later emissions do not re-enter
                        // this branch. The same value 2 goes to the step index and the search
                        // arguments.
                        storeDetailsViewModel.submitState.removeSource(submitResult)
                        deliveryViewModel.stepIndex.value = 2
                        val directions = DeliveryStoreSearchFragmentArgs(2, deliveryAddress?.toDestination())
                        NavHostFragment.findNavController(this)
                            .navigate(
                                AppResources.ViewIds.actionToDeliveryStoreSearch,
                                directions.toBundle()
                            )
                    } else {
                        // Clears the repository, then finishes through finishWithResult.
                        repository.clear()
                        finishWithResult(submitResult)
                    }
                } else if (result is ErrorResult) {
                    showLoadError(result.error)
                    storeDetailsViewModel.submitState.removeSource(submitResult)
                }
            }
        }
    }

    /**
     * Sets RESULT_OK, finishes, then detaches the submit source from submitState.
     */
    private fun finishWithResult(submitResult: LiveData<LoadResult<Unit>>) {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        storeDetailsViewModel.submitState.removeSource(submitResult)
    }

    /**
     * requestCode 101 identifies this prompt; the reply comes back through onResponse.
     */
    private fun createNavigationConfig(): LeavePagePrompt {
        return LeavePagePrompt(
            requestCode = 101,
            title = getString(AppResources.StringRes.leavePageTitle),
            message = getString(AppResources.StringRes.leavePageMessage),
            leaveButtonText = getString(AppResources.StringRes.leavePageConfirm),
            stayButtonText = getString(AppResources.StringRes.leavePageCancel)
        )
    }

    /**
     * Always the delivery-details title, even in change mode, unlike messageText.
     */
    override fun getTitle() = this.getString(AppResources.StringRes.deliveryDetailsTitle)

    /**
     * A response of 1 finishes the activity; any other value leaves the screen open.
     */
    override fun onResponse(requestCode: Int, response: OneShot<Int>) {
        if (response.take() == 1) {
            activity?.finish()
        }
    }

    /**
     * With no formatted address it neither launches the query nor logs the event.
     */
    private fun openDirections(address: StoreAddress, store: StoreDetailsModel) {
        val url = address.formattedAddress ?: return
        ExternalIntentHelper.launchGeoQuery(url)
        trackDirections()
    }

    /**
     * With no phone it neither dials nor logs the event.
     */
    private fun callStore(address: StoreAddress, store: StoreDetailsModel) {
        val phoneNumber = address.phone ?: return
        ExternalIntentHelper.dialPhone(phoneNumber)
        trackCallStore()
    }

    private fun showLoadError(error: LoadError) {
        // To avoid attempting to show an error dialog more than once
        val fragment = childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG)
        if (fragment == null) {
            LoadErrorDialogFragment.newInstance(error).show(
                childFragmentManager, ERROR_DIALOG_TAG
            )
        }
    }

    /**
     * The estimate shows only when no slot resolved or its day has no time slots. Example:
     * endOffset 45 formats the estimate string with 45, and a null endOffset shows the
     * not-available text.
     */
    private fun updateEstimatedTime(selectedSlot: AvailableTimeSlot?, endOffset: Int?) {
        if (selectedSlot?.day?.timeSlots?.isNotEmpty() == true) {
            binding.paymentBlock.estimatedTimeContainer.visibility = View.GONE
        } else {
            binding.paymentBlock.estimatedTimeContainer.visibility = View.VISIBLE
            binding.paymentBlock.estimatedTimeText.text = endOffset?.let {
                appResources.getString(AppResources.StringRes.estimatedTimeFormat, it)
            } ?: appResources.getString(AppResources.StringRes.notAvailable)
        }
    }

    /**
     * The time spinner shows only when the resolved day offers time slots, and it is hidden when
     * no slot resolved.
     */
    private fun updateTimeSpinnerVisibility(selectedSlot: AvailableTimeSlot?) {
        if (selectedSlot != null) {
            timeSlotSpinnerAdapter?.selectTimeSlot(selectedSlot)
            binding.paymentBlock.timeSlotSpinnerTime.visibility = if (selectedSlot.day.timeSlots.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            binding.paymentBlock.timeSlotSpinnerTime.visibility = View.GONE
        }
    }

    /**
     * Submits, logs with the confirm label, and hands the store to launchSelnezoViewModel. The
     * last two steps also run when submitSelection returned early.
     */
    private fun onMenuActionClicked() {
        submitSelection()
        trackOrderStart(getString(AppResources.StringRes.confirmSelectionLabel))
        storeOccasionViewModel.storeDetails.value?.valueOrNull?.let { storeDetails ->
            launchSelnezoViewModel.setStore(storeDetails)
        }
    }

    /**
     * Same sequence as the menu action, logged with the start-order label instead.
     */
    private fun onStartOrderClicked() {
        submitSelection()
        trackOrderStart(getString(AppResources.StringRes.startOrderLabel))
        storeOccasionViewModel.storeDetails.value?.valueOrNull?.let { storeDetails ->
            launchSelnezoViewModel.setStore(storeDetails)
        }
    }

    private fun trackDirections() {
        // The same value is logged as both label and action.
        val deliverySpecificLabel = "directions"
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Locations Detail", deliverySpecificLabel,
                deliverySpecificLabel
            )
        )
    }

    private fun trackChangeStore() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Locations Detail",
                getString(AppResources.StringRes.changeStoreLabel),
                getString(AppResources.StringRes.changeStoreAction),
            )
        )
    }

    private fun trackCallStore() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent("Locations Detail", "Call Store", "PhoneCall")
        )
    }

    private fun trackOrderStart(title: String) {
            AnalyticsTracker.logEvent(
                ButtonClickEvent(
                    "Locations Detail",
                    title,
                    getString(AppResources.StringRes.startOrderAction),
                )
            )
    }

    companion object {
        private val TAG: String = DeliveryStoreDetailsFragment::class.java.simpleName
        private const val ERROR_DIALOG_TAG = "errorDialog"
        private const val WARNING_DIALOG_TAG = "warning_dialog"

        /**
         * Takes no arguments; the fragment reads all its state from activity-scoped view models.
         */
        fun newInstance(): DeliveryStoreDetailsFragment {
            return DeliveryStoreDetailsFragment()
        }
    }
}
