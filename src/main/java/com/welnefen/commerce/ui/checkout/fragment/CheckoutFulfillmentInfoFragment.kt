/*
 * Shows the checkout fulfillment step: a carryout store or a delivery address, the ready time, the
 * customer's contact details, and editable instruction fields. Two FormManager objects are built
 * in onCreate from the companion's field specs and live as long as the fragment, while the binding
 * and FragmentViews exist only between onCreateView and onDestroyView. onViewCreated wires the
 * store, phone and continue buttons; each onDataReady call binds the form fields once per view
 * instance, then refills every view from the display model. Edits reported by the form managers
 * flow back into checkoutViewModel, and all three continue buttons share one listener that
 * navigates, logs analytics and finishes the activity.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.databinding.AddressFormBinding
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.ui.common.CurbsideInfoDialogFragment
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.util.forms.FieldRules
import com.welnefen.commerce.util.forms.FieldSpec
import com.welnefen.commerce.util.forms.FieldValidation
import com.welnefen.commerce.util.forms.FormManager
import com.welnefen.commerce.util.forms.RegexValidator
import com.welnefen.commerce.util.forms.RequiredValidator
import com.welnefen.commerce.util.forms.StringFormField
import app.datetime.DateFormatter
import store.finder.Occasion
import payment.CarryoutFulfillment
import payment.CheckoutDisplayModel
import payment.DeliveryFulfillment
import app.format2.TextFormatters

class CheckoutFulfillmentInfoFragment : BaseCheckoutFragment() {

    /**
     * Lazy, so one listener instance is created on first use in onViewCreated and shared by all
     * three buttons.
     */
    private val onClickListener by lazy { createClickListener() }

    private var _binding: AddressFormBinding? = null
    /**
     * The !! throws if read outside the view lifecycle, that is, before onCreateView or after
     * onDestroyView nulls _binding.
     */
    private val binding: AddressFormBinding get() = _binding!!
    /**
     * Assigned in onCreate; reading either manager earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deliveryFormManager: FormManager
    private lateinit var carryoutFormManager: FormManager
    /**
     * Null whenever there is no view, and it carries the per-view initialized flag, so a recreated
     * view gets its form fields bound again.
     */
    private var views: FragmentViews? = null

    private fun trackDirectionsClick() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(ANALYTICS_FEATURE_AREA, DIRECTIONS_ANALYTICS_ACTION, DIRECTIONS_ANALYTICS_LABEL),
        )
    }

    /**
     * The label is null when the state, its value or the fulfillment is missing, or the occasion
     * is neither Delivery nor Carryout.
     */
    private fun trackFulfillmentClick() {
        val checkoutState = checkoutViewModel.checkoutState.value
        val fulfillmentType = checkoutState?.valueOrNull?.fulfillment?.occasion

        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                ANALYTICS_FEATURE_AREA,
                getString(R.string.analytics_fulfillment_action),
                when (fulfillmentType) {
                    Occasion.Delivery -> getString(R.string.analytics_delivery_label)
                    Occasion.Carryout -> getString(R.string.analytics_carryout_label)
                    else -> null
                },
            ),
        )
    }

    private fun trackCallStoreClick() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(ANALYTICS_FEATURE_AREA, CALL_STORE_ANALYTICS_ACTION, CALL_STORE_ANALYTICS_LABEL),
        )
    }

    private fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            navigateAndFinish()
        }
    }

    /**
     * For example, (true, "CURBSIDE") gives the curbside title, (true, "IN_STORE") or any other
     * type gives in-store, and false gives delivery whatever the type.
     */
    private fun getFulfillmentTitleRes(isCarryout: Boolean, carryOutType: String): Int {
        return if (isCarryout) {
            if (carryOutType == CURBSIDE_CARRYOUT_TYPE) R.string.fulfillment_title_curbside else R.string.fulfillment_title_in_store
        } else {
            R.string.fulfillment_title_delivery
        }
    }

    /**
     * Navigates first, then logs the event from the current checkout state, then finishes the
     * hosting activity if there is one.
     */
    private fun navigateAndFinish() {
        findNavController().navigate(R.id.action_fulfillment_info_continue)
        trackFulfillmentClick()
        activity?.finish()
    }

    /**
     * The carryout manager reports keys through observe; any key other than the carryout
     * instructions key is ignored here.
     */
    private fun saveCarryoutInstructions(key: String) {
        if (key == CARRYOUT_INSTRUCTIONS_KEY) {
            val instructions = carryoutFormManager.getFieldValue<String>(key)
            checkoutViewModel.updateOrderInstructions(instructions)
        }
    }

    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        // Returns without doing anything when the view has been destroyed and views was nulled.
        val views = views ?: return

        // Form fields are bound to their inputs only once per view
        if (!views.initialized) {
            // An occasion other than Carryout or Delivery binds no fields, but initialized is
            // still set, so binding is not retried for this view.
            when (displayModel.fulfillment.occasion) {
                Occasion.Carryout -> {
                    carryoutFormManager.bindView(CARRYOUT_INSTRUCTIONS_KEY, binding.addressInput)
                    // Observation is tied to viewLifecycleOwner, so it ends with the view and is
                    // set up again on the next view through the reset flag.
                    carryoutFormManager.observe(viewLifecycleOwner) { key ->
                        saveCarryoutInstructions(key)
                    }
                }

                Occasion.Delivery -> {
                    deliveryFormManager.bindView(
                        ADDRESS_LINE2_KEY,
                        binding.includedFooter.emailLayout,
                    )
                    deliveryFormManager.bindView(
                        DELIVERY_INSTRUCTIONS_KEY,
                        binding.includedFooter.passwordInput,
                    )
                    deliveryFormManager.observe(viewLifecycleOwner) { key ->
                        if (key == ADDRESS_LINE2_KEY) {
                            // Uses copy, so only line2 changes and the rest of the current
                            // destination is kept.
                            checkoutViewModel.updateDeliveryDestination { destination ->
                                destination.copy(line2 = deliveryFormManager.getFieldValue(key))
                            }
                        }
                        if (key == DELIVERY_INSTRUCTIONS_KEY) {
                            checkoutViewModel.updateDeliveryInstructions(deliveryFormManager.getFieldValue(key))
                        }
                    }
                }
            }
            views.initialized = true
        }

        val fulfillment = displayModel.fulfillment
        val checkoutState = checkoutViewModel.checkoutState.value
        // Falls back to "IN_STORE" when the state or its type is missing, so a carryout without a
        // type gets the in-store title and no curbside section.
        val carryOutType = checkoutState?.valueOrNull?.fulfillment?.carryOutType ?: IN_STORE_CARRYOUT_TYPE
        val isCarryout = fulfillment.occasion == Occasion.Carryout
        // Curbside needs both: Carryout with "CURBSIDE" is true, while Delivery with "CURBSIDE" is
        // false.
        val isCurbside = isCarryout && carryOutType == CURBSIDE_CARRYOUT_TYPE

        views.fulfillmentTitle.text = getString(getFulfillmentTitleRes(isCarryout, carryOutType))
        views.checkoutCurbsidePickupLayout.isVisible = isCurbside
        views.checkoutCurbsidePickupDivider.isVisible = isCurbside
        views.orderReadyTitle.text = getString(if (isCarryout) R.string.order_ready_title_carryout else R.string.order_ready_title_delivery)
        views.fulfillmentDate.text = fulfillment.day
        views.estimatedTime.text = fulfillment.estimatedTime
        views.deliveryDetails.isVisible = !isCarryout
        views.carryoutDetails.isVisible = isCarryout
        // The checkbox is hidden on every pass, although the delivery branch below still sets its
        // checked and enabled state.
        views.saveDeliveryAddressCheckBox.isVisible = false

        // Smart casts select the branch; a fulfillment of neither type leaves the address views
        // and instruction layout as they were.
        if (fulfillment is CarryoutFulfillment) {
            val address = fulfillment.store.address
            views.carryoutAddressLine1.setTextOrHide(address.line1)
            views.carryoutAddressLine2.setTextOrHide(address.line2)
            views.carryoutStoreAddressCity.setTextOrHide(address.city)
            views.carryoutPhone.text = address.phone
            views.carryoutInstructionsLayout.isVisible = true
            views.carryoutInstructionsLayout.editText?.setText(fulfillment.carryoutInstructions)
            // Set again on each data update, replacing the earlier listener; the dialog is shown
            // in the child fragment manager under TAG.
            views.curbsideInfoButton.setOnClickListener {
                CurbsideInfoDialogFragment.newInstance().show(childFragmentManager, TAG)
            }
        } else if (fulfillment is DeliveryFulfillment) {
            val address = fulfillment.deliveryDestination
            views.carryoutInstructionsLayout.isVisible = false
            views.deliveryAddressLine1.text = address.line1
            views.deliveryAddressLine2.text = getString(R.string.delivery_city_state_zip, address.city, address.state, address.zip)
            // An address counts as saved only for a non-guest user whose destination has an id; it
            // is then shown checked and cannot be toggled.
            val isSavedAddress = !displayModel.isGuestUser && fulfillment.deliveryDestination.id != null
            val addressLine2 = deliveryFormManager.getFieldTyped<String>(ADDRESS_LINE2_KEY)
            addressLine2.valueState.value = fulfillment.deliveryDestination.line2
            views.saveDeliveryAddressCheckBox.isChecked = isSavedAddress
            views.saveDeliveryAddressCheckBox.isEnabled = !isSavedAddress
        }

        views.contactInfoName.text = DateFormatter.formatCustomerGreeting(displayModel.customerInfo)
        views.contactInfoPhone.text = TextFormatters.formatPhone(displayModel.customerInfo.phone)
        views.contactInfoEmail.text = displayModel.customerInfo.email
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each FieldSpec is wrapped in a StringFormField with its own new FieldValidation.
        val deliveryFields = deliveryFormFields.map { StringFormField(it, FieldValidation()) }
        val carryoutFields = carryoutFormFields.map { StringFormField(it, FieldValidation()) }
        carryoutFormManager = FormManager(carryoutFields)
        deliveryFormManager = FormManager(deliveryFields)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = AddressFormBinding.inflate(inflater)
        views = FragmentViews(binding)
        // A refresh is requested each time a view is created, before onViewCreated runs.
        checkoutViewModel.refreshCheckoutState()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling views makes a late onDataReady return early, and nulling _binding drops the view
        // hierarchy.
        views = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A snapshot taken at view creation; the click lambdas below capture this fulfillment, so
        // later state changes do not reach them.
        val checkoutState = checkoutViewModel.checkoutState.value
        val fulfillment = checkoutState?.valueOrNull?.fulfillment

        views?.run {
            carryoutInstructionsLayout.error = null
            deliveryInstructionsLayout.error = null
            carryoutStoreAddressGroup.setOnClickListener {
                // The click does nothing when the fulfillment, store, address or formatted address
                // is null.
                fulfillment?.store?.address?.formattedAddress?.let {
                    ExternalIntentHelper.launchGeoQuery(it)
                    trackDirectionsClick()
                }
            }
            carryoutStorePhoneGroup.setOnClickListener {
                fulfillment?.store?.address?.phone?.let {
                    ExternalIntentHelper.dialPhone(it)
                    trackCallStoreClick()
                }
            }
        }

        // A null carryOutType, as for delivery or missing state, falls through to the delivery
        // description.
        when (fulfillment?.carryOutType) {
            CURBSIDE_CARRYOUT_TYPE -> binding.primaryButton.contentDescription = getString(R.string.fulfillment_button_description_curbside)
            IN_STORE_CARRYOUT_TYPE -> binding.primaryButton.contentDescription = getString(R.string.fulfillment_button_description_in_store)
            else -> binding.primaryButton.contentDescription = getString(R.string.fulfillment_button_description_delivery)
        }

        // All three buttons run the same navigate-and-finish action.
        binding.primaryButton.setOnClickListener(onClickListener)
        binding.secondaryButton.setOnClickListener(onClickListener)
        binding.includedFooter.submitButton.setOnClickListener(onClickListener)
    }

    /**
     * Gives each binding view the role this fragment uses it for, so the rest of the code refers
     * to roles instead of the layout's IDs.
     */
    private class FragmentViews(rootBinding: AddressFormBinding) {
        var initialized: Boolean = false

        val fulfillmentTitle: TextView = rootBinding.oldPriceText
        val orderReadyTitle: TextView = rootBinding.stockText
        val fulfillmentDate: TextView = rootBinding.priceUnitText
        val estimatedTime: TextView = rootBinding.noteText
        val changeFulfillmentTimeButton: View = rootBinding.secondaryButton

        val carryoutDetails: View = rootBinding.containerLayout
        val carryoutStoreAddressGroup: View = rootBinding.rowLayout
        val carryoutAddressLine1: TextView = rootBinding.titleText
        val carryoutAddressLine2: TextView = rootBinding.subtitleText
        val carryoutStoreAddressCity: TextView = rootBinding.labelText
        val carryoutStorePhoneGroup: View = rootBinding.logoImage
        val carryoutPhone: TextView = rootBinding.hintText
        /**
         * The same addressInput is bound to the carryout instructions key in onDataReady.
         */
        val carryoutInstructionsLayout: CustomizableTextInputLayout = rootBinding.addressInput
        val deliveryInstructionsLayout: CustomizableTextInputLayout = rootBinding.includedFooter.passwordInput

        val contactInfoName: TextView = rootBinding.detailText
        val contactInfoPhone: TextView = rootBinding.priceText
        val contactInfoEmail: TextView = rootBinding.valueText

        val deliveryDetails: View = rootBinding.includedFooter.passwordLayout
        val deliveryAddressLine1: TextView = rootBinding.includedFooter.emailLabel
        val deliveryAddressLine2: TextView = rootBinding.includedFooter.errorText
        val saveDeliveryAddressCheckBox: CheckBox = rootBinding.includedFooter.optInCheckBox

        val checkoutCurbsidePickupLayout: View = rootBinding.includedHeader.root
        val checkoutCurbsidePickupDivider: View = rootBinding.divider
        val curbsideInfoButton: ImageButton = rootBinding.includedHeader.closeButton
    }

    companion object {
        private val TAG = CheckoutFulfillmentInfoFragment::class.java.simpleName

        /**
         * The pattern describes 0 to 30 characters drawn from letters, digits, comma, period, #,
         * slash, hyphen and space; "Apt 4B" fits it, while "Apt_4" does not because of the
         * underscore.
         */
        private const val ADDRESS_LINE2_PATTERN = "[A-Za-z0-9,\\.#\\/\\- ]{0,30}"
        private const val ADDRESS_LINE2_KEY = "addressLine2"
        private const val DELIVERY_INSTRUCTIONS_KEY = "deliveryInstructions"
        private const val CARRYOUT_INSTRUCTIONS_KEY = "carryoutInstructions"

        /**
         * Compared with the carryOutType string held in the checkout state.
         */
        private const val CURBSIDE_CARRYOUT_TYPE = "CURBSIDE"
        private const val IN_STORE_CARRYOUT_TYPE = "IN_STORE"

        private const val ANALYTICS_FEATURE_AREA = "Checkout"
        private const val DIRECTIONS_ANALYTICS_ACTION = "directions"
        private const val DIRECTIONS_ANALYTICS_LABEL = "directions"
        private const val CALL_STORE_ANALYTICS_ACTION = "Call Store"
        private const val CALL_STORE_ANALYTICS_LABEL = "PhoneCall"

        private val deliveryFormFields = listOf(
            FieldSpec(
                key = ADDRESS_LINE2_KEY,
                label = appContext.getString(R.string.address_line2_label),
                rules = FieldRules(
                    RegexValidator(ADDRESS_LINE2_PATTERN, appContext.getString(R.string.address_line2_error)),
                ),
            ),
            FieldSpec(
                key = DELIVERY_INSTRUCTIONS_KEY,
                label = appContext.getString(R.string.delivery_instructions_label),
                rules = FieldRules(RequiredValidator()),
            ),
        )
        /**
         * A single required field for carryout instructions, keyed the same as the observe filter
         * in saveCarryoutInstructions.
         */
        private val carryoutFormFields = listOf(
            FieldSpec(
                key = CARRYOUT_INSTRUCTIONS_KEY,
                label = appContext.getString(R.string.carryout_instructions_label),
                rules = FieldRules(RequiredValidator()),
            ),
        )
    }
}
