/*
 * Decides whether to forward to the real guided-selling screen, block this page, or send the user
 * to pick an occasion. When the navigation arguments carry an occasion, it raises the shared flag
 * and watches the store load result. Each usable result sets fulfillmentType and a pickup type,
 * then goes to routeFulfillment, which compares them with the requested occasion at most once per
 * view model. Without that argument, it only waits for the occasion selector to report SHOW and
 * then navigates. A separate flag observer either navigates or shows the block view and fires a
 * popup event after 500 ms.
 */
package com.welnefen.commerce.ui.order.garnevio.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.checkout.OrderModel
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseOptOutFragment
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.databinding.FragmentGarneVioContainerBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.ui.order.deals.viewmodel.DealsViewModel
import com.welnefen.commerce.ui.order.occasion.occasionselection.OccasionVisibility
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import com.welnefen.commerce.viewmodel.EventViewModel
import store.finder.Occasion
import store.finder.PickupType
import garnevio.viewmodel.FlagViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.OccasionSelectionViewModel
import java.util.Locale

class GarneVioContainerFragment : BaseOptOutFragment() {


    /**
     * Navigation arguments rather than a view model; a non-null occasion picks the order-state
     * path in onViewCreated and is the requested value checked in routeFulfillment.
     */
    private val occasionViewModel: GarneVioContainerFragmentArgs by navArgs()
    /**
     * Activity-scoped, so the flag set here is shared with other fragments of the same activity.
     */
    private val fulfillmentViewModel: FlagViewModel by activityViewModels()
    private lateinit var occasionSelectorViewModel: OccasionSelectionViewModel
    private lateinit var popupViewModel: EventViewModel
    private lateinit var dealsViewModel: DealsViewModel
    /**
     * Set to the "In Progress" text once that state is seen, so that a later "null" state is still
     * handled instead of ignored.
     */
    private var orderStatus: String? = null
    /**
     * Assigned only from a loaded order's fulfillment value; onFulfillmentChanged uses it to
     * choose between navigating and blocking.
     */
    private var fulfillmentType: Occasion? = null

    /**
     * Lazy because getString needs an attached context; it is built on first use, when the
     * fragment is about to navigate away.
     */
    private val navigationConfig by lazy {
        LeavePagePrompt(
            requestCode = 101,
            title = getString(R.string.leave_guided_selling_app_bar_title),
            message = getString(R.string.leave_app_bar_msg),
            leaveButtonText = getString(R.string.leave_app_bar_pos_cta),
            stayButtonText = getString(R.string.leave_app_bar_neg_cta)
        )
    }



    private lateinit var garneVioContainerFragmentBinding: FragmentGarneVioContainerBinding

    override fun getTitle(): String = getString(R.string.guided_selling_app_bar_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        garneVioContainerFragmentBinding = FragmentGarneVioContainerBinding.inflate(inflater, container, false)
        return garneVioContainerFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selector is scoped to this fragment, so its shown-once state survives re-creation of
        // this fragment's view only; the popup and deals view models are shared at activity level.
        occasionSelectorViewModel = ViewModelProvider(this)[OccasionSelectionViewModel::class.java]
        popupViewModel = ViewModelProvider(requireActivity())[EventViewModel::class.java]
        dealsViewModel = ViewModelProvider(requireActivity())[DealsViewModel::class.java]
        // Set up observers
        if (occasionViewModel.occasion!= null) {
            // The flag is raised before its observer is registered below, so that observer
            // receives it once the view lifecycle starts.
            fulfillmentViewModel.setFlag(true)
            observeOrderState()
        } else{
            val binding = garneVioContainerFragmentBinding
            occasionSelectorViewModel.observeOccasion().observe(viewLifecycleOwner) { state ->
                onOccasionStateChanged(binding, this, state)
            }
        }

        fulfillmentViewModel.flagLiveData.observe(viewLifecycleOwner) { fulfillmentFlag ->
            onFulfillmentChanged(this, fulfillmentFlag)

        }
    }

