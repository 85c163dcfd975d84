/*
 * Collects a guest's first name, last name, phone and email, plus email and SMS opt-in choices,
 * and submits them during checkout. onCreateView inflates one text input per entry in the shared
 * field list and registers each with the view model's form manager, and onViewCreated wires the
 * checkbox observers, consent links and phone formatting. Submitting sends the details through
 * CartRepository, then refreshes the cart and either shows a customer-type error dialog or stores
 * the details in the activity-scoped CheckoutViewModel and navigates on. The register button opens
 * the registration screen and refreshes the cart when it succeeds. View bindings exist only
 * between onCreateView and onDestroyView.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.analytics.CdpProfileEventModel as ProfileEventModel
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents as SfmcEventTracker
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.FormScreenBinding
import com.welnefen.commerce.databinding.TextInputBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.linkifySpans
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.GuestFormViewModel
import com.welnefen.commerce.ui.common.LiveDataObserver
import com.welnefen.commerce.ui.order.cart.viewmodel.CartViewModel
import com.welnefen.commerce.util.GigyaManager
import com.welnefen.commerce.util.PhoneNumberUtils
import com.welnefen.commerce.util.forms.StringFieldSpec
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import app.format2.TextFormatters
import kotlinx.coroutines.launch
import payment.CustomerInfo

@AndroidEntryPoint
class CheckoutGuestFormFragment
    : CheckoutGuestFormFragmentBase() {

    companion object {
        const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
        const val FIRST_NAME_KEY = "firstName"
        const val LAST_NAME_KEY = "lastName"
        const val PHONE_KEY = "phone"
        const val EMAIL_KEY = "email"

        /**
         * The order of this list sets the top-to-bottom order of the inputs built in onCreateView.
         * Labels and validation messages are read from appContext once, when the companion object
         * is first initialized, so later locale changes do not update them.
         */
        val fields: List<StringFieldSpec> = listOf(
            StringFieldSpec(
                key = FIRST_NAME_KEY,
                label = appContext.getString(R.string.first_name_label),
                rules = InputValidators.nameValidator(appContext.getString(R.string.first_name_validation))
            ),
            StringFieldSpec(
                key = LAST_NAME_KEY,
                label = appContext.getString(R.string.last_name_label),
                rules = InputValidators.nameValidator(appContext.getString(R.string.last_name_validation))
            ),
            StringFieldSpec(
                key = PHONE_KEY,
                label = appContext.getString(R.string.phone_label),
                rules = InputValidators.phoneValidator()
            ),
            StringFieldSpec(
                key = EMAIL_KEY,
                label = appContext.getString(R.string.email_label),
                rules = InputValidators.emailValidator()
            )
        )
    }

    // Assigned in onCreate, which runs before onCreateView, where the form manager is first used.
    private lateinit var viewModel: GuestFormViewModel
    private val cartViewModel by viewModels<CartViewModel>()
    private val darkyViewModel by viewModels<LdViewModel>()
    // Null outside the view lifecycle; every access goes through getBinding(), which fails if this
    // is null.
    private var binding: FormScreenBinding? = null
    // Reassigned for each field, so after the loop it refers only to the last inflated row.
    private var itemBinding: TextInputBinding? = null
    private var formViews: GuestFormViews? = null
    // A fragment field, so it survives view recreation and the phone prefill runs once per
    // fragment instance even if the view is rebuilt.
    private var phoneFormatted = false

    override var pageName: String = "GuestCheckoutPage"
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the form manager and opt-in values outlive individual views
        // of the fragment.
        viewModel = ViewModelProvider(this).get(GuestFormViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FormScreenBinding.inflate(inflater)

        val formVerticalContainer = getBinding().contentLayout
        for (field in fields) {
            // Each field gets a fresh row, and bindView records that row under the field key so
            // getField(key).view can later find it for scrolling and phone setup.
            itemBinding = TextInputBinding.inflate(inflater)
            itemBinding!!.inputLayout.apply {
                hint = field.label
            }
            formVerticalContainer.addView(itemBinding!!.root)
            viewModel.formManager.bindView(field.key, itemBinding!!.root)
        }

        val formViews = GuestFormViews(getBinding()).apply {
            // Starts from the view model's value; a null value counts as unchecked.
            emailCheckBox.isChecked = viewModel.emailOptinEnabled.value == true
            emailCheckBox.setOnCheckedChangeListener {
                    // This guard stops a loop with the observer in onViewCreated. When that
                    // observer sets isChecked to true, this listener fires with true, finds the
                    // value already true and writes nothing back.
                    _, isChecked -> if (viewModel.emailOptinEnabled.value != isChecked) {
                        viewModel.emailOptinEnabled.value = isChecked
                    }
            }
            smsCheckBox.isChecked = viewModel.smsOptinEnabled.value == true
            smsCheckBox.setOnCheckedChangeListener {
                    _, isChecked -> if (viewModel.smsOptinEnabled.value != isChecked) {
                        viewModel.smsOptinEnabled.value = isChecked
                    }
            }
        }
        // This holder is replaced in onViewCreated by another one built over the same binding, so
        // the listeners set here stay attached to the same checkbox views.
        this.formViews = formViews

        getBinding().primaryButton.setOnClickListener { submitForm() }

        getBinding().secondaryButton.setOnClickListener { onRegisterClicked() }

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so the form manager must drop its references to the
        // row views here.
        viewModel.formManager.unbindAll()
        itemBinding = null
        formViews = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the bottom by the system bar height and consumes the insets, so child views do not
        // receive them again.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { v, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, barInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        viewModel.emailOptinEnabled.observe(viewLifecycleOwner) { checked ->
            formViews?.emailCheckBox?.isChecked = checked == true
        }

        // The SMS consent text is shown only while SMS opt-in is true; false or null hides it.
        viewModel.smsOptinEnabled.observe(viewLifecycleOwner) { checked ->
            formViews?.smsConsentText?.isVisible = checked == true
            formViews?.smsCheckBox?.isChecked = checked == true
        }

        val formViews = GuestFormViews(getBinding())
        // In each call, the span arrays are ordered to match their link strings, so the two
        // consent texts list their links in different orders.
        formViews.checkoutConsentText.linkifySpans(
            arrayOf(
                getString(R.string.privacy_policy_link),
                getString(R.string.terms_link)
            ),
            arrayOf(
                privacyPolicySpan,
                termsSpan
            )
        )
        formViews.smsConsentText.linkifySpans(
            arrayOf(
                getString(R.string.sms_terms_link),
                getString(R.string.privacy_policy_link)
            ),
            arrayOf(
                termsSpan,
                privacyPolicySpan
            )
        )
        this.formViews = formViews

        // Runs on every view creation, so numeric input and formatting are reapplied to each new
        // phone row. The prefill inside runs only once, with the order's contact phone, which may
        // be null.
        viewModel.formManager.getField(PHONE_KEY).view?.findViewById<TextInputEditText>(
            R.id.textInput)?.apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                PhoneNumberUtils.addPhoneNumberFormatting(this)
                // Prefill the phone number only once
                if (!phoneFormatted) {
                    viewModel.formManager.getFieldTyped<String>(PHONE_KEY).valueState.setValue(
                        viewModel.orderModel
                            ?.orderFulfillmentValue?.contactInfo?.phone
                    )
                    phoneFormatted = true
                }
            }
    }

    internal fun clearCart() {
        // Only the cart view model's selected ids are cleared; no repository call is made here.
        cartViewModel.selectedIds.clear()
    }

    private fun hideSubmitProgress() {
        // The button is made INVISIBLE rather than GONE while loading, so it keeps its space and
        // the layout does not shift.
        getBinding().progressBar.visibility = View.GONE
        getBinding().primaryButton.visibility = View.VISIBLE
    }

    private fun showSubmitProgress() {
        getBinding().progressBar.visibility = View.VISIBLE
        getBinding().primaryButton.visibility = View.INVISIBLE
    }

    // top is the row's offset inside its parent, the content layout, and that offset becomes the
    // scroll target.
    private fun scrollToField(key: String) {
        val view = viewModel.formManager.getField(key).view
        view?.apply {
            formViews?.scrollView?.smoothScrollTo(0, top)
        }
    }

    private fun submitForm() {
        // If any field is invalid, the form scrolls to the first key returned and nothing is
        // submitted.
        val invalidKeys = viewModel.formManager.getInvalidFieldKeys()
        if (invalidKeys.isNotEmpty()) {
            scrollToField(invalidKeys.first())
        }
        else {
            val firstName = viewModel.formManager.getFieldValue<String>(FIRST_NAME_KEY)
            val lastName = viewModel.formManager.getFieldValue<String>(LAST_NAME_KEY)
            // Strips the characters added by the phone formatter, for example "555-0100" becomes
            // "5550100", before the number is sent.
            val phone = TextFormatters.digitsOnly(
                viewModel.formManager.getFieldValue<String>(PHONE_KEY)
            )
            val email = viewModel.formManager.getFieldValue<String>(EMAIL_KEY)
            // A null opt-in value is sent as false.
            val consentEmail = viewModel.emailOptinEnabled.value == true
            val consentSms = viewModel.smsOptinEnabled.value == true
            val customerInfo = CustomerInfo(
                firstName = firstName,
                lastName = lastName,
                phone = phone,
                email = email,
                emailOptin = consentEmail,
                smsOptin = consentSms
            )
            // Submission is asynchronous: the click is tracked and the profile updated before the
            // repository result arrives.
            submitGuestInfo(customerInfo)
            trackSubmitClick()

            val profile = ProfileEventModel(
                firstName = customerInfo.firstName,
                lastName = customerInfo.lastName,
                email = customerInfo.email,
                phoneNumber = customerInfo.phone,
            )
            SfmcEventTracker.updateProfile(profile, false, true)
        }
    }

    private fun showLoadError(error: LoadError) {
        // The tag check keeps a second error dialog from stacking on one that is already showing.
        if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
            LoadErrorDialogFragment.newInstance(error)
                .show(childFragmentManager, ERROR_DIALOG_TAG)
        }
    }

    private fun submitGuestInfo(customerInfo: CustomerInfo) {
        // Each submit observes a new LiveData from updateCustomerInfo. EmptyState shows the
        // progress bar, SuccessState hides it and starts a cart refresh, and ErrorResult hides it
        // and shows the error dialog.
        CartRepository.getInstance().updateCustomerInfo(customerInfo)
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is EmptyState -> {
                        showSubmitProgress()
                    }
                    is SuccessState -> {
                        hideSubmitProgress()
                        // Only a SuccessState from the refresh is acted on; any other state is
                        // ignored and shows no progress.
                        CartRepository.getInstance().refresh()
                            .observe(viewLifecycleOwner) { result ->
                                if (result is SuccessState) {
                                    // The outcome is read from the cart view model's current cart,
                                    // not from the refresh result.
                                    val orderModel = cartViewModel.cart.value
                                        ?.valueOrNull
                                    val cartModel = orderModel?.cartModelValue
                                    var dialog: AlertDialogFragment? = null
                                    // A customer-type cart shows its message instead of continuing
                                    if (
                                        cartModel?.dddErrorCode != null &&
                                            cartModel.dddErrorCode == "customer"
                                    ) {
                                        val message =
                                            cartModel.genericErrorMessage
                                        // With a null message no dialog is built, the calls on
                                        // dialog below do nothing, and the user stays on the form
                                        // without navigating.
                                        if (message != null) {
                                            dialog = AlertDialogFragment.newInstance(
                                                message = message,
                                                positiveButtonText = getString(R.string.guest_alert_button),
                                                negativeButtonText = null,
                                                cancelable = true,
                                            )
                                        }
                                        // Confirming the dialog dismisses it and clears the
                                        // selected cart ids.
                                        dialog?.setListener(object : AlertDialogFragment.AlertDialogListener {
                                            override fun onPositiveClick() {
                                                dialog?.dismiss()
                                                clearCart()
                                            }
                                        })
                                        dialog?.show(
                                            childFragmentManager,
                                            ERROR_DIALOG_TAG
                                        )
                                    } else {
                                        // The details are stored before navigating so the next
                                        // checkout screens, which share the activity-scoped view
                                        // model, can read them.
                                        saveGuestInfo(customerInfo)
                                        findNavController()
                                            .navigate(
                                                CheckoutStepDirections.actionToCheckout()
                                            )
                                    }
                                }
                            }
                    }
                    is ErrorResult -> {
                        hideSubmitProgress()
                        showLoadError(result.error)
                    }
                    else -> Unit
                }
            }
    }

    // Uses requireActivity() as the owner, so this instance is shared across the activity rather
    // than tied to this fragment.
    private fun saveGuestInfo(customerInfo: CustomerInfo) = ViewModelProvider(
        requireActivity(),
        CheckoutViewModel.provideFactory()
    )
        .get(CheckoutViewModel::class.java)
        .updateCustomerInfo(customerInfo)

    /**
     * Opens the registration screen and observes its result.
     */
    private fun onRegisterClicked() {
        // No reference to the observer is kept here.
        LoadResultObserver(
            GigyaManager.showScreen(GigyaManager.Screen.Registration),
            viewLifecycleOwner
        )
        // The click is tracked right away, before any registration result arrives.
        trackRegisterClick()
    }

    /**
     * Observes the registration result, showing or hiding the loading indicator and
     * reporting errors.
     */
    inner class LoadResultObserver(
        liveData: LiveData<LoadResult<Unit>>,
        lifecycleOwner: LifecycleOwner
    ) : LiveDataObserver<Unit>(liveData, lifecycleOwner) {
        override fun onLoading() {
            super.onLoading()
            // The same progress bar and primary button used by guest submission show registration
            // progress.
            showSubmitProgress()
        }

        override fun onSuccess(result: Unit) {
            hideSubmitProgress()
            // The refresh runs in a coroutine launched from the fragment, and its result is not
            // observed here.
            this@CheckoutGuestFormFragment.launch {
                CartRepository.getInstance().refresh()
            }
        }

        override fun onError(error: LoadError) {
            hideSubmitProgress()
            // No error dialog when the user canceled
            if (error !is GigyaManager.UserCanceledError) {
                // Uses the same tag as the guest submit errors, so at most one error dialog shows
                // under it.
                if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                    LoadErrorDialogFragment.newInstance(error)
                        .show(childFragmentManager, ERROR_DIALOG_TAG)
                }
            }
        }
    }

    // Unlike the register click, this event also carries the guest checkout title as its
    // destination page.
    private fun trackSubmitClick() = AnalyticsTracker.logEvent(
        ButtonClickEvent(
            category = "Checkout",
            buttonText = getString(R.string.guest_submit_button),
            destinationPageTitle = getString(R.string.guest_checkout_title)
        )
    )

    private fun trackRegisterClick() = AnalyticsTracker.logEvent(
        ButtonClickEvent(
            category = "Checkout",
            buttonText = getString(R.string.guest_register_button)
        )
    )

    // Maps the binding's generically named views to their roles: acceptCheckBox is the email
    // opt-in, optInCheckBox the SMS opt-in, footerText the SMS consent text and titleText the
    // checkout consent text. Building it needs a non-null binding.
    private class GuestFormViews(rootBinding: FormScreenBinding) {
        val scrollView: ScrollView = rootBinding.scrollView
        val emailCheckBox: CompoundButton = rootBinding.acceptCheckBox
        val smsCheckBox: CompoundButton = rootBinding.optInCheckBox
        val smsConsentText: TextView = rootBinding.footerText
        val checkoutConsentText: TextView = rootBinding.titleText
    }

    // Throws a NullPointerException if called before onCreateView or after onDestroyView.
    private fun getBinding() = binding!!

    override fun getTitle() = getString(R.string.guest_checkout_title)
}
