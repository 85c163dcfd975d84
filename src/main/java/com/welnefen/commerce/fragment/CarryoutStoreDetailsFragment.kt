/*
 * Shows one store's carryout details and lets the user choose in-store or curbside pickup plus a
 * day and time, then start or edit an order. Two activity-scoped view models feed it.
 * StoreOccasionViewModel holds store details, the selection state and the modified flags.
 * CarryoutStoreDetailsViewModel derives store status, fuel prices and submit progress from them.
 * Every observed LiveData calls onStateUpdated, which rebuilds the screen from current values,
 * while the spinner listener, pickup-type buttons and getTimeSlots write selections back.
 * trySubmitSelection sends the occasion to CartRepository and mirrors its progress into
 * progressLd, which redraws the screen again.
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
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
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
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.storefinder.CarryoutOccasion
import store.finder.Occasion
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.model.AvailableTimeSlot
import com.welnefen.commerce.ui.model.AvailableTimeSlotDay
import app.order.timeslots.DisclaimerType
import com.welnefen.commerce.ui.model.StoreAmenityModel
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.model.StoreFuelTypeModel
import com.welnefen.commerce.ui.model.StoreStatusModel
import app.model3.AccountPreferencesModel
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.setImage
import com.welnefen.commerce.ui.util.setMovementMethod
import com.welnefen.commerce.ui.util.setTextOrHide
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.ui.view.TimeSlotSpinnerManager
import com.welnefen.commerce.util.ExternalIntentHelper

/**
 * Open, with onStateUpdated as its only open member. The two protected view models are visible to
 * subclasses and are assigned in onCreate, so nothing may read them earlier.
 */
open class CarryoutStoreDetailsFragment : BaseNavFragment() {
    protected lateinit var viewModel: CarryoutStoreDetailsViewModel
    protected lateinit var storeOccasionViewModel : StoreOccasionViewModel
    /**
     * Pickup type sent with the occasion, as the string "IN_STORE" or "CURBSIDE". onStateUpdated
     * sets it from the store status and the pickup buttons set it on a tap. It stays null until
     * one of them runs, and trySubmitSelection then falls back to "IN_STORE".
     */
    private var carryOutType: String? = null
    /**
     * Copied once from storeOccasionViewModel in onCreate. It decides the nav title, whether the
     * done menu is inflated, and which of the change button and start-order button is shown.
     */
    private var isEditOccasionMode: Boolean = false
    /**
     * Inflater wrapped in the light theme, created in onCreateView. onStateUpdated reuses it for
     * amenity and fuel cells, so those cells get the same theme as the layout.
     */
    private lateinit var lightThemeInflater: LayoutInflater
    /**
     * View holder that exists only between onCreateView and onDestroyView. Code reached from
     * callbacks checks it for null and skips its work once the view is gone.
     */
    private var views: Views? = null
    /**
     * Status source for the carryout type last picked with a pickup button. getTimeSlots keeps it
     * so it can drop the observers of the previous request before watching a new one.
     */
    private var carryoutStatusLd: LiveData<StatefulResult<StoreStatusModel>>? = null

    /**
     * Receives picks from the day and time spinners. Both handlers resolve the stored selection
     * against the loaded status slots and write the new selection to storeOccasionViewModel. They
     * also raise isStoreSelectionModifiedLd, whose observer re-evaluates the start button. Only a
     * real change away from an existing selection also raises isModifiedLd, which arms the
     * leave-page prompt, and notifies MenuRepository.
     */
    private val timeSlotSelectionListener = object : TimeSlotSpinnerManager.TimeSlotPickerListener {
        override fun onDaySelected(dayKey: String) {
            // With no successfully loaded status there are no slots to match against, so the pick
            // is ignored.
            val timeSlots = viewModel.storeStatusLd.value?.successfulData?.timeSlots ?: return
            val oldSelection = TimeSlotSelector.findSelection(storeOccasionViewModel.stateLd.value?.selectedTimeSlot, timeSlots)
            // TimeSlotSelector works out the new selection from the old one and the tapped day
            // key.
            val newSelection = TimeSlotSelector.onDaySelected(timeSlots, oldSelection, dayKey)
            storeOccasionViewModel.selectedTimeSlot = newSelection
            storeOccasionViewModel.isStoreSelectionModifiedLd.value = true
            // A first pick, where oldSelection is null, or a pick equal to the old one is not
            // counted as an unsaved edit.
            if (oldSelection != null && oldSelection != newSelection) {
                storeOccasionViewModel.isModifiedLd.value = true
                // Only the day key is reported and the time part is an empty string. An empty day
                // key is sent when no selection results.
                MenuRepository.get().setNewTimeSlot(NewTimeSlots(newSelection?.dayKey ?: "", ""))
            }
        }

        // Mirrors onDaySelected, but keys on the tapped time instead of the day.
        override fun onTimeSelected(timeKey: String) {
            val timeSlots = viewModel.storeStatusLd.value?.successfulData?.timeSlots ?: return
            val oldSelection =
                TimeSlotSelector.findSelection(storeOccasionViewModel.stateLd.value?.selectedTimeSlot, timeSlots)
            val newSelection = TimeSlotSelector.onTimeSelected(timeSlots, oldSelection, timeKey)
            storeOccasionViewModel.selectedTimeSlot = newSelection
            storeOccasionViewModel.isStoreSelectionModifiedLd.value = true
            if (oldSelection != null && oldSelection != newSelection) {
                storeOccasionViewModel.isModifiedLd.value = true
                // Reports only the new time key and leaves the day part empty.
                MenuRepository.get().setNewTimeSlot(NewTimeSlots("", newSelection?.timeKey ?: ""))
            }
        }
    }

