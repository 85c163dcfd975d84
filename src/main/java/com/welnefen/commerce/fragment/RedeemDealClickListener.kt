package com.welnefen.commerce.fragment

import android.view.View
import com.welnefen.commerce.repo.GarneVioRepository

internal class RedeemDealClickListener(val fragment: GarneVioPdpFragment) : View.OnClickListener {

    override fun onClick(currentView: View) {
        // Nothing happens unless the fragment was opened with a deal code.
        fragment.args.dealCode?.let { dealCode ->
            val workingStateResult = fragment.viewModel.workingStateLd.value
            val repo = GarneVioRepository.instance
            // Falls back to an empty name while the working state holds no successful product
            // data.
            val productName = (workingStateResult?.successfulData?.productModel?.name ?: "")
            val redeemProductsListData = fragment.viewModel.workingStateLd.garneVioRedeemDealRequest()
            val pricingResultLd = repo.postDealsProductsList(
                request = redeemProductsListData, dealCode = dealCode, productName = productName
            )

            // Observing with the view's lifecycle owner stops delivery once the view is destroyed;
            // passing this gives the observer its way back to the fragment.
            pricingResultLd.observe(fragment.viewLifecycleOwner, RedeemDealResultObserver(this))
        }
    }
}
