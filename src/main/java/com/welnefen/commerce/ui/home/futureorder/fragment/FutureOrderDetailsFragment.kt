/*
 * Shows the details of a future order once the activity-scoped view model reports a loaded
 * summary. The view model is shared with the host activity, so this fragment displays whatever
 * summary that shared instance holds rather than loading its own. On view creation it wires the
 * summary list, the curbside-instructions list and the close button, then observes futureOrders.
 * Each SuccessState flows through bindOrder, which fills the summary list, styles the screen for
 * curbside, other carryout or delivery, and shows the age-restriction banner last. Loading and
 * error states are ignored, so earlier content stays on screen.
 */
package com.welnefen.commerce.ui.home.futureorder.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.futureorder.viewmodel.FutureOrderViewModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.CtaListBinding2
import com.welnefen.commerce.ui.checkout.adapter.CheckoutCurbsideInstructionsAdapter
import com.welnefen.commerce.ui.home.futureorder.adapter.FutureOrderSummaryAdapter
import com.welnefen.commerce.util.ExternalIntentHelper
import payment.FutureOrderSummaryResult
import store.finder.Occasion
import java.util.Locale

class FutureOrderDetailsFragment : BaseNavFragment() {
    override val pageName = "FutureOrderDetailsPage"
    override fun getTitle(): CharSequence? = null

    private lateinit var binding: CtaListBinding2
    private lateinit var futureOrderViewModel: FutureOrderViewModel
    private lateinit var rvAdapter: FutureOrderSummaryAdapter
    private lateinit var instructionsAdapter: CheckoutCurbsideInstructionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is keyed to requireActivity(), not this fragment, so the same instance and
        // its futureOrders data survive fragment recreation and are shared with the activity.
        futureOrderViewModel = ViewModelProvider(requireActivity()).get(FutureOrderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here because onViewCreated reads its views right after; the field is lateinit,
        // so any earlier access throws.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_future_order_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvAdapter = FutureOrderSummaryAdapter(requireActivity())

        binding.itemList.apply {
            adapter = rvAdapter
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(rvAdapter.createItemDecoration())
            addItemDecoration(rvAdapter.createSpacingDecoration())
            isNestedScrollingEnabled = false
        }

        instructionsAdapter = CheckoutCurbsideInstructionsAdapter(view.context)
        binding.includedList.list.apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            adapter = instructionsAdapter
        }
        // Finishes the whole host activity instead of navigating back within it.
        binding.actionButton.setOnClickListener {
            requireActivity().finish()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view gets fresh adapters and a fresh observer. Only SuccessState is bound;
        // other states leave the screen unchanged.
        futureOrderViewModel.futureOrders.observe(viewLifecycleOwner) { loadingState ->
            if (loadingState is SuccessState) {
                bindOrder(loadingState.data)
            }
        }
    }

    /**
     * Acts only when hasAgeRestrictedItems is exactly true. Null or false leaves the header's
     * visibility unchanged. isCarryout chooses between the carryout and delivery title and
     * message.
     */
    private fun showStatusBanner(hasAgeRestrictedItems: Boolean?, isCarryout: Boolean) {
        if (hasAgeRestrictedItems == true) {
            with(binding.includedHeader) {
                root.background = ContextCompat.getDrawable(
                    requireContext(), AppResources.DrawableRes.bg_future_order_banner
                )
                root.visibility = View.VISIBLE
                if (isCarryout) {
                    title.text = getString(AppResources.StringRes.future_order_carryout_banner_title)
                    txtBikeAvail.text =
                        getString(AppResources.StringRes.future_order_carryout_banner_message)
                } else {
                    title.text = getString(AppResources.StringRes.future_order_delivery_banner_title)
                    txtBikeAvail.text =
                        getString(AppResources.StringRes.future_order_delivery_banner_message)
                }
            }
        }
    }
    private fun updateRvItems(futureOrderSummary: FutureOrderSummaryResult) {
        this.rvAdapter.setDisplayModel(futureOrderSummary)
    }
    /**
     * The summary list is filled first. The carryout check then drives the icon, the CTA button,
     * the curbside list and the banner text, so every branch below depends on it.
     */
    private fun bindOrder(futureOrderSummary: FutureOrderSummaryResult) {
        updateRvItems(futureOrderSummary)
        // Both sides are lowercased with the default locale, so the match ignores case. A null
        // occasionType gives null, which never equals the string, so the order is handled as
        // delivery.
        val isCarryout = futureOrderSummary.occasionType?.lowercase(
            Locale.getDefault()) == Occasion.Carryout.toString().lowercase(Locale.getDefault())
        with(binding) {
            if (isCarryout) {
                ctaButton.visibility = View.GONE
                // An exact, case-sensitive match. Any other carryOutType, including null, gets the
                // plain carryout icon, and the instructions list keeps its layout visibility.
                if (futureOrderSummary.carryOutType == "CURBSIDE") {
                    includedList.root.visibility = View.VISIBLE

                    // A null tooltip list becomes an empty list, so the adapter always receives a
                    // list.
                    val toolTipMsg: List<String> = futureOrderSummary.curbsideToolTipMsg ?: listOf()
                    iconImage.background = ContextCompat.getDrawable(
                        requireContext(), AppResources.DrawableRes.bg_future_order_curbside
                    )
                    instructionsAdapter.submitInstructions(toolTipMsg, true)
                } else {
                    iconImage.background = ContextCompat.getDrawable(
                        requireContext(), AppResources.DrawableRes.bg_future_order_carryout
                    )
                }
            } else {
                // The button shows only when a tracking URL is present. The click listener is
                // still set when the URL is empty, but the button is hidden then.
                ctaButton.visibility = if (futureOrderSummary.thirdPartyDeliveryTrackingURL.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                ctaButton.setOnClickListener {
                    ExternalIntentHelper.openUrl(futureOrderSummary.thirdPartyDeliveryTrackingURL)
                }
                iconImage.background = ContextCompat.getDrawable(
                    requireContext(), AppResources.DrawableRes.bg_future_order_delivery
                )
            }
        }
        // Runs after the branch above so that it reuses the same isCarryout value for the banner
        // text.
        showStatusBanner(futureOrderSummary.hasAgeRestrictedItems, isCarryout)
    }
}
