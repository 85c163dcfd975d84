/*
 * Displays the chosen order occasion (carryout or delivery), the store's first address line and
 * the promise time, and mirrors store loading results into an activity-wide shared view model.
 * onCreate must obtain the view models before onViewCreated registers observers on them, and
 * binding only exists between onCreateView and onDestroyView. storeResult drives the visible text,
 * storeLoad drives the shared flags, and popup events show a drop-down popup that closes itself
 * after a delay. The continue button logs an analytics event and then navigates to the occasion
 * details screen.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.FrameContentBinding
import com.welnefen.commerce.databinding.TextOnlyAltBinding
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.navigation.PromptViewModel
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.order.occasion.occasionselection.OccasionVisibility
import com.welnefen.commerce.viewmodel.EventViewModel
import com.welnefen.commerce.viewmodel.SharedViewModel
import app.checkout.OrderModel
import app.format2.TextFormatters
import dagger.hilt.android.AndroidEntryPoint
import garnevio.viewmodel.FlagViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import store.finder.Occasion
import store.finder.PickupType
import viewmodel.OccasionSelectionViewModel
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class OccasionSelectorFragment : InjectedOccasionSelectorFragment() {
    
    private lateinit var viewModel: OccasionSelectionViewModel
    private lateinit var popupViewModel: EventViewModel
    private lateinit var navigationViewMutableLiveData: PromptViewModel
    private var binding: FrameContentBinding? = null
    private val orderViewModel: SharedViewModel by activityViewModels()
    private var popupWindow: PopupWindow? = null
    private val occasionViewModel: FlagViewModel by activityViewModels()
    /**
     * Set by both updateOrderUi and onOrderStateChanged, and published to adState by the latter.
     */
    private var fulfillmentType: Occasion? = null
    /**
     * Holds the last "In Progress" string and is only ever overwritten by another in-progress
     * value, so once set, every later result passes the check in onOrderStateChanged.
     */
    private var lastOrderState: String? = null

    private fun updateOrderUi(loadResult: LoadResult<OrderModel>?) {
        val model = loadResult?.valueOrNull
        // A missing value, fulfillment or storeInfo returns early and leaves the previously shown
        // text in place.
        val storeDetails = model?.orderFulfillmentValue ?: return
        val storeInfo = storeDetails.storeInfo ?: return

        val binding = requireBinding()

        fulfillmentType = storeDetails.occasion
        with(binding.contentBinding) {
            subtitle.text =
                when (storeDetails.occasion) {
                    Occasion.Carryout -> getString(R.string.carryout)
                    Occasion.Delivery -> getString(R.string.Delivery)
                }

            title.text = storeInfo.address.line1

            val promiseTime = storeDetails.promiseTime
            // A formatted value of "X | Y" yields promiseString "X" and promiseDay "Y". A value
            // with no bar leaves promiseDay null.
            val promiseTextLine1 = promiseTime.formatted?.split("|")
            val promiseString = promiseTextLine1?.firstOrNull()?.trim()
            val promiseDay = promiseTextLine1?.takeIf { it.size >= 2 }?.get(1)?.trim()
            val promiseEstimate = promiseTime.estimateMinutes

            val isAsap = promiseTime.now
            val date = promiseTime.calendar

            // Three display cases: ASAP shows the ASAP label, a calendar date hides this field in
            // favour of the date fields below, and otherwise the first part of the formatted text
            // is shown.
            total.setTextOrHide(
                when {
                    isAsap -> appContext.getString(R.string.ASAP)
                    date != null -> null
                    else -> promiseString
                }
            )
            // Hidden for ASAP; otherwise the calendar date formatted as day and month, or else the
            // second part of the formatted text.
            discount.setTextOrHide(
                when {
                    isAsap -> null
                    date != null -> TextFormatters.formatDayMonth(date)
                    else -> promiseDay
                }
            )
            note.let {
                // Visible exactly when the tax field below shows the minutes estimate.
                it.isVisible = isAsap && promiseEstimate != null
            }
            tax.setTextOrHide(
                when {
                    // When ASAP has no estimate, this falls through, so a calendar date still
                    // shows its time.
                    isAsap && promiseEstimate != null -> appContext.getString(
                        R.string.promise_minutes,
                        promiseEstimate,
                    )
                    date != null -> TextFormatters.formatTime(date)
                    else -> null
                }
            )
        }
    }

    private fun handleContinueClick(view: View) {
        trackOccasionAnalytics()

        findNavController().navigate(R.id.occasionDetailsFragment)
    }

    private fun handlePopupState(event: OneShot<Boolean>) {
        // Any result other than true, including false, dismisses the popup.
        when (event.take()) {
            true -> showPopupIfNecessary()
            else -> dismissPopup()
        }
    }

    /**
     * Shows the selected occasion layout only when [visibility] is [OccasionVisibility.SHOW].
     *
     * @param visibility Requested visibility of the layout
     */
    private fun updateSelectedLayout(visibility: OccasionVisibility) {
        requireBinding().contentBinding.container.isVisible = visibility == OccasionVisibility.SHOW
    }

    private fun onOrderStateChanged(loadResult: LoadResult<OrderModel>?) {

        // Remember an in-progress state; apply the result once loading was in progress or a value arrived.
        if (loadResult.toString() == IN_PROGRESS) {
            lastOrderState = loadResult.toString()
            return
        } else {
            // After an in-progress state, even a null result passes, which sets cartReady and
            // storeSelected false and clears loading.
            if (lastOrderState?.contains(IN_PROGRESS) == true || loadResult.toString() != NULL_STRING) {
                val storeDetails: CartRepository.StoreDetails? = loadResult?.valueOrNull?.orderFulfillmentValue
                // The search shows once the cart has loaded with a chosen store (and the member is signed in).
                orderViewModel.cartReady.value = loadResult is SuccessState
                orderViewModel.storeSelected.value = storeDetails?.storeInfo != null
                if (storeDetails == null) {
                    // Loading is only cleared here when no store details exist; otherwise it is
                    // left for other code.
                    orderViewModel.loading.value = false
                }
                if (storeDetails?.storeInfo != null) {
                    fulfillmentType = storeDetails.occasion
                    // Any carryOutType other than these two strings leaves selectedAd unchanged.
                    when (storeDetails.carryOutType) {
                        "CURBSIDE" -> {
                            orderViewModel.selectedAd = PickupType.CURBSIDE
                        }

                        "IN_STORE" -> {
                            orderViewModel.selectedAd = PickupType.IN_STORE
                        }
                    }
                    orderViewModel.adState.value = fulfillmentType
                }
            }
        }
    }

    private fun showPopupIfNecessary() {
        // The window is created with a null parent and anchored below the fragment's root view.
        if (popupWindow != null) return // prevent duplicates
        val binding = DataBindingUtil.inflate<TextOnlyAltBinding>(
            LayoutInflater.from(requireContext()), R.layout.store_selector_popup, null, false,
        )
        popupWindow = PopupWindow(
            binding.root,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
        // Show the popup below the fragment's view
        popupWindow?.showAsDropDown(view, 0, 0, Gravity.BOTTOM)

        // Announce the popup text for accessibility
        binding.textView.post {
            announceText(binding)
        }
        // The identity check stops an older timer from closing a newer popup. For example, if
        // popup A is shown at 0 s and dismissed at 1 s, and popup B is shown at 2 s, A's timer at
        // 4 s sees B and does nothing.
        val shownWindow = popupWindow
        launch {
            delay(POPUP_DELAY_MILLIS)
            if (popupWindow === shownWindow) dismissPopup()
        }
    }

    private fun announceText(binding: TextOnlyAltBinding) {
        binding.textView.announceForAccessibility(binding.textView.text)
    }

    private fun dismissPopup() {
        // The reference is cleared even when the window is no longer showing, so the duplicate
        // guard in showPopupIfNecessary lets a new popup open.
        popupWindow?.let { window ->
            if (window.isShowing) {
                window.dismiss()
            }
            popupWindow = null
        }
    }

    private fun trackOccasionAnalytics() {
        // The label is read from storeResult, not from the fulfillmentType field, which this local
        // shadows. No occasion logs a null label.
        val storeParams = viewModel.storeResult.value?.valueOrNull
        val value = storeParams?.orderFulfillmentValue
        val fulfillmentType = when (value?.occasion) {
            null -> null
            Occasion.Carryout -> getString(R.string.carryout_analytics_label)
            Occasion.Delivery -> getString(R.string.delivery_analytics_label)
        }
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                navigationViewMutableLiveData.inputText,
                getString(R.string.Continue2),
                fulfillmentType,
            ),
        )
    }

    /**
     * Throws outside the view lifecycle, that is, before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): FrameContentBinding = binding!!
    val occasionBinding: FrameContentBinding
        get() = requireBinding()

    private fun observeViewModel() {
        viewModel.storeResult.observe(viewLifecycleOwner, ::updateOrderUi)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This view model is scoped to the fragment, while the next two are scoped to the activity
        // and shared with its other screens.
        viewModel = ViewModelProvider(this)[OccasionSelectionViewModel::class.java]
        popupViewModel = ViewModelProvider(requireActivity())[EventViewModel::class.java]
        navigationViewMutableLiveData = ViewModelProvider(requireActivity())[PromptViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_occasion_selector, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is dismissed before the binding is dropped, because it is anchored to the view
        // being destroyed.
        dismissPopup()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add click listener to the continue button
        requireBinding().contentBinding.submitButton.setOnClickListener(::handleContinueClick)

        // Show or dismiss the popup as popup events arrive.
        popupViewModel.events.observe(viewLifecycleOwner, ::handlePopupState)

        // The observers are tied to viewLifecycleOwner, so they stop at onDestroyView and cannot
        // touch a null binding.
        viewModel.observeOccasion().observe(viewLifecycleOwner, Observer {
            updateSelectedLayout(it)
        })
        observeViewModel()
        viewModel.storeLoad.observe(viewLifecycleOwner) { onOrderStateChanged(it) }
        // loggedIn is true only when the value is exactly true; a null or failed state counts as
        // signed out.
        AccountRepository.getInstance().loggedInState.observe(viewLifecycleOwner) { orderViewModel.loggedIn.value = it.valueOrNull == true }
    }

    companion object {
        val TAG = OccasionSelectorFragment::class.java.simpleName
        /**
         * 4 seconds, that is, 4000 ms, before an unchanged popup closes itself.
         */
        private val POPUP_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(4)
        const val NULL_STRING = "null"
        const val IN_PROGRESS = "In Progress"
    }
}
