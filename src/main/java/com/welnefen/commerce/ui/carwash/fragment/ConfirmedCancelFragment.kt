/*
 * Shows the order number from the navigation arguments as the title, with a button that calls
 * postCancelError on the activity-scoped CancelSubscriptionViewModel and then goes back. Because
 * the view model is shared with the other screens of the same activity, the posted event outlives
 * this fragment.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.CtaLinearBinding
import com.welnefen.commerce.ui.carwash.viewmodel.CancelSubscriptionViewModel

class ConfirmedCancelFragment : BaseNavFragment() {

    private lateinit var binding: CtaLinearBinding
    private val viewModel by activityViewModels<CancelSubscriptionViewModel>()
    private val navArgs: ConfirmedCancelFragmentArgs by navArgs()

    override fun getTitle(): String {
        val resource = AppResources.StringRes.confirmed_cancel_title
        return getString(resource)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CtaLinearBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var orderNumber = navArgs.orderNumber
        // Show only the part after the dash when the value has exactly two parts
        val orderNumberSplit = orderNumber?.split("-")
        // For example, "WA-12345" splits into two parts and shows "12345", while "12345" or
        // "A-B-C" stay whole. A null orderNumber leaves the split null, so the text is set to
        // null.
        if (orderNumberSplit?.size == 2) {
            orderNumber = orderNumberSplit[1]
        }
        binding.titleText.text = orderNumber

        binding.primaryButton.setOnClickListener {
            viewModel.postCancelError()
            activity?.onBackPressed()
        }
    }
}
