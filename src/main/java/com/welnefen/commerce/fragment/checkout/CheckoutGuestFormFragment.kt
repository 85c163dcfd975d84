/*
 * Collects a guest shopper's first name, last name, phone, email and two consent choices,
 * validates them, and sends them to the cart repository before moving on in checkout.
 * GuestFormViewModel owns the form state and consent LiveData, so entries survive when the view is
 * destroyed and rebuilt. On each view lifecycle, onCreateView inflates one row per field spec and
 * connects it to the form manager, and onDestroyView disconnects every row. The consent checkboxes
 * and their LiveData update each other in both directions, with guards that stop the updates from
 * looping. When a submit succeeds, the customer info is also copied into the activity-scoped
 * checkout view model, and then the screen navigates forward.
 */
package com.welnefen.commerce.fragment.checkout

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseWebLinkFragment
import com.welnefen.commerce.logic.FormFieldLogic
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.checkout.CheckoutViewModel
import payment.CustomerInfo
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.makeTextViewLinks
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.util.GigyaManager
import com.welnefen.commerce.util.forms.DefaultFormLogic
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.TextFieldSpec
import com.welnefen.commerce.util.forms.TextFormField
import com.welnefen.commerce.util.forms.TextInputLayoutConnection
import com.google.android.material.textfield.TextInputEditText

/**
 * A fragment that prompts the user for the necessary data required to complete checkout as a guest.
 */
class CheckoutGuestFormFragment : BaseWebLinkFragment() {

    override var analyticsPageName: String = "GuestCheckoutPage"
    override fun getInitialNavTitle(): String = getString(R.string.checkout)

    /**
     * Holds view lookups for the current layout. onCreateView assigns it, and onViewCreated
     * replaces it with lookups on the same root.
     */
    private var views: Views? = null
    /**
     * Assigned in onCreate, which runs before onCreateView and the click handlers read it.
     */
    private lateinit var viewModel: GuestFormViewModel

    private fun fireContinueClicked() = Analytics.logEvent(
        ButtonClickEvent("Checkout", getString(R.string.continue_), getString(R.string.checkout))
    )

    private fun fireCreateAccountClicked() = Analytics.logEvent(
        ButtonClickEvent("Checkout", getString(R.string.create_account))
    )

    /**
     * validateAllFields returns the keys of the failing fields. A non-empty result scrolls to the
     * first key in that list and stops the submit, so only a fully valid form builds a
     * CustomerInfo.
     */
    private fun onContinueClicked() {
        viewModel.formManager.validateAllFields().apply {
            if (isNotEmpty()) {
                scrollToFormField(this[0])
                return
            }
        }

        val form = viewModel.formManager
        // The phone is passed through digitsOnly because the formatting watcher adds separators to
        // the text. A consent value of null counts as false.
        val customerInfo = CustomerInfo(
            form.getAndCastFieldValue(FIELD_FIRST_NAME),
            form.getAndCastFieldValue(FIELD_LAST_NAME),
            TextFormatters.digitsOnly(form.getAndCastFieldValue<String>(FIELD_PHONE)),
            form.getAndCastFieldValue(FIELD_EMAIL),
            viewModel.emailConsentLd.value == true,
            viewModel.smsConsentLd.value == true
        )
        submitForm(customerInfo)
        // Analytics is logged once the request has started, whatever its outcome.
        fireContinueClicked()
    }

    private fun scrollToFormField(fieldKey: String) {
        // Does nothing if the field has no connected view. Otherwise it scrolls vertically to that
        // view's top offset.
        viewModel.formManager.getField(fieldKey).view?.let { fieldView ->
            views?.scrollView?.smoothScrollTo(0, fieldView.top)
        }
    }

