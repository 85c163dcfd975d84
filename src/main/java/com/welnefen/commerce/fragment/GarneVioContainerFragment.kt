/*
 * Hosts the guided selling flow for deals. It routes the user on to the guided selling menu,
 * either directly or after checking a deal that came from a deep link. onViewCreated must run
 * first: it sets up the view models the later callbacks depend on, and it reads the navigation
 * arguments, which may be this fragment's own or wrapped inside the activity's arguments. For a
 * deep link, each successful store result reloads the deal list, and each deal list update re-runs
 * checkDealValidity. That check either navigates on to the menu or shows a dialog that cannot be
 * cancelled, whose buttons open the deals list, change the occasion, or close the activity.
 */
package com.welnefen.commerce.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.GarneVioActivityArgs
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.order.DealsOrderFragment
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.myprofile.BaseProfileFragment
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.dialog.AlertDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The Guided Selling experience entry point
 */
class GarneVioContainerFragment : BaseProfileFragment() {

    /**
     * Activity-scoped, so the deal list is shared with other fragments in the same activity; it is
     * assigned in onViewCreated before any observer can call checkDealValidity.
     */
    private lateinit var dealsViewModel: DealsOrderFragment.DealsViewModel

    /**
     * Built lazily because getString needs the fragment to be attached, so it must not be used
     * before onViewCreated.
     */
    private val discardChangesPrompt by lazy {
        LeavePagePrompt(
            101,
            getString(R.string.hold_on_alert_title),
            getString(R.string.hold_on_alert_message),
            getString(R.string.leave_deal),
            getString(R.string.add_item)
        )
    }

    /**
     * Handles the choice made in the dialog shown when the requested deal is no longer
     * available at the selected store.
     */
    private val alertDialogListener = object : AlertDialogFragment.AlertDialogListener {
        // Opens the deals list through the deep link target and then closes this activity.
        override fun onPositiveClick() {
            OrderLogic.navigateToDeepLinkTarget(
                requireActivity(),
                DeepLinkTarget.DealsTarget
            )
            activity?.finish()
        }

        // Keeps the activity open and moves to the occasion editing destination.
        override fun onNegativeClick() {
            findNavController().navigate(R.id.nav_edit_selected_occasion)
        }

        override fun onDismiss() {
            activity?.finish()
        }
    }

    /**
     * Acts only once the deal list has loaded successfully and an order has started, so repeated
     * deal list updates are harmless. For example, with loaded codes [A, B], a requested B
     * navigates on with the arguments, while a requested C shows the dialog.
     */
    private fun checkDealValidity() {
        val successfulData = dealsViewModel.dealsListLd.value?.successfulData
        // Uses the bundle as-is if it parses as this fragment's arguments; otherwise it unwraps
        // the activity's fragmentArgs, which may be null.
        val dealArgs = arguments?.let {
            try {
                GarneVioContainerFragmentArgs.fromBundle(it)
                it
            } catch (e: Exception) {
                GarneVioActivityArgs.fromBundle(it).fragmentArgs
            }
        }
        // If no arguments are found, currentDeal is null and only a deal whose code is also null
        // would match.
        val currentDeal = dealArgs?.let { GarneVioContainerFragmentArgs.fromBundle(it).dealCode }
        if (successfulData != null && CartRepository.instance.isOrderStarted()) {
            val isCurrentDealAvailable = successfulData.any { it.dealCode == currentDeal }
            if (isCurrentDealAvailable) {
                findNavController().navigate(R.id.nav_plp_guided_selling_menu, dealArgs)
            } else {
                AlertDialogFragment.newInstance(
                    appResources.getString(R.string.deal_unavailable),
                    positiveButtonText = appResources.getString(R.string.view_deals),
                    negativeButtonText = appResources.getString(R.string.change_store)
                ).apply {
                    setListener(alertDialogListener)
                    // The back button and outside touches cannot close the dialog, so the user has
                    // to pick one of its buttons.
                    isCancelable = false
                }.show(childFragmentManager, FRAG_TAG_DEAL_UNAVAILABLE)
            }
        }
    }

