/*
 * Shows a static gift card help layout and publishes its title to the activity-scoped prompt view
 * model. The title is published on create and again on each resume. The fragment ignores checkout
 * data updates and marks the gift card as open on the checkout view model once its view exists.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.navigation.PromptViewModel
import payment.CheckoutDisplayModel

class CheckoutGiftCardHelpFragment : BaseCheckoutFragment(){

    /**
     *  Publishes the current help text on the internal [PromptViewModel].
     */
    private fun publishHelpText() {
        // The view model belongs to the activity, so this title can be overwritten by other
        // fragments. onResume sends it again.
        navigationViewModel.messages.setValue(helpText)
    }

    /**
     *  Holds the help title text.
     */
    private var helpText: CharSequence? = null
    private fun setHelpText(value: CharSequence?) {
        helpText = value
        publishHelpText()
    }

    /**
     * Navigation view model
     */
    private lateinit var navigationViewModel: PromptViewModel

    /**
     * Returns the title for this fragment.
     */
    fun getHelpTitle(): String {
        return getString(AppResources.StringRes.giftCardHelpTitle)
    }

    /**
     * The layout is static, so display data changes need no handling.
     */
    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        // No-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationViewModel = ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
        setHelpText(getHelpTitle())
    }

    override fun onResume() {
        super.onResume()
        publishHelpText()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(AppResources.LayoutIds.giftCardHelpLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, including when returning from the back stack.
        checkoutViewModel.setGiftCardOpen(true)
    }

}