    /**
     * Built lazily on first use, which comes from the isModifiedLd observer once the fragment is
     * attached and getString can resolve. The strings offer to discard or keep editing, and
     * onLeavePagePromptResponse handles the user's answer.
     */
    private val discardChangesPrompt: LeavePagePrompt by lazy {
        LeavePagePrompt(
            101,
            getString(R.string.save_changes_title),
            getString(R.string.save_changes_message),
            getString(R.string.discard),
            getString(R.string.keep_editing)
        )
    }
    /**
     * Sends the chosen pickup occasion to the cart. It returns without doing anything unless store
     * details and status have both loaded and the stored selection still matches a slot in the
     * status. The request's LiveData becomes a source of progressLd, so an InProgressResult shows
     * the progress bar through onStateUpdated. Both submit controls ignore clicks while that bar
     * is visible.
     */
    private fun trySubmitSelection() {
        val stores = storeOccasionViewModel.storeDetailsLd.value?.successfulData ?: return
        val status = viewModel.storeStatusLd.value?.successfulData ?: return
        val timeSlot = TimeSlotSelector.findSelection(storeOccasionViewModel.stateLd.value?.selectedTimeSlot, status.timeSlots) ?: return
        // A type that neither onStateUpdated nor a pickup button has set yet defaults to in-store.
        val carryoutType = carryOutType ?: "IN_STORE"
        // When no time is chosen, the submit goes ahead only if the chosen day lists no times at
        // all. A day that offers times needs a time picked first.
        if(timeSlot?.time == null && timeSlot?.day?.timeSlots!!.isNotEmpty()){
           return
        }
        // Passes Occasion.Carryout, the loaded store model, the resolved slot and the pickup type.
        // The returned LiveData reports the update's progress and result.
        val statusLd = CartRepository.getInstance().setOccasion(Occasion.Carryout, stores, timeSlot, null,carryoutType)
        // Mirror the order update status into the screen's progress state
        viewModel.progressLd.addSource(statusLd) { result ->
            viewModel.progressLd.value = result
            // A finished update is detached so sources do not pile up across submits.
            if (result is SuccessfulResult<*> || result is ErrorResult<*>) {
                viewModel.progressLd.removeSource(statusLd)
            }
            // An error opens the out-of-stock dialog, but only while the view still exists.
            if (result is ErrorResult<*> && views != null) {
                showErrorDialog()
            }
        }
    }
    /**
     * Pushes a resolved selection into the spinners. The time spinner is hidden when there is no
     * selection, or when the selected day's timeSlots list is empty, which leaves only the day
     * spinner.
     */
    private fun updateTimeSlotViews(timeSlot: AvailableTimeSlot?) {
        // Returns once the view is gone, because views is null after onDestroyView.
        val views = views ?: return
        if (timeSlot != null) {
            views.timeSlotSpinnerManager?.setSelections(timeSlot)
            requireView().findViewById<Spinner>(R.id.time_slot_spinner_time).setVisibility(
                if (timeSlot?.day?.timeSlots!!.isEmpty()) View.GONE else View.VISIBLE
            )
        } else {
            requireView().findViewById<Spinner>(R.id.time_slot_spinner_time).setVisibility(View.GONE)
        }
    }
    /**
     * Shows the estimated wait in place of a time choice when there is no selection or the
     * selected day has no times, and hides it otherwise. An estimatedTime of 15 gives
     * store_list_details_item_estimated_time formatted with 15. A null estimate falls back to the
     * empty_details string.
     */
    private fun updateEstimatedTimeViews(timeSlot: AvailableTimeSlot?, estimatedTime: Int?) {
        if (timeSlot == null || timeSlot.day.timeSlots.isEmpty()){
            requireView().findViewById<LinearLayout>(R.id.estimated_time_container).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.estimated_time).setText(
                estimatedTime?.let {
                    appResources.getString(R.string.store_list_details_item_estimated_time, it)
                } ?: appResources.getString(
                    R.string.empty_details
                )
            )
        }  else {
            requireView().findViewById<LinearLayout>(R.id.estimated_time_container).setVisibility(View.GONE)
        }

    }

    /**
     * Per-view holder. onCreateOptionsMenu fills doneMenuItem, and onStateUpdated creates
     * timeSlotSpinnerManager on first success. Both are dropped with the holder in onDestroyView,
     * so a recreated view gets a new spinner manager bound to its new spinners.
     */
    private class Views(val root: View) {
        var doneMenuItem : MenuItem? = null
        var timeSlotSpinnerManager: TimeSlotSpinnerManager? = null
    }


    /**
     * Activity-scoped state derived from the shared store details. It keeps stateLd to read the
     * selected occasion and carryout type whenever a store arrives. It also owns progressLd, which
     * trySubmitSelection feeds. Because it is obtained through ViewModelProviders with the
     * activity, one instance serves every fragment of that activity and outlives view recreation.
     */
    class CarryoutStoreDetailsViewModel(
        val pageType: Int,
        storeDetailsLd: LiveData<StatefulResult<StoreDetailsModel>>,
        val stateLd : LiveData<StoreOccasionState>
    ) :
        ViewModel() {
        /**
         * Starts as NotStartedResult, so onStateUpdated sees no submit in progress until
         * trySubmitSelection adds a source.
         */
        val progressLd = MediatorLiveData<StatefulResult<Unit>>().apply { value = NotStartedResult() }
        /**
         * Store details go through filterDuplicates keyed on identifier, then switchMap to a
         * StoreRepository status source chosen for each store model. stateLd is read at that
         * moment rather than observed. A later change of carryout type therefore does not refetch
         * here; getTimeSlots handles that case instead.
         */
        var storeStatusLd: LiveData<StatefulResult<StoreStatusModel>> =
            storeDetailsLd.filterDuplicates { it.identifier }.switchMap {storeDetailsModel->
                if(storeDetailsModel.supportedCarryoutTypes.size == 1 && storeDetailsModel.supportedCarryoutTypes[0] == CarryoutOccasion.CURBSIDE.name){
                    StoreRepository.getStoreStatusLd(storeDetailsModel.identifier,stateLd.value?.selectedOccasion,CarryoutOccasion.CURBSIDE)
                }else{
                    // With no carryout type in the state, the overload without a type is used.
                    // Otherwise the state's selected type is passed through.
                    if(stateLd.value?.selectedCarryoutType == null) {
                        StoreRepository.getStoreStatusLd(storeDetailsModel.identifier, stateLd.value?.selectedOccasion)
                    }else{
                        StoreRepository.getStoreStatusLd(storeDetailsModel.identifier, stateLd.value?.selectedOccasion,stateLd.value?.selectedCarryoutType)
                    }
                }
            }
        /**
         * Fuel prices, fetched by store identifier after the same duplicate filtering. A failure
         * here never blocks the screen, because onStateUpdated only reads successfulData and hides
         * the fuel section otherwise.
         */
        val storeFuelTypesLd: LiveData<StatefulResult<List<StoreFuelTypeModel>>> =
            storeDetailsLd.filterDuplicates { it.identifier }.switchMap { storeDetailsModel ->
                StoreRepository.getStoreFuelTypesLd(storeDetailsModel.identifier)
            }
        /**
         * Observed only so that preference changes trigger onStateUpdated; nothing reads its
         * value.
         */
        val preferenceLD: LiveData<StatefulResult<AccountPreferencesModel>> =
            PreferencesRepository.instance.liveData
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called, and that is where the done item is added
        // in edit mode.
        setHasOptionsMenu(true)
        // Scoped to the hosting activity, so the store details, selection and modified flags are
        // the same objects other screens of that activity use.
        storeOccasionViewModel = ViewModelProviders.of(requireActivity())[StoreOccasionViewModel::class.java]
        isEditOccasionMode = storeOccasionViewModel.isEditOccasionMode
        // pageType from the navigation arguments. A value of 0 picks the pickup-order title here
        // and is the only value for which showDisclaimerHeader does anything.
        val pageType = CarryoutStoreDetailsFragmentArgs.fromBundle(requireArguments()).pageType
        // The factory runs only when the activity has no CarryoutStoreDetailsViewModel yet. Before
        // building it, the state's carryout type is set to the store's first supported type,
        // parsed with CarryoutOccasion.parseFromName, so the first status request can use it. For
        // example, ["CURBSIDE","IN_STORE"] starts as CURBSIDE. With no supported types the state
        // is left unchanged.
        viewModel = ViewModelProviders.of(requireActivity(), SimpleViewModelFactory{
            val supportedCarryoutTypes: List<String> = storeOccasionViewModel.storeDetailsLd.value?.successfulData?.supportedCarryoutTypes ?: emptyList()
            if(supportedCarryoutTypes.isNotEmpty()){
                storeOccasionViewModel.stateLd.value?.selectedCarryoutType = CarryoutOccasion.parseFromName(supportedCarryoutTypes[0])
            }
            CarryoutStoreDetailsViewModel(
                pageType,
                storeOccasionViewModel.storeDetailsLd,
                storeOccasionViewModel.stateLd
            )
        })[CarryoutStoreDetailsViewModel::class.java]
        // Edit mode takes precedence over pageType. Otherwise pageType 0 gives the pickup-order
        // title and any other value gives the date-and-time title.
        when {
            isEditOccasionMode -> setNavTitle(getString(R.string.navigation_label_edit_pickup_info))
            pageType == 0 -> setNavTitle(
                getString(
                    R.string.navigation_label_pickup_order
                )
            )
            else -> setNavTitle(getString(R.string.select_date_and_time))
        }

    }

    /**
     * Adds the done item only in edit mode. Its click listener sits on the action view, so taps
     * land there rather than in onOptionsItemSelected. Taps are ignored while the progress bar is
     * visible, which prevents a second submit.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (isEditOccasionMode) {
            inflater.inflate(R.menu.done_menu, menu)
            val item = menu.findItem(R.id.nav_done)
            item?.actionView?.setOnClickListener {
                if (requireView().findViewById<ProgressBar>(R.id.progress).getVisibility() != View.VISIBLE) {
                    trySubmitSelection()
                    fireStartOrderClickEvent(getString(R.string.done))
                }
            }
            // Stored so onStateUpdated and the selection observer can enable or disable it
            // together with the start button. If views is null at this point, the item is not
            // stored.
            views?.doneMenuItem = item
        }
    }

    /**
     * Creates the light-themed inflater before inflating, because onStateUpdated later reuses it
     * for cells. The inflated root is wrapped in a fresh Views holder.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lightThemeInflater =
            LayoutInflater.from(ContextThemeWrapper(inflater.context, R.style.Theme_Hometown_Light))
        return lightThemeInflater.inflate(R.layout.fragment_store_details_carryout, container, false)
            .also { views = Views(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the holder releases the spinner manager and menu item along with the old view.
        // Callbacks that arrive afterwards see null and return.
        views = null
    }

    /**
     * Finishes the activity only when tryConsume() returns 1. Any other value keeps the user on
     * this screen.
     */
    override fun onLeavePagePromptResponse(requestCode: Int, response: ConsumableData<Int>) {
        if (response.tryConsume() == 1) {
            activity?.finish()
        }
    }
    /**
     * Redraws the whole screen from the current value of every source, so any observer can call it
     * in any order. Exactly one of the content group, loading overlay and error panel ends up
     * visible. On success it sets the pickup type, spinners, estimated time, start-button state,
     * address, hours, amenities, fuel, progress and disclaimers. On error it fills in the error
     * texts.
     */
    protected open fun onStateUpdated() {
        val views = views ?: return
        val detailsResult = storeOccasionViewModel.storeDetailsLd.value
        val statusResult = viewModel.storeStatusLd.value
        val storeFuelsResult = viewModel.storeFuelTypesLd.value
        val state=storeOccasionViewModel.stateLd.value
        // A store details error takes priority over a status error, and fuel errors are not
        // considered. For example, details Error with status Success shows the details error.
        val errResult: ErrorResult<*>? = when {
            detailsResult is ErrorResult<*> -> detailsResult
            statusResult is ErrorResult<*> -> statusResult
            else -> null
        }
        // Success needs both details and status loaded and a non-null state. Any other case
        // without an error counts as loading; details Success with status InProgress shows the
        // loading overlay.
        val isSuccess = errResult == null && detailsResult is SuccessfulResult<*> && statusResult is SuccessfulResult<*> && state!=null
        val isLoading = !isSuccess && errResult == null
        requireView().findViewById<Group>(R.id.parent_group_layout).setVisibility(
            if (isSuccess)
                View.VISIBLE
            else
                View.GONE
        )
        requireView().findViewById<FrameLayout>(R.id.stores_screen_loading).setVisibility(
            if (isLoading)
                View.VISIBLE
            else
                View.GONE
        )
        requireView().findViewById<LinearLayout>(R.id.delivery_error_state).setVisibility(
            if (errResult != null)
                View.VISIBLE
            else
                View.GONE
        )


        if (isSuccess) {
            // These casts hold because isSuccess has already checked both result types and the
            // state.
            val model = (detailsResult as SuccessfulResult<StoreDetailsModel>).data
            val status = (statusResult as SuccessfulResult<StoreStatusModel>).data
            val state = state as StoreOccasionState
            val fuels = storeFuelsResult?.successfulData
            // NONE entries are dropped before the types are counted.
            // ["IN_STORE","CURBSIDE","NONE"] leaves two types and enables both buttons.
            // ["CURBSIDE"] shows curbside only, with in-store disabled. ["IN_STORE"] or an empty
            // list hides the pickup-type row and uses in-store.
            val sharedSlots = status.supportedCarryoutTypes.filterNot { value -> value == NONE }
            if (sharedSlots.size == 2 && sharedSlots.contains("IN_STORE") && sharedSlots.contains("CURBSIDE")) {
                requireView().findViewById<View>(R.id.pickup_type_layout).setVisibility(View.VISIBLE)
                requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).setEnabled(true)
                requireView().findViewById<AppCompatImageButton>(R.id.inStorePickup).setEnabled(true)
                // The state's carryout type, compared by its string form, decides which button
                // starts selected. Anything other than CURBSIDE, including null, selects in-store.
                if(state.selectedCarryoutType.toString() == "CURBSIDE"){
                    carryOutType = "CURBSIDE"
                    requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).setSelected(true)
                }else{
                    carryOutType = "IN_STORE"
                    requireView().findViewById<AppCompatImageButton>(R.id.inStorePickup).setSelected(true)
                }

            }else if (sharedSlots.size == 1 && sharedSlots.contains("CURBSIDE")) {
                requireView().findViewById<View>(R.id.pickup_type_layout).setVisibility(View.VISIBLE)
                requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).setEnabled(true)
                requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).setSelected(true)
                requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).setBackgroundResource(R.drawable.curbside_selected)
                requireView().findViewById<AppCompatImageButton>(R.id.inStorePickup).setEnabled(false)
                requireView().findViewById<AppCompatImageButton>(R.id.inStorePickup).setBackgroundResource(R.drawable.in_store_unselected)
                carryOutType = "CURBSIDE"
            } else {
                requireView().findViewById<View>(R.id.pickup_type_layout).setVisibility(View.GONE)
                carryOutType = "IN_STORE"
            }
            // Created once per view and kept in views, so later updates reuse the same manager and
            // the same listener.
            var timeSlotSpinnerManager = views.timeSlotSpinnerManager
            if (timeSlotSpinnerManager == null) {
                val context = views.root.context
                timeSlotSpinnerManager = TimeSlotSpinnerManager(
                    context,
                    views.root.findViewById(R.id.time_slot_spinner_day),
                    views.root.findViewById(R.id.time_slot_spinner_time),
                    this.timeSlotSelectionListener
                )
                views.timeSlotSpinnerManager = timeSlotSpinnerManager
            }
            // Slots are reloaded on every update before the selection is resolved, so the spinners
            // list the days of the current status.
            timeSlotSpinnerManager.setTimeSlotDays(status.timeSlots)
            // The stored selection is matched against the current slots. The result drives the
            // spinners, the estimated time and the enabled state of the start button.
            val selectedTimeSlot = TimeSlotSelector.findSelectionOrDefault(state.selectedTimeSlot, status.timeSlots)
            updateTimeSlotViews(selectedTimeSlot)

            val totalEstimatedStoreTime: Int? = status.carryoutWaitTimeMinutes
            updateEstimatedTimeViews(selectedTimeSlot, totalEstimatedStoreTime)
            val hasChangedSelection = storeOccasionViewModel.isStoreSelectionModifiedLd.value ?: false
            // Start is enabled by default only when the resolved day's display text equals "ASAP
            // Order". Once the user has changed the selection, it is enabled instead when a time
            // is chosen or the day has no times. A day with times but no chosen time disables it.
            var isStartOrderEnabled = selectedTimeSlot?.day?.displayText.equals("ASAP Order")
            if (selectedTimeSlot != null && hasChangedSelection) {
                isStartOrderEnabled = (selectedTimeSlot?.time != null || selectedTimeSlot?.day?.timeSlots!!.isEmpty())
            }
            requireView().findViewById<CtaButton>(R.id.start_order_button).setEnabled(isStartOrderEnabled)
            // The done item mirrors the start button on both the item and its action view, since
            // clicks arrive through the action view.
            views.doneMenuItem?.setEnabled(isStartOrderEnabled)
            views.doneMenuItem?.actionView?.setEnabled(isStartOrderEnabled)
            val address = model.address
            val storeAddressView = requireView().findViewById<View>(R.id.store_address)
            storeAddressView.findViewById<TextView>(R.id.store_address_line1).setTextOrHide(address.line1)
            storeAddressView.findViewById<TextView>(R.id.store_address_line2).setTextOrHide(address.line2)
            storeAddressView.findViewById<TextView>(R.id.store_address_line3).setTextOrHide(address.formattedCityStateZip)
            requireView().findViewById<TextView>(R.id.store_phone_number).setText(
                address.phone ?: getString(R.string.empty_details)
            )
            requireView().findViewById<TextView>(R.id.store_hours_weekends_text).setVisibility(View.GONE)
            // Each hours list is joined with newlines into one text. The weekend text is always
            // hidden, and each hours heading is hidden when its list is empty.
            requireView().findViewById<TextView>(R.id.store_hours_weekdays_text).setText(model.storeHours.joinToString ("\n"))
            requireView().findViewById<TextView>(R.id.store_hours_text).setVisibility(if (model.storeHours.isEmpty()) View.GONE else View.VISIBLE)
            requireView().findViewById<TextView>(R.id.curbside_hours_week_text).setText(model.curbsideHours.joinToString ("\n"))
            requireView().findViewById<TextView>(R.id.curbside_hours_week_text).setVisibility(if (model.curbsideHours.isEmpty()) View.GONE else View.VISIBLE)
            requireView().findViewById<TextView>(R.id.curbside_hours_text).setVisibility(if (model.curbsideHours.isEmpty()) View.GONE else View.VISIBLE)
            requireView().findViewById<TextView>(R.id.carryout_hours_week_text).setText(model.carryoutHours.joinToString ("\n"))
            requireView().findViewById<TextView>(R.id.carryout_hours_week_text).setVisibility(if (model.carryoutHours.isEmpty()) View.GONE else View.VISIBLE)
            requireView().findViewById<TextView>(R.id.carryout_hours_text).setVisibility(if (model.carryoutHours.isEmpty()) View.GONE else View.VISIBLE)
            requireView().findViewById<TextView>(R.id.delivery_hours_week_text).setText(model.deliveryHours.joinToString ("\n"))
            requireView().findViewById<TextView>(R.id.delivery_hours_text).setVisibility(if (model.deliveryHours.isEmpty()) View.GONE else View.VISIBLE)
            requireView().findViewById<Group>(R.id.amenities_component_group).setVisibility(
                if (model.amenities.isEmpty()) View.GONE else View.VISIBLE
            )
            // The grid is cleared first so repeated updates do not stack duplicate cells. Each
            // amenity gets one cell, and disabled amenities are drawn in dirty_purple_40.
            requireView().findViewById<GridLayout>(R.id.amenities_grid).removeAllViews()
            for (amenity: StoreAmenityModel in model.amenities) {
                lightThemeInflater.inflate(R.layout.store_amenity_cell, requireView().findViewById<GridLayout>(R.id.amenities_grid), false).apply {
                    findViewById<TextView>(R.id.amenities_text).apply {
                        text = amenity.name
                        if (!amenity.isEnabled) {
                            setTextColor(ResourcesCompat.getColor(resources, R.color.dirty_purple_40, null))
                        }
                    }
                    findViewById<ImageView>(R.id.amenities_icon).setImage(amenity.iconImageSpec)
                    requireView().findViewById<GridLayout>(R.id.amenities_grid).addView(this)
                }
            }
            // The fuel section hides when prices failed, are still loading or are empty, because
            // only successfulData is used.
            requireView().findViewById<Group>(R.id.fuel_component_group).setVisibility(
                if (fuels.isNullOrEmpty()) View.GONE else View.VISIBLE
            )
            // Cleared before refilling, for the same reason as the amenity grid. Each price is
            // formatted with TextFormatters.formatDollarString.
            requireView().findViewById<LinearLayout>(R.id.linearLayout_fuel_prices).removeAllViews()
            if (fuels != null) {
                for (fuel: StoreFuelTypeModel in fuels) {
                    lightThemeInflater.inflate(R.layout.store_fuel_prices_cell, requireView().findViewById<LinearLayout>(R.id.linearLayout_fuel_prices), false).apply {
                        findViewById<TextView>(R.id.fuel_name).apply {
                            text = fuel.fuelDescription
                        }
                        findViewById<TextView>(R.id.fuel_price).text = TextFormatters.formatDollarString(fuel.price)
                        requireView().findViewById<LinearLayout>(R.id.linearLayout_fuel_prices).addView(this)
                    }
                }
            }
            // Listeners are set again on each update, so they capture the latest address. A tap
            // opens a map query and logs analytics only when a service-formatted address exists.
            requireView().findViewById<ConstraintLayout>(R.id.store_address_lyt).setOnClickListener {
                address.serviceFormattedAddress?.let  { serviceFormattedAddress ->
                    ExternalIntentHelper.launchGeoQuery(
                        serviceFormattedAddress
                    )
                    fireAddressClickEvent()
                }
            }
            // Dials and logs only when a phone number exists. Without one the text shows
            // empty_details and a tap does nothing.
            requireView().findViewById<TextView>(R.id.store_phone_number).setOnClickListener {
                address.phone?.let { phone -> ExternalIntentHelper.dialPhone(phone)
                firePhoneClickEvent()}
            }
            // While a submit is in progress, the time details are INVISIBLE rather than GONE. They
            // keep their space in the layout while the progress bar shows.
            if (viewModel.progressLd.value is InProgressResult<*>) {
                requireView().findViewById<ProgressBar>(R.id.progress).setVisibility(View.VISIBLE)
                requireView().findViewById<View>(R.id.fulfillment_time_details).setVisibility(View.INVISIBLE)


            } else {
                requireView().findViewById<ProgressBar>(R.id.progress).setVisibility(View.GONE)
                // With no slots there is nothing to pick, so the time details are removed from the
                // layout.
                if (status.timeSlots.isEmpty()) {
                    requireView().findViewById<View>(R.id.fulfillment_time_details)?.setVisibility(View.GONE)

                } else {
                    requireView().findViewById<View>(R.id.fulfillment_time_details).setVisibility(View.VISIBLE)
                }
            }
            // Runs last, so its visibility settings for the occasion selector and time details
            // take effect over those made above.
            showDisclaimerHeader(status)
        } else {
            requireView().findViewById<ProgressBar>(R.id.progress).setVisibility(View.GONE)
            // The error's displayMessage is used only when it is non-null and non-empty. Otherwise
            // the generic try-again message is shown.
            if (errResult != null
                && errResult.error.displayMessage!=null && errResult.error.displayMessage!!.isNotEmpty()
            ) {
                requireView().findViewById<TextView>(R.id.error_description).setText(errResult.error.displayMessage)
            } else {
                requireView().findViewById<TextView>(R.id.error_description).setText(R.string.generic_try_again_error_message)
            }
            requireView().findViewById<TextView>(R.id.error_title).setText(R.string.generic_sorry_error_title)
        }
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed. Six
     * sources all call onStateUpdated. The two modified flags get their own observers, one for the
     * leave prompt and one for the button state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.progressLd.observe(viewLifecycleOwner, Observer<StatefulResult<Unit>> { statefulResult: StatefulResult<Unit> ->
            onStateUpdated() })
        storeOccasionViewModel.storeDetailsLd.observe(
            viewLifecycleOwner,
            Observer<StatefulResult<StoreDetailsModel>> { statefulResult: StatefulResult<StoreDetailsModel> ->
                onStateUpdated()
            })
        storeOccasionViewModel.stateLd.observe(
            viewLifecycleOwner,
            Observer<StoreOccasionState> { statefulResult: StoreOccasionState ->
                onStateUpdated()
            })
        viewModel.storeStatusLd.observe(viewLifecycleOwner, Observer<StatefulResult<StoreStatusModel>> {
            statefulResult: StatefulResult<StoreStatusModel> ->
            onStateUpdated() })
        viewModel.storeFuelTypesLd.observe(viewLifecycleOwner, Observer<StatefulResult<List<StoreFuelTypeModel>>> { statefulResult: StatefulResult<List<StoreFuelTypeModel>> -> onStateUpdated() })
        viewModel.preferenceLD.observe(viewLifecycleOwner, Observer<StatefulResult<AccountPreferencesModel>> { statefulResult: StatefulResult<AccountPreferencesModel> -> onStateUpdated() })
        // The occasion selector starts hidden; showDisclaimerHeader shows it when a disclaimer
        // applies.
        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout).setVisibility(View.GONE)
        view.findViewById<TextView>(R.id.store_occasion_title).setVisibility(View.VISIBLE)
        // Edit mode shows the change button and hides the start button, because submitting then
        // goes through the done item.
        requireView().findViewById<Button>(R.id.change_button).setVisibility(if (isEditOccasionMode) View.VISIBLE else View.GONE)
        requireView().findViewById<Button>(R.id.change_button).setOnClickListener {
            // Notifies the activity-scoped EditOccasionViewModel and marks the occasion as
            // modified, which arms the leave-page prompt.
            ViewModelProviders.of(requireActivity())[EditSelectedOccasionActivity.EditOccasionViewModel::class.java].onChangeRequested()
            storeOccasionViewModel.isModifiedLd.value = true
            fireChangeClickEvent()
        }
        requireView().findViewById<CtaButton>(R.id.start_order_button).setVisibility(if (isEditOccasionMode) View.GONE else View.VISIBLE)
        // Ignored while the progress bar is visible, which blocks a double submit.
        requireView().findViewById<CtaButton>(R.id.start_order_button).setOnClickListener {
            if (requireView().findViewById<ProgressBar>(R.id.progress).getVisibility() != View.VISIBLE) {
                trySubmitSelection()
                fireStartOrderClickEvent(getString(R.string.start_order))
            }
        }
        // The prompt is attached only while there are unsaved changes, and passing null removes
        // it.
        storeOccasionViewModel.isModifiedLd.observe(viewLifecycleOwner, Observer { changesMade ->
            setLeavePagePrompt(if (changesMade) discardChangesPrompt else null)
        })
        // Recomputes the start button whenever the selection-modified flag changes, using the
        // already loaded status or an empty list when there is none. An "ASAP Order" day enables
        // the button. Any other resolved day needs the flag set plus either a chosen time or no
        // times on that day.
        storeOccasionViewModel.isStoreSelectionModifiedLd.observe(viewLifecycleOwner, Observer { changesMade ->
            val selectedTimeSlot = TimeSlotSelector.findSelectionOrDefault(storeOccasionViewModel.stateLd.value?.selectedTimeSlot,
                viewModel.storeStatusLd.value?.successfulData?.timeSlots ?: emptyList())
            var isStartOrderEnabled =selectedTimeSlot?.day?.displayText.equals("ASAP Order")

                if (selectedTimeSlot  != null && !isStartOrderEnabled) {
                    isStartOrderEnabled = (changesMade && (selectedTimeSlot?.time != null || selectedTimeSlot?.day?.timeSlots!!.isEmpty()))
                }
            // For an "ASAP Order" day, the stored selection is replaced by a built one. It has day
            // text "ASAP Order", key "0", the first status day's times, and a null time.
            if(selectedTimeSlot?.day?.displayText == "ASAP Order"){
                val statusModel = viewModel.storeStatusLd.value?.successfulData
                val newSelectedTimeSlots = statusModel?.timeSlots?.get(0)?.timeSlots?.let { times ->
                    AvailableTimeSlot(
                        AvailableTimeSlotDay("ASAP Order","0",times),
                        null
                    )
                }
                storeOccasionViewModel.selectedTimeSlot = newSelectedTimeSlots
            }
            requireView().findViewById<CtaButton>(R.id.start_order_button).setEnabled(isStartOrderEnabled)
            views?.doneMenuItem?.setEnabled(isStartOrderEnabled)
                views?.doneMenuItem?.actionView?.setEnabled(isStartOrderEnabled)
            })
        // Selecting in-store updates both buttons' selected flags and backgrounds. It then reloads
        // slots for that type and reports the change to MenuRepository.
        requireView().findViewById<AppCompatImageButton>(R.id.inStorePickup).setOnClickListener {
            requireView().findViewById<AppCompatImageButton>(R.id.inStorePickup).setSelected(true)
            requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).setSelected(false)
            requireView().findViewById<AppCompatImageButton>(R.id.inStorePickup).setBackgroundResource(R.drawable.in_store_selected)
            requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).setBackgroundResource(R.drawable.curbside_unselected)
            carryOutType = "IN_STORE"
            getTimeSlots(CarryoutOccasion.IN_STORE)
            MenuRepository.get().setCarryOutTypeChanged(carryOutType.toString())

        }
        // Curbside counterpart of the in-store handler, with the selected and unselected roles
        // swapped.
        requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).setOnClickListener {
            requireView().findViewById<AppCompatImageButton>(R.id.inStorePickup).setSelected(false)
            requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).setSelected(true)
            requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).setBackgroundResource(R.drawable.curbside_selected)
            requireView().findViewById<AppCompatImageButton>(R.id.inStorePickup).setBackgroundResource(R.drawable.in_store_unselected)
            carryOutType = "CURBSIDE"
            getTimeSlots(CarryoutOccasion.CURBSIDE)
            MenuRepository.get().setCarryOutTypeChanged(carryOutType.toString())

        }

    }

    /**
     * Reloads status for one carryout type after a pickup button tap. The result does not replace
     * storeStatusLd. On success its fields are copied into the status object storeStatusLd already
     * holds, the selection is cleared and the spinners reset. On error the error panel replaces
     * the content and both submit controls are disabled.
     */
    private fun getTimeSlots(carryoutOccasionType: CarryoutOccasion){
        // The loading overlay is shown before anything else, and both the success and error
        // branches hide it again.
        requireView().findViewById<FrameLayout>(R.id.stores_screen_loading).setVisibility(View.VISIBLE)
        val stores = storeOccasionViewModel.storeDetailsLd.value?.successfulData ?: return
        stores.identifier?.let { identifier ->
            carryoutStatusLd?.removeObservers(viewLifecycleOwner)
            val statusLd = StoreRepository.getStoreStatusLd(
                identifier,
                storeOccasionViewModel.stateLd.value?.selectedOccasion,
                carryoutOccasionType
            )
            carryoutStatusLd = statusLd
            statusLd.observe(viewLifecycleOwner, Observer { result ->
                if (result is SuccessfulResult<StoreStatusModel>) {
                    val timeSlots = result.data?.timeSlots
                    timeSlots?.let { days ->
                        viewModel.stateLd.value?.selectedCarryoutType = carryoutOccasionType
                        // Mutating the held model does not make storeStatusLd notify its
                        // observers. This branch therefore refreshes the spinners and disclaimers
                        // itself.
                        viewModel.storeStatusLd.value?.successfulData?.let {
                            it.supportedCarryoutTypes = result.data.supportedCarryoutTypes
                            it.timeSlots = timeSlots
                            it.carryoutDisruptionDisclaimer = result.data.carryoutDisruptionDisclaimer
                            it.curbsideDisclaimerType = result.data.curbsideDisclaimerType
                            it.curbsideDisruptionDisclaimer = result.data.curbsideDisruptionDisclaimer
                            it.deliveryDisruptionDisclaimer = result.data.deliveryDisruptionDisclaimer
                            it.carryoutDisclaimerType = result.data.carryoutDisclaimerType
                            it.identifier = result.data.identifier
                            it.carryoutWaitTimeMinutes = result.data.carryoutWaitTimeMinutes
                            it.address = result.data.address
                            it.deliveryWaitTimeMinutes = result.data.deliveryWaitTimeMinutes
                            it.deliveryDisclaimerType = result.data.deliveryDisclaimerType
                        }
                        // The old selection belongs to the other type's slots, so it is cleared
                        // here and in MenuRepository with empty day and time keys.
                        storeOccasionViewModel.selectedTimeSlot = null
                        MenuRepository.get().setNewTimeSlot(NewTimeSlots("", ""))
                        // Resolved from a null stored selection against the newly loaded days.
                        val selectedTimeSlot = TimeSlotSelector.findSelectionOrDefault(
                            null, days
                        )
                        updateTimeSlotViews(selectedTimeSlot)
                        views?.timeSlotSpinnerManager?.reset()
                    }
                    // Clearing the flag makes its observer recompute the start button against the
                    // new slots.
                    storeOccasionViewModel.isStoreSelectionModifiedLd.value = false
                    requireView().findViewById<FrameLayout>(R.id.stores_screen_loading).setVisibility(View.GONE)
                    // Disclaimers are redrawn from the new type's status data.
                    showDisclaimerHeader(result.data)
                } else if(result is ErrorResult<StoreStatusModel>){
                    // The same message rule as onStateUpdated: a non-empty displayMessage,
                    // otherwise the generic text.
                    if (result.error.displayMessage!=null && result.error.displayMessage!!.isNotEmpty()) {
                        requireView().findViewById<TextView>(R.id.error_description).setText(result.error.displayMessage)
                    } else {
                        requireView().findViewById<TextView>(R.id.error_description).setText(R.string.generic_try_again_error_message)
                    }
                    requireView().findViewById<TextView>(R.id.error_title).setText(R.string.generic_sorry_error_title)
                    requireView().findViewById<FrameLayout>(R.id.stores_screen_loading).setVisibility(View.GONE)
                    requireView().findViewById<Group>(R.id.parent_group_layout).setVisibility(View.GONE)
                    requireView().findViewById<LinearLayout>(R.id.delivery_error_state).setVisibility(View.VISIBLE)
                    requireView().findViewById<CtaButton>(R.id.start_order_button).setEnabled(false)
                    views?.doneMenuItem?.setEnabled(false)
                    views?.doneMenuItem?.actionView?.setEnabled(false)
                }
            })
        }
    }

    /**
     * Sets the disruption messages, occasion selector and time details from the disclaimer type of
     * the selected pickup type, and only for pageType 0. The in-store block reads
     * carryoutDisclaimerType and the curbside block reads curbsideDisclaimerType. If both buttons
     * are selected, both blocks run, and the curbside block's settings are applied last.
     */
    private fun showDisclaimerHeader(status:StoreStatusModel){
        val pageType = CarryoutStoreDetailsFragmentArgs.fromBundle(requireArguments()).pageType
        if (pageType == 0) {
            if(requireView().findViewById<AppCompatImageButton>(R.id.inStorePickup).isSelected) {
                when (status.carryoutDisclaimerType) {
                    // Coming-soon, closed and unavailable types show the selector with its
                    // carryout, delivery and separator controls hidden, and remove the time
                    // details.
                    DisclaimerType.COMING_SOON_MESSAGE, DisclaimerType.CLOSED_MESSAGE, DisclaimerType.UNAVAILABLE_MESSAGE, DisclaimerType.UNAVAILABLE -> {
                        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<View>(R.id.fulfillment_time_details)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ImageButton>(R.id.carryout_button)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ImageButton>(R.id.delivery_button)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ImageView>(R.id.or_separator)
                            .setVisibility(View.GONE)
                        // With curbside selected only the curbside message is shown. Otherwise the
                        // carryout and delivery messages are shown together.
                        if (requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).isSelected) {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setTextOrHide(status.curbsideDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setMovementMethod()
                        } else {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setTextOrHide(status.carryoutDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setMovementMethod()
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setTextOrHide(status.deliveryDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setMovementMethod()
                        }
                        // The container's visibility is computed from the three texts after
                        // setTextOrHide has run on them, so it reflects their final state.
                        requireView().findViewById<LinearLayout>(R.id.disruption_messages_container)
                            .setVisibility(
                                if (requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).isVisible || requireView().findViewById<TextView>(
                                        R.id.carryout_disruption_message_text
                                    ).isVisible || requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).isVisible
                                )
                                    View.VISIBLE
                                else View.GONE
                            )
                    }

                    // NO_ASAP shows the messages and keeps the time details when slots exist. The
                    // selector ends up visible only if at least one message text is visible, which
                    // replaces the VISIBLE set first.
                    DisclaimerType.NO_ASAP -> {

                        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<ImageButton>(R.id.carryout_button)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ImageButton>(R.id.delivery_button)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ImageView>(R.id.or_separator)
                            .setVisibility(View.GONE)
                        if (requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).isSelected) {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setTextOrHide(status.curbsideDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setMovementMethod()
                        } else {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setTextOrHide(status.carryoutDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setMovementMethod()
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setTextOrHide(status.deliveryDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setMovementMethod()
                        }
                        requireView().findViewById<LinearLayout>(R.id.disruption_messages_container)
                            .setVisibility(
                                if (requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).isVisible || requireView().findViewById<TextView>(
                                        R.id.carryout_disruption_message_text
                                    ).isVisible || requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).isVisible
                                )
                                    View.VISIBLE
                                else View.GONE
                            )
                        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout)
                            .setVisibility(
                                if (requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).isVisible || requireView().findViewById<TextView>(
                                        R.id.carryout_disruption_message_text
                                    ).isVisible || requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).isVisible
                                )
                                    View.VISIBLE
                                else View.GONE
                            )
                        requireView().findViewById<View>(R.id.fulfillment_time_details)
                            .setVisibility(if (status.timeSlots.isEmpty()) View.GONE else View.VISIBLE)
                    }
                    // SpecialDay matches NO_ASAP, except that the selector stays visible whatever
                    // the messages show.
                    DisclaimerType.SpecialDay -> {
                        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout).setVisibility(View.VISIBLE)
                        requireView().findViewById<ImageButton>(R.id.carryout_button).setVisibility(View.GONE)
                        requireView().findViewById<ImageButton>(R.id.delivery_button).setVisibility(View.GONE)
                        requireView().findViewById<ImageView>(R.id.or_separator).setVisibility(View.GONE)
                        if (requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).isSelected) {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).setTextOrHide(status.curbsideDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).setMovementMethod()
                        } else {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).setTextOrHide(status.carryoutDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).setMovementMethod()
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).setTextOrHide(status.deliveryDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).setMovementMethod()
                        }
                        requireView().findViewById<LinearLayout>(R.id.disruption_messages_container).setVisibility(
                            if (requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).isVisible || requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).isVisible || requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).isVisible)
                                View.VISIBLE
                            else View.GONE
                        )
                        requireView().findViewById<View>(R.id.fulfillment_time_details).setVisibility(if (status.timeSlots.isEmpty()) View.GONE else View.VISIBLE)
                    }
                    else -> {
                        // Any other type, including null, hides the selector and shows the time
                        // details only when slots exist.
                        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout).setVisibility(View.GONE)
                        requireView().findViewById<View>(R.id.fulfillment_time_details).setVisibility(if (status.timeSlots.isEmpty()) View.GONE else View.VISIBLE)
                    }
                }
            }
            // Applies the same rules as the in-store block, but with the curbside disclaimer type.
            if(requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).isSelected) {
                when (status.curbsideDisclaimerType) {
                    DisclaimerType.COMING_SOON_MESSAGE, DisclaimerType.CLOSED_MESSAGE, DisclaimerType.UNAVAILABLE_MESSAGE, DisclaimerType.UNAVAILABLE -> {
                        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<View>(R.id.fulfillment_time_details)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ImageButton>(R.id.carryout_button)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ImageButton>(R.id.delivery_button)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ImageView>(R.id.or_separator)
                            .setVisibility(View.GONE)
                        if (requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).isSelected) {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setTextOrHide(status.curbsideDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setMovementMethod()
                        } else {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setTextOrHide(status.carryoutDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setMovementMethod()
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setTextOrHide(status.deliveryDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setMovementMethod()
                        }
                        requireView().findViewById<LinearLayout>(R.id.disruption_messages_container)
                            .setVisibility(
                                if (requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).isVisible || requireView().findViewById<TextView>(
                                        R.id.carryout_disruption_message_text
                                    ).isVisible || requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).isVisible
                                )
                                    View.VISIBLE
                                else View.GONE
                            )
                    }

                    DisclaimerType.NO_ASAP -> {

                        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<ImageButton>(R.id.carryout_button)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ImageButton>(R.id.delivery_button)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ImageView>(R.id.or_separator)
                            .setVisibility(View.GONE)
                        if (requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).isSelected) {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setTextOrHide(status.curbsideDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setMovementMethod()
                        } else {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setTextOrHide(status.carryoutDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text)
                                .setMovementMethod()
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setTextOrHide(status.deliveryDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text)
                                .setMovementMethod()
                        }
                        requireView().findViewById<LinearLayout>(R.id.disruption_messages_container)
                            .setVisibility(
                                if (requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).isVisible || requireView().findViewById<TextView>(
                                        R.id.carryout_disruption_message_text
                                    ).isVisible || requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).isVisible
                                )
                                    View.VISIBLE
                                else View.GONE
                            )
                        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout)
                            .setVisibility(
                                if (requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).isVisible || requireView().findViewById<TextView>(
                                        R.id.carryout_disruption_message_text
                                    ).isVisible || requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).isVisible
                                )
                                    View.VISIBLE
                                else View.GONE
                            )
                        requireView().findViewById<View>(R.id.fulfillment_time_details)
                            .setVisibility(if (status.timeSlots.isEmpty()) View.GONE else View.VISIBLE)
                    }
                    DisclaimerType.SpecialDay -> {
                        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout).setVisibility(View.VISIBLE)
                        requireView().findViewById<ImageButton>(R.id.carryout_button).setVisibility(View.GONE)
                        requireView().findViewById<ImageButton>(R.id.delivery_button).setVisibility(View.GONE)
                        requireView().findViewById<ImageView>(R.id.or_separator).setVisibility(View.GONE)
                        if (requireView().findViewById<AppCompatImageButton>(R.id.curbsidePickup).isSelected) {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).setTextOrHide(status.curbsideDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).setMovementMethod()
                        } else {
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).setTextOrHide(status.carryoutDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).setMovementMethod()
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).setTextOrHide(status.deliveryDisruptionDisclaimer)
                            requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).setMovementMethod()
                        }
                        requireView().findViewById<LinearLayout>(R.id.disruption_messages_container).setVisibility(
                            if (requireView().findViewById<TextView>(R.id.curbside_disruption_message_text).isVisible || requireView().findViewById<TextView>(R.id.carryout_disruption_message_text).isVisible || requireView().findViewById<TextView>(R.id.delivery_disruption_message_text).isVisible)
                                View.VISIBLE
                            else View.GONE
                        )
                        requireView().findViewById<View>(R.id.fulfillment_time_details).setVisibility(if (status.timeSlots.isEmpty()) View.GONE else View.VISIBLE)
                    }
                    else -> {
                        // Any other curbside disclaimer type hides the selector; the time details
                        // follow whether slots exist.
                        requireView().findViewById<LinearLayout>(R.id.occasion_selector_layout).setVisibility(View.GONE)
                        requireView().findViewById<View>(R.id.fulfillment_time_details).setVisibility(if (status.timeSlots.isEmpty()) View.GONE else View.VISIBLE)
                    }
                }
            }
        }
    }



    /**
     * Returns the date-and-time title; onCreate may replace it through setNavTitle.
     */
    override fun getInitialNavTitle(): String = getString(R.string.select_date_and_time)

    /**
     * Every analytics event here uses the "Locations Detail" screen name. This one logs the change
     * action under the pickup_order label.
     */
    private fun fireChangeClickEvent() {
        val action = getString(R.string.change)
        Analytics.logEvent(ButtonClickEvent("Locations Detail", action, getString(R.string.pickup_order)))
    }
    private fun firePhoneClickEvent() {
        val action = "Call Store"
        Analytics.logEvent(ButtonClickEvent("Locations Detail", action, "PhoneCall"))
    }
    private fun fireAddressClickEvent() {
        val action = "directions"
        Analytics.logEvent(ButtonClickEvent("Locations Detail", action, "directions"))
    }

    /**
     * Logs the title of the tapped control, start_order or done, with the order navigation label.
     */
    private fun fireStartOrderClickEvent(startButtonTitle: String) {
        Analytics.logEvent(
            ButtonClickEvent(
                "Locations Detail",
                startButtonTitle,
                getString(R.string.navigation_label_order)
            )
        )
    }

    companion object {
        private const val FRAG_TAG_ERROR = "errorDialog"
        private const val FRAG_TAG_WARNING = "warning_dialog"
        /**
         * Entry that onStateUpdated filters out of the status's supported carryout types before
         * counting them.
         */
        private const val NONE = "NONE"
        private val TAG: String = CarryoutStoreDetailsFragment::class.java.simpleName
        /**
         * Builds the fragment with pageType in its navigation-args bundle. onCreate and
         * showDisclaimerHeader read it back from that same bundle.
         */
        fun newInstance(pageType: Int): CarryoutStoreDetailsFragment {
            val args: Bundle = CarryoutStoreDetailsFragmentArgs.Builder(pageType).build().toBundle()
            val fragment = CarryoutStoreDetailsFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
    /**
     * Shown when the cart update fails. The positive button leads to the menu and the negative one
     * to store selection. The dialog is added to the child fragment manager under
     * "warning_dialog".
     */
    private fun showErrorDialog() {
        val message = getString(R.string.out_of_stock_error_message)
        val dialog = AlertDialogFragment.newInstance(
            message,
            null,
            getString(R.string.menu),
            getString(R.string.change_store)
        )
        dialog.setListener(warningDialogListener)
        dialog.show(childFragmentManager, "warning_dialog")
    }
    private val warningDialogListener: AlertDialogFragment.AlertDialogListener =
        object:AlertDialogFragment.AlertDialogListener{
            override fun onPositiveClick() {
                // Goes to the menu root, reports RESULT_OK to the activity's caller, then closes
                // the activity.
                OrderLogic.navigateToDeepLinkTarget(requireActivity(), DeepLinkTarget.MenuRootTarget)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            override fun onNegativeClick() {
                // Opens store selection for the carryout occasion. The intent is built on the
                // application context. CLEAR_TOP closes any activities above an existing instance
                // of the target in its task.
                val args = SelectStoreOccasionActivityArgs.Builder(
                    Occasion.Carryout.toString(),
                   null,
                    0
                ).build().toBundle()
                val intent = Intent(appContext, SelectStoreOccasionActivity::class.java)
                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtras(args)
                startActivity(intent)
            }

            // Dismissing the dialog leaves the screen unchanged.
            override fun onDismiss() = Unit
        }

}
