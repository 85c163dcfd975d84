package com.welnefen.commerce.ui.order.garnevio.fragment

import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.analytics.AddToCartEventModel
import com.welnefen.commerce.analytics.AnalyticsEvent
import com.welnefen.commerce.analytics.SfmcCartParam
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.remote.json.garnevio.request.GarneVioRedeemDealRequest
import garnevio.viewmodel.GarneVioPdpViewModel

class GarneVioPdpFragment : CommonPdpFragment() {

    private val args: GarneVioPdpFragmentArgs by navArgs()

    /**
     * Must be assigned before any dialog listener's onPositive runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GarneVioPdpViewModel

    /**
     * Stores the request, deal code and occasion on the view model before submitting, so they are
     * set when the submit runs; the cart sync event is logged after the submit call.
     */
    private fun submitRedeemDeal(request: GarneVioRedeemDealRequest,
                                  dealCode: String,
                                  occasion: String,
                                  event: AnalyticsEvent,
                                  cartParam: SfmcCartParam,
                                  addToCartEvent: AddToCartEventModel) {
        viewModel.apply {
            setRedeemDealRequest(request)
            setDealCode(dealCode)
            redeemDealOccasionArg = occasion
            submitRedeemDeal(request)
        }
        eventSyncHelper.logEventSyncCart(
            event = event,
            addToCartEvent = addToCartEvent,
            from = FilterCategory.EVENT.key,
            cart = cartParam
        )
    }

    /**
     * Positive re-submits the deal with the captured arguments, negative dismisses the dialog,
     * neutral does nothing.
     */
    class RedeemDealDialogListener internal constructor(
        private val dialog: AlertDialogFragment,
        private val pdpFragment: GarneVioPdpFragment,
        private val request: GarneVioRedeemDealRequest,
        private val dealCode: String,
        private val occasion: String,
        private val event: AnalyticsEvent,
        private val cartParam: SfmcCartParam,
        private val addToCartEvent: AddToCartEventModel
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            // A nested class can still reach the fragment's private viewModel and submitRedeemDeal
            // through the passed-in instance.
            with(pdpFragment) {
                // postValue applies the false value later on the main thread, not at once.
                viewModel.loadingState.postValue(false)
                submitRedeemDeal(request, dealCode, occasion, event, cartParam, addToCartEvent)
            }

        }

        override fun onDismiss() = Unit

        override fun onNegativeClick() {
            dialog.dismiss()
        }
    }

    class RedeemDealRetryDialogListener internal constructor(
        private val dialog: AlertDialogFragment,
        private val pdpFragment: GarneVioPdpFragment,
        private val request: GarneVioRedeemDealRequest,
        private val dealCode: String,
        private val occasion: String,
        private val event: AnalyticsEvent,
        private val cartParam: SfmcCartParam,
        private val addToCartEvent: AddToCartEventModel
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
            with(pdpFragment) {
                viewModel.loadingState.postValue(false)
                submitRedeemDeal(request, dealCode, occasion, event, cartParam, addToCartEvent)
            }
        }

        override fun onDismiss() {}

        override fun onNegativeClick() {
            dialog.dismiss()
        }
    }

    /**
     * Only the negative action does anything, and it dismisses the dialog.
     */
    class DismissOnlyDialogListener internal constructor(
        private val dialog: AlertDialogFragment
    ) : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {}
        override fun onDismiss() {}
        override fun onNegativeClick() {
            dialog.dismiss()
        }
    }
}