    private fun observeOrderState() {
        occasionSelectorViewModel.storeLoad.observe(viewLifecycleOwner) { state ->
            onOrderStateChanged(this, state)

        }
    }

    private fun onOrderStateChanged(
        fragment: GarneVioContainerFragment,
        state: LoadResult<OrderModel>?
    ) {
        when{
            // States are matched by their text. A null state stringifies to "null", which is
            // skipped unless an "In Progress" state came before it.
            state.toString() == "In Progress" -> {
                fragment.orderStatus = state.toString()
                return
            }
            !fragment.orderStatus.equals("In Progress") && state.toString() == "null" -> return
        }
        val orderModel = state?.valueOrNull
        val storeDetails = orderModel?.orderFulfillmentValue
        // With no fulfillment data, both arguments are null, so routeFulfillment either shows the
        // block view or starts occasion selection.
        if(storeDetails==null) {
            fragment.routeFulfillment(null, null)
            return
        }else{
            fragment.fulfillmentType = storeDetails.occasion
        }
        // Any carry-out type other than the two exact upper-case strings maps to null, so it never
        // satisfies the IN_STORE or CURBSIDE checks.
        val pickupType = when (storeDetails.carryOutType) {
            "CURBSIDE" -> PickupType.CURBSIDE
            "IN_STORE" -> PickupType.IN_STORE
            else ->null
        }
        fragment.routeFulfillment(fragment.fulfillmentType,pickupType = pickupType)

    }

    private fun onOccasionStateChanged(
        binding: FragmentGarneVioContainerBinding,
        fragment: GarneVioContainerFragment,
        state: OccasionVisibility?
    ) {
        // Only SHOW acts; any other value, or null, leaves the view unchanged.
        if (state == OccasionVisibility.SHOW) {
            binding.blockView.visibility = View.GONE
            binding.occasionSelectorHeader.visibility = View.GONE
            // The leave-page prompt is assigned before navigating on. Navigation reuses this
            // fragment's arguments and is skipped when there are none.
            fragment.navItem = fragment.navigationConfig
            fragment.arguments?.let {
                fragment.findNavController().navigate(
                    R.id.action_garneVioFragment_to_garneVioRealFragment, it
                )
            }
        }
    }

    private fun onFulfillmentChanged(
        fragment: GarneVioContainerFragment,
        flagChange: Boolean?
    ) {
        val binding = fragment.garneVioContainerFragmentBinding
        // fulfillmentType is set only by onOrderStateChanged, so if the flag arrives before any
        // order state, this branch shows the block view instead of navigating.
        if (fragment.fulfillmentType != null) {
            binding.blockView.visibility = View.GONE
            binding.occasionSelectorHeader.visibility = View.GONE
            fragment.navItem = fragment.navigationConfig
            fragment.arguments?.let {
                fragment.findNavController()
                    .navigate(R.id.action_garneVioFragment_to_garneVioRealFragment, it)
            }
        } else {
            binding.blockView.visibility = View.VISIBLE
            // The 500 ms delay lets the block view show before the popup event fires.
            fragment.launch {
                delay(500)
                fragment.popupViewModel.triggerEvent()
            }
        }
    }

    private fun showBlockView() {
        garneVioContainerFragmentBinding.blockView.visibility = View.VISIBLE
        launch {
            delay(500)
            popupViewModel.triggerEvent()
        }
    }

