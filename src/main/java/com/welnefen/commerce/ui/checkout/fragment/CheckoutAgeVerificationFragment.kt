/*
 * Shows an age verification card with a tri-state checkbox when the order has age-restricted
 * items, and reports the customer's confirmation to checkoutViewModel. onDataReady picks the
 * message and checkbox label by fulfillment occasion. The change listener keeps the checkbox look
 * and the view model in step. onCheckoutReady marks an unchecked box as an error and shows the
 * warning. The views holder exists only from onCreateView to onDestroyView, so calls outside that
 * span do nothing.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.customview.TriStateCheckbox
import com.welnefen.commerce.databinding.TriStateCheckboxBinding
import payment.CheckoutDisplayModel
import store.finder.Occasion

/**
 * Fragment that displays alcohol/age verification requirements and captures user confirmation.
 */
class CheckoutAgeVerificationFragment : BaseCheckoutFragment() {

    /**
     * State names passed to TriStateCheckbox.setState to choose its look.
     */
    companion object {
        private const val UNCHECKED_STATE = "unchecked"
        private const val CHECKED_STATE = "checked"
        private const val ERROR_STATE = "error"
    }

    private lateinit var binding: TriStateCheckboxBinding
    private var views: AgeVerificationViews? = null
    /**
     * Holds the last message built by onDataReady, which is then shown in the description.
     */
    private var ageMessage: SpannableStringBuilder? = null

    private class AgeVerificationViews(rootBinding: TriStateCheckboxBinding) {
        val card: View = rootBinding.rootLayout
        val description: TextView = rootBinding.labelText
        val checkbox: TriStateCheckbox = rootBinding.triStateCheckbox
        val checkWarning: TextView = rootBinding.captionText
    }


    /**
     * Bound by method reference in onViewCreated, so each toggle goes through updateCheckState.
     */
    private fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        updateCheckState(isChecked)
    }

    /**
     * Updates the checkbox visual state and warning visibility.
     *
     * - Sets "checked" state when checked, "unchecked" when unchecked
     * - Hides warning message when verification is confirmed
     * - Notifies view model of verification status
     */
    private fun updateCheckState(isChecked: Boolean) {
        // The look is read from the checkbox itself, while the view model gets the listener's
        // isChecked; when called from the listener, the two agree. Unchecking does not show the
        // warning again; only onCheckoutReady shows it.
        views?.let { v ->
            if (v.checkbox.isChecked) {
                v.checkbox.setState(CHECKED_STATE)
                v.checkWarning.visibility = View.GONE
            } else {
                v.checkbox.setState(UNCHECKED_STATE)
            }

            checkoutViewModel.setAgeVerified(isChecked)
        }
    }
    /**
     * Acts as the final check. An unchecked box gets the error state and a visible warning. The
     * current value is sent again, so the view model holds it even if the box was never toggled.
     */
    override fun onCheckoutReady() {
        views?.let { v ->
            v.checkWarning.visibility = if (!v.checkbox.isChecked) View.VISIBLE else View.GONE
            if (!v.checkbox.isChecked) {
                v.checkbox.setState(ERROR_STATE)
            }
            checkoutViewModel.setAgeVerified(v.checkbox.isChecked)
        }
    }

    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        views?.let { v ->
            v.card.visibility = if (displayModel.hasAgeRestrictedItems) View.VISIBLE else View.GONE
            val deliveryFlow = displayModel.fulfillment.occasion == Occasion.Delivery
            // Delivery orders with restricted items get the delivery wording and no highlight.
            if (displayModel.hasAgeRestrictedItems && deliveryFlow) {
                ageMessage = SpannableStringBuilder(getString(AppResources.StringRes.ageVerificationDeliveryMessage))
                v.checkbox.text = getString(AppResources.StringRes.ageVerificationDeliveryConfirmation)
            } else {
                val text = SpannableStringBuilder(getString(AppResources.StringRes.ageVerificationMessage))
                // Highlights characters from index 12 up to, but not including, index 23. The span
                // does not grow when text is inserted at either edge.
                text.setSpan(TextAppearanceSpan(context, AppResources.StyleIds.ageVerificationHighlight), 12, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ageMessage = text
                v.checkbox.text = getString(AppResources.StringRes.ageVerificationConfirmation)
            }
            v.description.text = ageMessage
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, unlike the cash-or-check fragment, which passes the container.
        binding = TriStateCheckboxBinding.inflate(inflater)
        views = AgeVerificationViews(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so that callbacks arriving after the view is gone become
        // no-ops.
        views = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        views?.let { v ->
            v.checkbox.setState(UNCHECKED_STATE)
            v.checkbox.setOnCheckedChangeListener(::onCheckedChanged)
        }
    }

}
