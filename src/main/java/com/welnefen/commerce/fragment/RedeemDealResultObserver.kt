package com.welnefen.commerce.fragment

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult

internal class RedeemDealResultObserver(private val listener: RedeemDealClickListener) : Observer<StatefulResult<Unit>> {

    override fun onChanged(pricingResult: StatefulResult<Unit>) {
        // Only a success can navigate; errors and any other result type are ignored here.
        if (pricingResult is SuccessfulResult) {
            // Don't changeStep if currentStep is the last step
            if (listener.fragment.viewModel.garneVioHeaderModel?.currentStep != listener.fragment.viewModel.garneVioHeaderModel?.totalSteps) {
                listener.fragment.findNavController().navigateUp()
            }
        }
    }
}