    private fun submitForm(customerInfo: CustomerInfo) {
        // The observer is bound to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered to this screen.
        CartRepository.instance.updateCustomerInfo(customerInfo).observe(viewLifecycleOwner, Observer {
            when {
                it is InProgressResult -> {
                    showSubmitProgress()
                }

                it is SuccessfulResult -> {
                    hideSubmitProgress()
                    updateViewModelCustomerInfo(customerInfo) // Keeps the checkout view model's customer info current.
                    findNavController().navigate(CheckoutGuestFormFragmentDirections.actionGuestFormSuccess())
                }

                it is ErrorResult -> {
                    hideSubmitProgress()
                    // The tag check keeps a second error result from stacking another dialog while
                    // one is still showing.
                    if (childFragmentManager.findFragmentByTag(FRAG_TAG_ERROR) == null) {
                        LoadErrorDialogFragment.newInstance(it.error)
                            .show(childFragmentManager, FRAG_TAG_ERROR)
                    }
                }
            }
        })
    }

    private fun updateViewModelCustomerInfo(customerInfo: CustomerInfo) {
        // The checkout view model is activity-scoped, so it is obtained through the activity's
        // ViewModelProviders.
        ViewModelProviders
            .of(requireActivity(), CheckoutViewModel.checkoutViewModelFactory)[CheckoutViewModel::class.java]
            .trySetCustomerInfo(customerInfo)
    }

    private fun showSubmitProgress() {
        requireView().findViewById<ProgressBar>(R.id.submit_info_progress).isVisible = true
        // isInvisible keeps the button's space in the layout, so the spinner replaces it without
        // shifting the content. hideSubmitProgress reverses both changes.
        requireView().findViewById<CtaButton>(R.id.continue_button).isInvisible = true
    }

