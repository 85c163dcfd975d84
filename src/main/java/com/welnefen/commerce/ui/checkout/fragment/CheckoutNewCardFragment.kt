/*
 * Collects a new bank card for checkout and keeps the checkout view model in step with it.
 * onCreate builds a FormManager of string fields from InputValidators. Each payment provider name
 * that arrives binds those fields to the card views, and every field change is sent to the view
 * model as a BankCardData copy. onDataReady applies server validation errors back onto the fields
 * and focuses the first errored view. onPrimaryEvent gathers the fields' current error messages
 * into BankCardValidationErrors. saveCardViews exists only between onCreateView and onDestroyView,
 * so methods that need views return early while it is null.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.CheckBoxRowBinding
import com.welnefen.commerce.dialog.GenericDialogFragment
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutSavedCardsViewModel
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.FormError
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.StringFormField
import app.checkout.state.CheckoutStateLogic
import payment.BankCardData
import payment.BankCardValidationErrors
import payment.CheckoutDisplayModel
import payment.NewCardPaymentMethod
import payment.OnlinePayment
import payment.calculateTotal
import java.math.BigDecimal

class CheckoutNewCardFragment : BaseCheckoutFragment() {
	companion object {
		/**
		 * Tag under which the CVV info dialog is shown in childFragmentManager.
		 */
		private const val cvvInfoTag = "cvvInfo"
	}

	private lateinit var binding: CheckBoxRowBinding
	/**
	 * Nullable so onDestroyView can clear it; onDataReady, showCvvInfoDialog and setupForm treat
	 * null as having no view and return.
	 */
	private var saveCardViews: SaveCardViews? = null
	private lateinit var formManager: FormManager
	private lateinit var cardViewModel: CheckoutSavedCardsViewModel
	private lateinit var gPayViewModel: CheckoutGooglePayViewModel

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = CheckBoxRowBinding.inflate(inflater)
		saveCardViews = SaveCardViews(binding)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The googlePayEnabled value arrives as isProcessing, so an enabled value also resets the
		// checkout.
		gPayViewModel.googlePayEnabled.observe(viewLifecycleOwner) { isEnabled -> onProcessingChanged(this, isEnabled)}
		// Every provider name emission rebinds the form, which is when the zip code field is shown
		// or hidden.
		checkoutViewModel.getPaymentProviderName().observe(viewLifecycleOwner) {method -> onPaymentMethodChanged(this, method)}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		this.cardViewModel =
			ViewModelProvider(requireActivity()).get(CheckoutSavedCardsViewModel::class.java)
		this.gPayViewModel =
			ViewModelProvider(requireActivity()).get(CheckoutGooglePayViewModel::class.java)
		// One field per validator. Only ccZipCode gets a default FieldValidation; every other
		// field is required.
		formManager =
			FormManager(fields = InputValidators.fieldValidators.map { validator ->
				StringFormField(
					validator, if (validator.key == "ccZipCode") {
						FieldValidation()
					} else {
						FieldValidation(required = true)
					}
				)
			})
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// formManager outlives the view because it is built in onCreate, so its bindings to the
		// destroyed views are dropped here.
		formManager.unbindAll()
		saveCardViews = null
	}

	/**
	 * root visibility is set again at the end of this method, so the final value depends only on
	 * whether a new card method was found. The guest branch's header visibility is kept.
	 */
	override fun onDataReady(displayModel: CheckoutDisplayModel) {
		val saveCardViews = this.saveCardViews ?: return
		if(checkoutViewModel.guestCheckout){
			binding.root.visibility =
				if (displayModel.googlePayAvailabilityOrRequired) View.GONE else View.VISIBLE
			saveCardViews.headerView.visibility =
				if (displayModel.googlePayAvailabilityOrRequired) View.VISIBLE else View.GONE
		}
		saveCardViews.saveCardBox.visibility =
			if (!checkoutViewModel.guestCheckout) View.VISIBLE else View.GONE

		val currentPayment = displayModel.payment
		// Null when the payment is not an OnlinePayment or when no selected method wraps a
		// NewCardPaymentMethod.
		val viewErrors = (currentPayment as? OnlinePayment)?.selectedMethods
			?.firstOrNull { it.valueOrNull is NewCardPaymentMethod }
			?.valueOrNull as? NewCardPaymentMethod
		// The first mapNotNull drops keys whose error is null. The second marks each remaining
		// field with a FormError and keeps its view, skipping fields with no view. For example,
		// cvv and zip errors yield the ccCvv and ccZipCode views in that order.
		viewErrors?.serviceValidationErrors?.let { errors ->
			val fields = listOf(
				"ccNumber" to errors.cardNumberError,
				"ccExpMonth" to errors.expirationMonthError,
				"ccExpYear" to errors.expirationYearError,
				"ccCvv" to errors.cvvError,
				"ccZipCode" to errors.zipCodeError,
			)
				.mapNotNull { (key, value) -> key to (value ?: return@mapNotNull null) }
				.mapNotNull { (key, value) ->
					val field = formManager.getField(key)
					field.stateState.value = FormError(value)
					field.view
				}
			// Stops at the first errored field that accepts focus
			fields.firstOrNull { view ->
				notifyParentContainer(view)
				view.requestFocus()
			}
		}
		val saveCardBox = saveCardViews.saveCardBox
		// Because isChecked requires isEnabled, a disabled box is always unchecked, whatever
		// saveNewCard holds.
		saveCardBox.isEnabled = CheckoutStateLogic.hasFewSavedCards(currentPayment)
		saveCardBox.isChecked =
			saveCardBox.isEnabled && viewErrors?.saveNewCard == true

		binding.root.visibility = if (viewErrors != null) View.VISIBLE else View.GONE
	}



	override fun onPrimaryEvent() {
		formManager.getInvalidFieldKeys()
		// A missing checkout state counts as zero. compareTo ignores scale, so a total of 0.00
		// also takes the else branch and clears all card errors.
		val amount = checkoutViewModel.checkoutState.value?.valueOrNull?.calculateTotal() ?: BigDecimal.ZERO
		if (amount.compareTo(BigDecimal.ZERO) != 0) {
			val errorState = BankCardValidationErrors(
				cardNumberError = getFieldValue(this, "ccNumber"),
				expirationMonthError = getFieldValue(this, "ccExpMonth"),
				expirationYearError = getFieldValue(this, "ccExpYear"),
				cvvError = getFieldValue(this, "ccCvv"),
				zipCodeError = getFieldValue(this, "ccZipCode"),
			)
			checkoutViewModel.updateCardValidationErrors(errorState)
		} else {
			checkoutViewModel.updateCardValidationErrors(BankCardValidationErrors())
		}
	}

	private fun getFieldValue(fragment: CheckoutNewCardFragment, key: String): String? {
		// Yields a message only when the field's state is a FormError; any other state gives null,
		// which means no error for that key.
		return (fragment.formManager.getField(key).stateState.value as? FormError)?.message
	}

	private fun onProcessingChanged(fragment: CheckoutNewCardFragment, isProcessing: Boolean) {
		fragment.checkoutViewModel.setPaymentEnabled(isProcessing)
		if (isProcessing){
			fragment.checkoutViewModel.resetCheckout()
		}
	}

	private fun onPaymentMethodChanged(
		fragment: CheckoutNewCardFragment,
		method: String?
	) {
		fragment.setupForm(method)
	}

	private fun showCvvInfoDialog() {
		this.saveCardViews ?: return
		val cvvDialogTitle = getString(AppResources.StringRes.cvvInfoTitle)
		val cvvDialogMessage = getString(AppResources.StringRes.cvvInfoMessage)
		val cvvInfoDialog = GenericDialogFragment.newInstance(cvvDialogTitle, cvvDialogMessage)
		cvvInfoDialog.show(childFragmentManager, cvvInfoTag)
	}

	private fun setupForm(method: String?) {
		val saveCardViews = this.saveCardViews ?: return
		val formManager = this.formManager
		// The four core card fields are bound on every call. The zip field is bound and shown only
		// for the "aci" provider; otherwise it is hidden and left unbound.
		formManager.bindView(
			"ccNumber",
			binding.separator.findViewById<View>(AppResources.ViewIds.cardNumberInput)
		)
		formManager.bindView(
			"ccExpMonth",
			binding.separator.findViewById<View>(AppResources.ViewIds.expirationMonthInput)
		)
		formManager.bindView(
			"ccExpYear",
			binding.separator.findViewById<View>(AppResources.ViewIds.expirationYearInput)
		)
		formManager.bindView(
			"ccCvv",
			binding.separator.findViewById<View>(AppResources.ViewIds.cvvInput)
		)
		if (method == "aci") {
			binding.separator.findViewById<View>(AppResources.ViewIds.zipCodeInput).visibility = View.VISIBLE
			formManager.bindView(
				"ccZipCode",
				binding.separator.findViewById<View>((AppResources.ViewIds.zipCodeInput))
			)
		} else {
			binding.separator.findViewById<View>(AppResources.ViewIds.zipCodeInput).visibility = View.GONE
		}

		// Each changed field key is routed to onFieldChanged, which forwards it to the view model.
		formManager.observe(viewLifecycleOwner) { key -> onFieldChanged(formManager,this, key) }
		binding.separator.findViewById<Button>(AppResources.ViewIds.cvvInfoButton)
			.setOnClickListener { view -> onCvvInfoClicked(this, view) }
		saveCardViews.saveCardBox.setOnClickListener { view -> onSaveCardClicked(this, view) }
	}

	private fun onFieldChanged(
		formManager: FormManager,
		fragment: CheckoutNewCardFragment,
		key: String
	) {
		// Maps the key to a lambda that replaces one BankCardData property. The field value is
		// read when the view model applies the lambda, not when it is built. Unknown keys give
		// null, so nothing is sent.
		val updateOperation = when (key) {
			"ccNumber" -> {
				{ cardData: BankCardData ->
					cardData.copy(cardNumber = formManager.getFieldValue(key))
				}
			}
			"ccExpMonth" -> {
				{ cardData: BankCardData ->
					cardData.copy(expirationMonth = formManager.getFieldValue(key))
				}
			}
			"ccExpYear" -> {
				{ cardData: BankCardData ->
					cardData.copy(expirationYear = formManager.getFieldValue(key))
				}
			}
			"ccCvv" -> {
				{ cardData: BankCardData ->
					cardData.copy(cvv = formManager.getFieldValue(key))
				}
			}
			"ccZipCode" -> {
				{ cardData: BankCardData ->
					cardData.copy(billingZip = formManager.getFieldValue(key))
				}
			}
			else -> null
		}

		updateOperation?.let { cardOp -> fragment.checkoutViewModel.updateCardData(cardOp) }
	}

	private fun onCvvInfoClicked(fragment: CheckoutNewCardFragment, view: View) {
		fragment.showCvvInfoDialog()
	}

	private fun onSaveCardClicked(fragment: CheckoutNewCardFragment, view: View) {
		// The click does not write the checked state itself; onDataReady sets isChecked from
		// saveNewCard.
		fragment.checkoutViewModel.resetPayment()
	}

	/**
	 * Holds the checkbox and header views of one inflated binding, so both are dropped together
	 * when the view is destroyed.
	 */
	private class SaveCardViews(rootBinding: CheckBoxRowBinding) {
		val saveCardBox: CheckBox = rootBinding.checkBox
		val headerView: View = rootBinding.header.root
	}
}
