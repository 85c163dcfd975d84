package com.welnefen.commerce.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.fragment.BaseNavFragment
import com.welnefen.commerce.logic.FormFieldLogic
import com.welnefen.commerce.ui.common.AlertDialogFragment
import com.welnefen.commerce.ui.converter.account.PaymentCardsConverter
import payment.CreditCardInfoModel
import com.welnefen.commerce.ui.util.hideKeyboard
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.TextFormField
import com.welnefen.commerce.util.forms.TextInputLayoutConnection

class AddCreditCardFragment : BaseNavFragment() {

    companion object {

        private const val FRAG_TAG_INFO = "info_dialog"

        fun newInstance(): AddCreditCardFragment = AddCreditCardFragment()
    }

    private lateinit var addCreditCardViewModel: AddCreditCardViewModel
    private lateinit var formManager: FormManager
    private var views: Views? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addCreditCardViewModel = ViewModelProviders.of(this).get(AddCreditCardViewModel::class.java)
        // Built once per fragment instance, not per view; onViewCreated connects each newly
        // inflated layout to these same fields.
        formManager = FormManager(FormFieldLogic.CREDIT_CARD_FORM_FIELD_SPECS.map {
            TextFormField(it, TextInputLayoutConnection())
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(
            R.layout.fragment_add_credit_card,
            container,
            false
        ) as ViewGroup
        views = Views(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The form manager outlives the view, so its connections to the old layouts are dropped
        // before the views go.
        formManager.disconnectAllViews()
        views = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //RecyclerView for Card Brands
        val context = requireActivity()
        val adapter = CreditCardBrandAdapter(context)
        val recyclerViewCards = requireView().findViewById<RecyclerView>(R.id.recyclerViewCardBrands)
        recyclerViewCards.adapter = adapter
        val layoutManager = LinearLayoutManager(requireActivity(),
            RecyclerView.HORIZONTAL, false)
        recyclerViewCards.layoutManager = layoutManager
        val iconData = PaymentCardsConverter.convertCardsBrands()
        adapter.setData(iconData)


        views?.let { nonNullViews ->
            val cardNumberEntry = requireView().findViewById<CustomizableTextInputLayout>(R.id.card_number_hint)
            // These keys must match the ones read in checkFieldsForEmptyValues and in the
            // observer's when.
            formManager.connectView("ccNumber", cardNumberEntry)

            val cardExpiryEntryMonth = requireView().findViewById<CustomizableTextInputLayout>(R.id.card_expiry_month_hint)
            formManager.connectView("ccExpMonth", cardExpiryEntryMonth)

            val cardExpiryEntryYear = requireView().findViewById<CustomizableTextInputLayout>(R.id.card_expiry_year_hint)
            formManager.connectView("ccExpYear", cardExpiryEntryYear)

            val cardCvvEntry = requireView().findViewById<CustomizableTextInputLayout>(R.id.card_cvv_hint)
            formManager.connectView("ccCvv", cardCvvEntry)

            // Tied to the view lifecycle so observation stops when the view is destroyed.
            formManager.observeFields(viewLifecycleOwner, formFieldObserver)

            nonNullViews.cvvInfoBtn.setOnClickListener(cvvOnClickListener)
            nonNullViews.saveCardBtn.setOnClickListener { _ -> onSaveChangesClicked() }
        }
    }

    override fun getInitialNavTitle() = getString(R.string.navigation_label_add_credit_card)

    private class Views(val root: ViewGroup) {
        val cvvInfoBtn: View = root.findViewById<Button>(R.id.cvv_info_button)
        val saveCardBtn: View = root.findViewById<Button>(R.id.saveCardBtn)
    }

    private fun checkFieldsForEmptyValues() {
        // Save is enabled only when all four fields are non-null and not blank; whitespace-only
        // input counts as empty.
        views?.let { views ->
            views.saveCardBtn.isEnabled =
                !formManager.getAndCastFieldValue<CharSequence?>("ccNumber").isNullOrBlank() &&
                !formManager.getAndCastFieldValue<CharSequence?>("ccExpMonth").isNullOrBlank() &&
                !formManager.getAndCastFieldValue<CharSequence?>("ccExpYear").isNullOrBlank() &&
                !formManager.getAndCastFieldValue<CharSequence?>("ccCvv").isNullOrBlank()
        }
    }

    private val cvvOnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            val infoDialog = AlertDialogFragment.newInstance(
                    getString(R.string.cvv_info_text_description),
                    getString(R.string.cvv_info_text_title),
                    getString(R.string.ok))
            // The child fragment manager ties the dialog to this fragment, under a fixed tag.
            infoDialog.show(childFragmentManager, FRAG_TAG_INFO)
        }
    }

    private fun onSaveChangesClicked() {
        val validationResults = formManager.validateAllFields()
        // Any validation result aborts; the keyboard is hidden only when every field passes.
        if (validationResults.isNotEmpty()) {
            return
        }
        activity?.hideKeyboard()
    }

    private val formFieldObserver = object : FormManager.FormFieldObserver {
        override fun onFieldChanged(key: String) {
            // Runs only while no change has been recorded. Once the flag is true, later edits skip
            // both the comparison and the empty-field check below.
            if (addCreditCardViewModel.formDataChangedLd.value != true) {
                // With no initial data the comparison is skipped, but the empty-field check still
                // runs.
                addCreditCardViewModel.initialFormData?.let {
                    val initialValue = when(key) {
                        "ccNumber" -> it.cardNumber
                        "ccExpMonth" -> it.expirationMonth
                        "ccExpYear" -> it.expirationYear
                        "ccCvv" -> it.cvv
                        else -> false
                    }
                    addCreditCardViewModel.formDataChangedLd.value = (initialValue != formManager.getAndCastFieldValue<Any?>(key))
                }
                checkFieldsForEmptyValues()
            }
        }
    }

    class AddCreditCardViewModel : ViewModel() {
        var initialFormData: CreditCardInfoModel? = null
        val formDataChangedLd: MutableLiveData<Boolean> = MutableLiveData()
        init {
            // Starts false so the observer's `!= true` check treats the form as unchanged.
            formDataChangedLd.value = false
        }
    }
}