    private fun hideSubmitProgress() {
        requireView().findViewById<ProgressBar>(R.id.submit_info_progress).isVisible = false
        requireView().findViewById<CtaButton>(R.id.continue_button).isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment rather than the activity, so the form state lasts across view
        // recreation but is not shared with other checkout screens.
        viewModel = ViewModelProviders.of(this)[GuestFormViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_checkout_guest_form, container, false)
        val fieldContainer = rootView.findViewById<LinearLayout>(R.id.form_fields)
        // Rows are added in FORM_FIELD_SPECS order, which is therefore the on-screen order. Each
        // row is connected under its spec key, and later getField calls use that key to reach the
        // row's view.
        FORM_FIELD_SPECS.forEach { spec ->
            val formEntryView =
                inflater.inflate(
                    R.layout.checkout_form_edit_text,
                    fieldContainer,
                    false)
            formEntryView.findViewById<CustomizableTextInputLayout>(R.id.text_input_layout).apply {
                hint = spec.label
            }
            fieldContainer.addView(formEntryView)
            viewModel.formManager.connectView(spec.key, formEntryView)
        }
        Views(rootView).apply {
            // Sets the initial state from LiveData, where null means unchecked.
            emailCheckBox.isChecked = viewModel.emailConsentLd.value == true
            emailCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.emailConsentLd.value != isChecked) {
                    viewModel.emailConsentLd.value = isChecked
                }
            }
            smsCheckBox.isChecked = viewModel.smsConsentLd.value == true
            smsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.smsConsentLd.value != isChecked) {
                    viewModel.smsConsentLd.value = isChecked
                }
            }
        }.also { views = it }

        rootView.findViewById<CtaButton>(R.id.continue_button).setOnClickListener {
            onContinueClicked()
        }
        rootView.findViewById<Button>(R.id.create_account_button).setOnClickListener {
            // Opens registration without leaving this fragment and without touching the form.
            GigyaManager.launchGigyaScreen(GigyaManager.GigyaScreen.Registration)
            fireCreateAccountClicked()
        }
        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The form manager outlives the view, so it must let go of the destroyed rows.
        // onCreateView connects fresh rows next time.
        viewModel.formManager.disconnectAllViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers its current value when observing starts, so the checkboxes also pick
        // up any prefilled opt-ins.
        viewModel.emailConsentLd.observe(viewLifecycleOwner, Observer<Boolean> {
            views?.emailCheckBox?.isChecked = it == true
        })
        viewModel.smsConsentLd.observe(viewLifecycleOwner, Observer<Boolean> {
            views?.apply {
                // The SMS consent text is shown only while SMS consent is on.
                smsConsentMessage.isVisible = it == true
                smsCheckBox.isChecked = it == true
            }
        })
        Views(view).apply {
            // Link texts and click spans are matched by array index. The two messages list privacy
            // and terms in opposite orders, so each span array mirrors its own text array.
            makeTextViewLinks(checkoutConsentMessage,
                arrayOf(getString(R.string.privacy_policy), getString(R.string.terms_of_use)),
                arrayOf(getGetPrivacyPolicyClickSpan(), getGetTermsOfUseClickSpan())
            )
            makeTextViewLinks(smsConsentMessage,
                arrayOf(getString(R.string.terms_and_conditions), getString(R.string.privacy_policy)),
                arrayOf(getGetTermsOfUseClickSpan(), getGetPrivacyPolicyClickSpan())
            )
        }.also { views = it }
        // Runs after onCreateView has connected the rows, so the phone field's view can be found
        // here. Adding the watcher on every view creation attaches it to that layout's new edit
        // text.
        viewModel.formManager.getField(FIELD_PHONE).view?.findViewById<TextInputEditText>(R.id.text_input_edit_text)?.let {
            it.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        }
    }

    class GuestFormViewModel : ViewModel() {

        /**
         * Defaults are email opt-in on and SMS off until the prefill in init replaces them.
         */
        val emailConsentLd = MutableLiveData<Boolean>().apply { value = true }
        val smsConsentLd = MutableLiveData<Boolean>().apply { value = false }

        val formManager: FormManager = FormManager(
            FORM_FIELD_SPECS.map { TextFormField(it, TextInputLayoutConnection()) },
            DefaultFormLogic()
        )

        init {
            // Prefills only from the repository value present when the view model is created.
            // Later cart updates do not change the form, and if there is no successful cart data
            // the fields stay empty.
            CartRepository.instance.liveData.value?.successfulData?.orderFulfillment?.customerInfo?.let {
                (formManager.getField(FIELD_FIRST_NAME).liveData as MutableLiveData).value = it.firstName
                (formManager.getField(FIELD_LAST_NAME).liveData as MutableLiveData).value = it.lastName
                (formManager.getField(FIELD_PHONE).liveData as MutableLiveData).value = it.phone
                (formManager.getField(FIELD_EMAIL).liveData as MutableLiveData).value = it.email
                emailConsentLd.value = it.emailOptin
                smsConsentLd.value = it.smsOptin
            }
        }
    }

    /**
     * Looks up the scroll view, checkboxes and consent texts once for each root view, so the
     * fragment can use them without repeated findViewById calls.
     */
    private class Views(root: View) {
        val scrollView: ScrollView = root.findViewById<ScrollView>(R.id.guest_form_scrollview)
        val emailCheckBox: CompoundButton = root.findViewById<CheckBox>(R.id.email_check_box)
        val smsCheckBox: CompoundButton = root.findViewById<CheckBox>(R.id.sms_check_box)
        val smsConsentMessage: TextView = root.findViewById<TextView>(R.id.sms_consent_message)
        val checkoutConsentMessage: TextView = root.findViewById<TextView>(R.id.checkout_consent_message)
    }

    companion object {
        private const val FIELD_FIRST_NAME = "firstName"
        private const val FIELD_LAST_NAME = "lastName"
        private const val FIELD_PHONE = "phone"
        private const val FIELD_EMAIL = "email"
        private const val FRAG_TAG_ERROR = "ERROR_DIALOG"

        /**
         * A list to hold all the form field metadata.
         */
        private val FORM_FIELD_SPECS = listOf(
            TextFieldSpec(FIELD_FIRST_NAME, appResources.getString(R.string.first_name),
                FormFieldLogic.buildNameRules(appResources.getString(R.string.form_field_invalid_first_name))
            ),
            TextFieldSpec(FIELD_LAST_NAME, appResources.getString(R.string.last_name),
                FormFieldLogic.buildNameRules(appResources.getString(R.string.form_field_invalid_last_name))
            ),
            TextFieldSpec(FIELD_PHONE, appResources.getString(R.string.phone),
                FormFieldLogic.buildPhoneRules()
            ),
            TextFieldSpec(FIELD_EMAIL, appResources.getString(R.string.email),
                FormFieldLogic.buildEmailRules()
            )
        )

    }
}
