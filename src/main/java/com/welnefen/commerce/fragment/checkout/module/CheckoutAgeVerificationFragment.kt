/*
 * Shows an age-verification card in checkout and reports the checkbox result to the checkout view
 * model through tryAgeRestriction. onCreateView builds the Views holder, onViewCreated styles the
 * description and attaches the checkbox listener, and onDestroyView clears the holder. All later
 * callbacks run inside views?.apply, so they do nothing while no view exists. The card is visible
 * only when the display model has age-restricted items.
 */
package com.welnefen.commerce.fragment.checkout.module

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnefen.commerce.R
import payment.CheckoutDisplayModel
import com.welnefen.commerce.ui.util.TriStateCheckbox

class CheckoutAgeVerificationFragment : CheckoutModuleFragment() {

    /**
     * State names passed to TriStateCheckbox.setState: the box starts unchecked and moves between
     * checked, unchecked and error.
     */
    companion object {
        private const val CHECKBOX_CHECKED_STATE = "checked"
        private const val CHECKBOX_UNCHECKED_STATE = "unchecked"
        private const val CHECKBOX_ERROR_STATE = "error"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var views: Views? = null

    /**
     * The checkbox's appearance follows its own isChecked, while ageVerified is the value sent to
     * the view model. Unchecking leaves the warning as it was.
     */
    private fun toggleAgeVerification(ageVerified: Boolean) {
        views?.apply {
            if (ageVerificationCheckbox.isChecked) {
                ageVerificationCheckbox.setState(CHECKBOX_CHECKED_STATE)
                ageVerificationCheckWarning.visibility = View.GONE
            } else {
                ageVerificationCheckbox.setState(CHECKBOX_UNCHECKED_STATE)
            }
            checkoutViewModel.tryAgeRestriction(ageVerified)
        }
    }

    /**
     * A checked box hides the warning. An unchecked box shows the warning, switches to the error
     * state and reports false.
     */
    override fun onAgeValidationRequested() {
        views?.apply {
            ageVerificationCheckWarning.visibility =
                if (ageVerificationCheckbox.isChecked) View.GONE else View.VISIBLE
            if (!ageVerificationCheckbox.isChecked) {
                ageVerificationCheckbox.setState(CHECKBOX_ERROR_STATE)
            }
            checkoutViewModel.tryAgeRestriction(ageVerificationCheckbox.isChecked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.alcohol_checkout_card, container, false)
            .also { views = Views(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without the holder, later display-model or validation callbacks do nothing instead of
        // touching released views.
        views = null
    }

    override fun onDisplayModelUpdated(displayModel: CheckoutDisplayModel) {
        views?.apply {
            alcoholCheckoutLayout.visibility =
                if (displayModel.hasAgeRestrictedItems) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views?.apply {
            val descriptionText = SpannableStringBuilder(getString(R.string.age_verification_description))
            val typeSpan = TextAppearanceSpan(context, R.style.TextAppearance_Hometown_Chalk_Black14)
            // Styles a fixed character range (12 until 23) of the description text.
            descriptionText.apply{
                setSpan(typeSpan, 12, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            ageVerificationDescription.text = descriptionText
            // The listener is attached on the next line, so this reset does not reach
            // tryAgeRestriction.
            ageVerificationCheckbox.setState(CHECKBOX_UNCHECKED_STATE)
            ageVerificationCheckbox.setOnCheckedChangeListener { _, isChecked -> toggleAgeVerification(isChecked) }
        }
    }

    /**
     * Looks up each child once. A cast throws if an id is missing from the layout or names a view
     * of another type.
     */
    private class Views(view: View) {
        val alcoholCheckoutLayout: View = view.findViewById(R.id.alcohol_checkout_card) as ConstraintLayout
        val ageVerificationDescription = view.findViewById(R.id.age_verification_description) as TextView
        val ageVerificationCheckbox = view.findViewById(R.id.age_verification_check) as TriStateCheckbox
        val ageVerificationCheckWarning = view.findViewById(R.id.age_verification_check_warning) as TextView

    }
}