    private lateinit var occasionSelectorViewModel: OccasionSelectorFragment.OccasionSelectorViewModel
    private lateinit var popupViewModel: OccasionSelectorFragment.PopupViewModel

    /**
     * Closes any dialog found under TAG, then consumes the response; only a value of 1 clears
     * GarneVioRepository and finishes the activity, and any other result leaves the page open.
     */
    override fun onLeavePagePromptResponse(requestCode: Int, response: ConsumableData<Int>) {

        (childFragmentManager.findFragmentByTag(TAG) as? AlertDialogFragment)?.dismiss()

        when (response.tryConsume()) {
            1 -> {
                GarneVioRepository.instance.clear()
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_guided_selling_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The occasion selector model belongs to this fragment, while the popup and deals models
        // are shared through the activity.
        occasionSelectorViewModel =
                ViewModelProviders.of(this).get(OccasionSelectorFragment.OccasionSelectorViewModel::class.java)

        popupViewModel =
                ViewModelProviders.of(requireActivity()).get(OccasionSelectorFragment.PopupViewModel::class.java)

        val dealsViewModel: DealsOrderFragment.DealsViewModel = ViewModelProviders.of(requireActivity())
                .get(DealsOrderFragment.DealsViewModel::class.java)

        this.dealsViewModel = dealsViewModel

        // Mode 1 hides the blocking view and the occasion header. Mode 0 shows the blocking view
        // and, after a 500 ms delay, asks for the popup; any other value changes nothing.
        occasionSelectorViewModel.modeLd.observe(viewLifecycleOwner, Observer { mode ->
            if (mode == 1) {
                requireView().findViewById<View>(R.id.block_view).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.occasion_selector_header).visibility = View.GONE
            } else if (mode == 0) {
                requireView().findViewById<View>(R.id.block_view).visibility = View.VISIBLE
                launch {
                    delay(500)
                    popupViewModel.requestPopup()
                }
            }
        })

        // The arguments are either this fragment's own or wrapped in the activity's fragment arguments
        val fromDeepLink = this.arguments?.let {
            try {
                GarneVioContainerFragmentArgs.fromBundle(it).fromDeepLink
            } catch (e: Exception) {
                val argsFromActivity = GarneVioActivityArgs.fromBundle(it)
                argsFromActivity.fragmentArgs?.let { fargs ->
                    GarneVioContainerFragmentArgs.fromBundle(fargs).fromDeepLink
                }
            }
        }
        // A null flag, from missing or unwrapped-to-null arguments, takes the non-deep-link path.
        if (fromDeepLink == true) {
            dealsViewModel.dealsListLd.observe(viewLifecycleOwner, Observer { checkDealValidity() })
            val orderModel = CartRepository.instance.lastStableOrderLd.value?.successfulData
            val occasion = orderModel?.orderFulfillment?.occasion

            // Each successful store result with a code other than "0" reloads deals for that store
            // and the last stable order's occasion. This updates dealsListLd, which re-runs
            // checkDealValidity.
            MenuRepository.get().storeIdLd.observe(viewLifecycleOwner, Observer {
                if (it is SuccessfulResult) {
                    val storeCode = it.data.code
                    if (storeCode != "0" ) {
                        dealsViewModel.dealsListLd.loadDealList(storeCode, occasion)
                    }
                }
            })
        } else {
            // Leaving the page from now on asks the user to confirm first.
            setLeavePagePrompt(discardChangesPrompt)

            // Continue to the guided selling menu with the fragment arguments passed to the activity
            this.arguments?.let {
                val gsArgs = GarneVioActivityArgs.fromBundle(it)

                val fragmentArgs = gsArgs.fragmentArgs
                findNavController().navigate(R.id.nav_plp_guided_selling_menu, fragmentArgs)
            }
        }
    }

    override fun getInitialNavTitle(): String = getString(R.string.navigation_label_deals)

    companion object {
        // Key used to find the dialog that is dismissed in onLeavePagePromptResponse.
        val TAG: String = GarneVioContainerFragment::class.java.simpleName
        const val ARG_FROM_DEEP_LINK = "fromDeepLink"
        private const val FRAG_TAG_DEAL_UNAVAILABLE = "WARNING_DIALOG"
    }
}