    private fun routeFulfillment(
        fulfillmentValue: Occasion?,
        pickupType: PickupType?
    ) {
        val occasionValue = occasionViewModel.occasion
        // Runs at most once per selector view model, and only when an occasion argument exists;
        // later order states are ignored after the first.
        if (!occasionSelectorViewModel.isShownOnce && occasionValue != null) {
            occasionSelectorViewModel.setShownOnce(true)

            // Example: occasion "curbside" with pickup CURBSIDE is valid; a non-null fulfillment
            // then navigates, while a null one shows the block view.
            if (isFulfillmentValid(fulfillmentValue, occasionValue, pickupType)) {
                if (fulfillmentValue == null) {
                    showBlockView()
                } else {
                    showMainContent()
                }
            } else {
                // Example: "delivery" with a Carryout fulfillment fails the check and opens
                // selection for Delivery with no title. Any other failing value opens Carryout and
                // passes the raw value as its title.
                if (occasionValue.equals("DELIVERY", ignoreCase = true)) {
                    startOccasionSelection(Occasion.Delivery, null)
                } else {
                    //Default to carryout
                    startOccasionSelection(Occasion.Carryout, occasionValue)
                }
            }
        }
    }

    private fun isFulfillmentValid(
        fulfillmentValue: Occasion?,
        occasionValue: String,
        pickupType: PickupType?
    ): Boolean {
        // Branches are tried in order. Any occasion outside IN_STORE, CURBSIDE and DELIVERY, in
        // any case, is valid whatever was loaded.
        return when {
            // Occasions other than in-store, curbside and delivery need no check
            !(occasionValue.equals("IN_STORE", ignoreCase = true) ||
                occasionValue.equals("CURBSIDE", ignoreCase = true) ||
                occasionValue.equals("DELIVERY", ignoreCase = true)) -> true

            occasionValue.equals(
                "DELIVERY",
                ignoreCase = true
            ) && fulfillmentValue == Occasion.Delivery -> true

            occasionValue.equals(
                "IN_STORE",
                ignoreCase = true
            ) && pickupType?.name == "IN_STORE" -> true

            // Example: occasion "Curbside" becomes "CURBSIDE" after uppercasing and is valid only
            // when the pickup type is CURBSIDE.
            occasionValue.uppercase(Locale.ROOT) == "CURBSIDE" && pickupType?.name == "CURBSIDE" -> true

            else -> false
        }
    }

    private fun startOccasionSelection(fulfillment: Occasion, occasionValue: String?) {
        // Opens the selection activity in select mode with no store identifier; its result comes
        // back under REQUEST_CODE_OCCASION.
        val intent = Intent(activity, SelectStoreOccasionActivity::class.java).apply {
            putExtras(
                SelectStoreOccasionActivityArgs(
                    occasionName = fulfillment.name,
                    storeIdentifier = null,
                    mode = SelectStoreOccasionActivity.MODE_SELECT,
                    occasionTitle = occasionValue
                ).toBundle()
            )
        }
        startActivityForResult(intent, REQUEST_CODE_OCCASION)
    }

    private fun showMainContent() {
        garneVioContainerFragmentBinding.blockView.visibility = View.GONE
        garneVioContainerFragmentBinding.occasionSelectorHeader.visibility = View.GONE
        navItem = navigationConfig
        arguments?.let {
            findNavController().navigate(
                R.id.action_garneVioFragment_to_garneVioRealFragment, it
            )
        }

    }

    /**
     * The tagged alert is looked up in the child fragment manager and dismissed if it is there. A
     * taken value of 1 resets the shared repository and closes the host activity.
     */
    override fun onResponse(
        id: Int,
        response: OneShot<Int>
    ) {
        val fragmentByTag =
            childFragmentManager.findFragmentByTag(TAG)
        val alertFragment =
            if (fragmentByTag is AlertDialogFragment) fragmentByTag else null
        alertFragment?.dismiss()

        if (response.take() == 1) {
            GarneVioRepository.instance.reset()
            activity?.finish()
        }
    }

    companion object {
        /**
         * Tag used to find the alert dialog that onResponse dismisses.
         */
        val TAG: String = GarneVioContainerFragment::class.java.simpleName
        const val FROM_DEEP_LINK = "fromDeepLink"
        const val REQUEST_CODE_OCCASION = 500
    }

}
