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
import com.welnefen.commerce.core.AppContextProvider
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.welnefen.commerce.databinding.AddressFormBinding
import com.welnefen.commerce.extensions.clearErrorState
import com.welnefen.commerce.extensions.launchDirections
import com.welnefen.commerce.extensions.setTextOrHide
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

/**
 * Checkout step showing how the order will be fulfilled, carryout or delivery. Edits to the
 * instructions and suite fields go to the view model as they change.
 */
class CheckoutFulfillmentInfoFragment : BaseCheckoutFragment() {

    /**
     * Lazy, so one listener instance is shared by all three continue buttons.
     */
    private val onClickListener by lazy { createClickListener() }

    private lateinit var binding: AddressFormBinding
    private lateinit var deliveryFormManager: FormManager
    private lateinit var carryoutFormManager: FormManager
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var views: FragmentViews? = null

    private fun trackDirectionsClick() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                featureArea = ANALYTICS_FEATURE_AREA,
                action = DIRECTIONS_ANALYTICS_ACTION,
                label = DIRECTIONS_ANALYTICS_LABEL,
            ),
        )
    }

    private fun trackFulfillmentClick() {
        val checkoutState = checkoutViewModel.checkoutState.value
        // Null while checkout state is not loaded, which logs the event with no label.
        val fulfillmentType = checkoutState?.valueOrNull?.fulfillment?.fulfillmentType

        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                featureArea = ANALYTICS_FEATURE_AREA,
                action = getString(R.string.analytics_fulfillment_action),
                label = when (fulfillmentType) {
                    Occasion.Delivery -> getString(R.string.analytics_delivery_label)
                    Occasion.Carryout -> getString(R.string.analytics_carryout_label)
                    null -> null
                },
            ),
        )
    }

    private fun trackCallStoreClick() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                featureArea = ANALYTICS_FEATURE_AREA,
                action = CALL_STORE_ANALYTICS_ACTION,
                label = CALL_STORE_ANALYTICS_LABEL,
            ),
        )
    }

    private fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            navigateAndFinish()
        }
    }

    /**
     * Any carryout type other than CURBSIDE gets the in-store title. carryOutType is ignored for
     * delivery.
     */
    private fun getFulfillmentTitleRes(isCarryout: Boolean, carryOutType: String): Int {
        return if (isCarryout) {
            if (carryOutType == CURBSIDE_CARRYOUT_TYPE) R.string.fulfillment_title_curbside else R.string.fulfillment_title_in_store
        } else {
            R.string.fulfillment_title_delivery
        }
    }

    /**
     * Tracking reads checkout state, so it runs after navigation is requested and before the host
     * activity finishes. activity is null once the fragment is detached, and finish is then
     * skipped.
     */
    private fun navigateAndFinish() {
        findNavController().navigate(R.id.action_fulfillment_info_continue)
        trackFulfillmentClick()
        activity?.finish()
    }

    /**
     * The form observer fires for every key. Only the carryout instructions key is saved.
     */
    private fun saveCarryoutInstructions(key: String) {
        if (key == CARRYOUT_INSTRUCTIONS_KEY) {
            val instructions = carryoutFormManager.getFieldValue<String>(key)
            checkoutViewModel.updateDeliveryInstructions(instructions)
        }
    }

    override fun onDataReady(displayModel: CheckoutDisplayModel) {
        // Data can arrive before onCreateView or after onDestroyView. While no views exist, the
        // update is dropped.
        val views = views ?: return

        // Form fields are bound to their inputs only once per view
        if (!views.initialized) {
            // Only the form that matches the fulfillment type of the first update is bound. A
            // later switch of type keeps the other form unbound until the view is recreated.
            when (displayModel.fulfillment.fulfillmentType) {
                Occasion.Carryout -> {
                    carryoutFormManager.bindView(CARRYOUT_INSTRUCTIONS_KEY, binding.carryoutInstructionsTextInputLayout)
                    // The observer is tied to viewLifecycleOwner, so it is removed with the view.
                    // A recreated view gets a new FragmentViews with initialized false and binds
                    // again.
                    carryoutFormManager.observe(viewLifecycleOwner) { key ->
                        saveCarryoutInstructions(key)
                    }
                }

                Occasion.Delivery -> {
                    deliveryFormManager.bindView(
                        ADDRESS_LINE2_KEY,
                        binding.includedFooter.deliverySuiteAddressTextInputLayout,
                    )
                    deliveryFormManager.bindView(
                        DELIVERY_INSTRUCTIONS_KEY,
                        binding.includedFooter.deliveryInstructionsTextInputLayout,
                    )
                    deliveryFormManager.observe(viewLifecycleOwner) { key ->
                        if (key == ADDRESS_LINE2_KEY) {
                            checkoutViewModel.updateDeliveryDestination { destination ->
                                destination.copy(line2 = deliveryFormManager.getFieldValue(key))
                            }
                        }
                        if (key == DELIVERY_INSTRUCTIONS_KEY) {
                            checkoutViewModel.updateOrderInstructions(deliveryFormManager.getFieldValue(key))
                        }
                    }
                }
            }
            views.initialized = true
        }

        val fulfillment = displayModel.fulfillment
        val checkoutState = checkoutViewModel.checkoutState.value
        // Defaults to in-store when the state is not loaded or has no carryout type.
        val carryOutType = checkoutState?.valueOrNull?.fulfillment?.carryOutType ?: IN_STORE_CARRYOUT_TYPE
        val isCarryout = fulfillment.fulfillmentType == Occasion.Carryout
        // Curbside views show only for carryout, so a delivery order with a leftover CURBSIDE type
        // shows none of them.
        val isCurbside = isCarryout && carryOutType == CURBSIDE_CARRYOUT_TYPE

        views.fulfillmentTitle.text = getString(getFulfillmentTitleRes(isCarryout, carryOutType))
        views.checkoutCurbsidePickupLayout.isVisible = isCurbside
        views.checkoutCurbsidePickupDivider.isVisible = isCurbside
        views.orderReadyTitle.text = getString(if (isCarryout) R.string.order_ready_title_carryout else R.string.order_ready_title_delivery)
        views.fulfillmentDate.text = fulfillment.storeId
        views.estimatedTime.text = fulfillment.contactPhone
        views.deliveryDetails.isVisible = !isCarryout
        views.carryoutDetails.isVisible = isCarryout
        views.saveDeliveryAddressCheckBox.isVisible = false

        // The subtype is checked apart from fulfillmentType. If it is neither type, the address
        // views keep their earlier text.
        if (fulfillment is CarryoutFulfillment) {
            val address = fulfillment.address.addressValue
            views.carryoutAddressLine1.setTextOrHide(address.line1)
            views.carryoutAddressLine2.setTextOrHide(address.line2)
            views.carryoutStoreAddressCity.setTextOrHide(address.city)
            views.carryoutPhone.text = address.phone
            views.carryoutInstructionsLayout.isVisible = true
            views.carryoutInstructionsLayout.editText?.setText(fulfillment.carryoutInstructionsValue)
            views.curbsideInfoButton.setOnClickListener {
                CurbsideInfoDialog.getInstance().show(childFragmentManager, TAG)
            }
        } else if (fulfillment is DeliveryFulfillment) {
            val address = fulfillment.deliveryDestinationRef
            views.carryoutInstructionsLayout.isVisible = false
            views.deliveryAddressLine1.text = address.line1
            views.deliveryAddressLine2.text = getString(R.string.delivery_city_state_zip, address.cityValue, address.state, address.zip)
            // Checked and locked only for a signed-in user whose destination has a locationId. A
            // guest always gets false, so the box stays unchecked and editable.
            val isSavedAddress = !displayModel.isGuestUserValue && fulfillment.deliveryDestinationRef.locationId != null
            val addressLine2 = deliveryFormManager.getFieldTyped(ADDRESS_LINE2_KEY)
            addressLine2.valueState.value = fulfillment.deliveryDestinationRef.line2
            views.saveDeliveryAddressCheckBox.isChecked = isSavedAddress
            views.saveDeliveryAddressCheckBox.isEnabled = !isSavedAddress
        }

        views.contactInfoName.text = DateFormatter.formatCustomerGreeting(displayModel.customerInfo)
        views.contactInfoPhone.text = TextFormatters.formatPhone(displayModel.customerInfo.phone)
        views.contactInfoEmail.text = displayModel.customerInfo.email
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Form managers are built in onCreate so they outlive view recreation. Their views are
        // bound later, in onDataReady.
        val deliveryFields = deliveryFormFields.map { StringFormField(it, FieldValidation()) }
        val carryoutFields = carryoutFormFields.map { StringFormField(it, FieldValidation()) }
        carryoutFormManager = FormManager(carryoutFields)
        deliveryFormManager = FormManager(deliveryFields)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddressFormBinding.inflate(inflater)
        views = FragmentViews(binding)
        // Refreshed each time a view is created. The result reaches onDataReady after views is
        // set.
        checkoutViewModel.refreshCheckoutState()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so a late onDataReady returns early instead of touching a destroyed view.
        views = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created. The tap handlers below use this snapshot, not later
        // state.
        val checkoutState = checkoutViewModel.checkoutState.value
        val fulfillment = checkoutState?.valueOrNull?.fulfillment

        views?.run {
            carryoutInstructionsLayout.clearErrorState()
            deliveryInstructionsLayout.clearErrorState()
            carryoutStoreAddressGroup.setOnClickListener {
                // A null anywhere in the chain makes the tap do nothing and log nothing.
                fulfillment?.address?.addressValue?.fullAddress?.let {
                    requireActivity().applicationContext.launchDirections(it)
                    trackDirectionsClick()
                }
            }
            carryoutStorePhoneGroup.setOnClickListener {
                fulfillment?.address?.addressValue?.phone?.let {
                    ExternalIntentHelper.dialPhone(it)
                    trackCallStoreClick()
                }
            }
        }

        // A null or unknown carryout type, as with delivery, gets the delivery description.
        when (fulfillment?.carryOutType) {
            CURBSIDE_CARRYOUT_TYPE -> binding.primaryButton.contentDescription = getString(R.string.fulfillment_button_description_curbside)
            IN_STORE_CARRYOUT_TYPE -> binding.primaryButton.contentDescription = getString(R.string.fulfillment_button_description_in_store)
            else -> binding.primaryButton.contentDescription = getString(R.string.fulfillment_button_description_delivery)
        }

        binding.primaryButton.setOnClickListener(onClickListener)
        binding.changeFulfillmentTimeButton.setOnClickListener(onClickListener)
        binding.includedFooter.completeButton.setOnClickListener(onClickListener)
    }

    private class FragmentViews(rootBinding: AddressFormBinding) {
        /**
         * Kept with the views so that each new view starts unbound.
         */
        var initialized: Boolean = false

        val fulfillmentTitle: TextView = rootBinding.fulfillmentTitle
        val orderReadyTitle: TextView = rootBinding.orderReadyTitle
        val fulfillmentDate: TextView = rootBinding.fulfillmentDate
        val estimatedTime: TextView = rootBinding.estimatedTime
        val changeFulfillmentTimeButton: View = rootBinding.changeFulfillmentTimeButton

        val carryoutDetails: View = rootBinding.carryoutDetails
        val carryoutStoreAddressGroup: View = rootBinding.carryoutStoreAddressGroup
        val carryoutAddressLine1: TextView = rootBinding.carryoutAddressLine1
        val carryoutAddressLine2: TextView = rootBinding.carryoutAddressLine2
        val carryoutStoreAddressCity: TextView = rootBinding.carryoutStoreAddressCity
        val carryoutStorePhoneGroup: View = rootBinding.carryoutStorePhoneGroup
        val carryoutPhone: TextView = rootBinding.carryoutPhone
        val carryoutInstructionsLayout: CustomizableTextInputLayout = rootBinding.carryoutInstructionsTextInputLayout
        val deliveryInstructionsLayout: CustomizableTextInputLayout = rootBinding.includedFooter.deliveryInstructionsTextInputLayout

        val contactInfoName: TextView = rootBinding.contactInfoName
        val contactInfoPhone: TextView = rootBinding.contactInfoPhone
        val contactInfoEmail: TextView = rootBinding.contactInfoEmail

        val deliveryDetails: View = rootBinding.includedFooter.deliveryDetails
        val deliveryAddressLine1: TextView = rootBinding.includedFooter.deliveryAddressLine1
        val deliveryAddressLine2: TextView = rootBinding.includedFooter.deliveryAddressLine2
        val saveDeliveryAddressCheckBox: CheckBox = rootBinding.includedFooter.checkoutSaveDeliveryAddress

        val checkoutCurbsidePickupLayout: View = rootBinding.includedHeader.checkoutCurbsidePickupLayout
        val checkoutCurbsidePickupDivider: View = rootBinding.checkoutCurbsidePickupDivider
        val curbsideInfoButton: ImageButton = rootBinding.includedHeader.curbsideInfoButton
    }

    companion object {
        private val TAG = CheckoutFulfillmentInfoFragment::class.java.simpleName

        /**
         * Up to 30 letters, digits, commas, periods, #, /, hyphens or spaces. The {0,30} bound
         * permits an empty value, and "Apt 4B" fits.
         */
        private const val ADDRESS_LINE2_PATTERN = "[A-Za-z0-9,\\.#\\/\\- ]{0,30}"
        private const val ADDRESS_LINE2_KEY = "addressLine2"
        private const val DELIVERY_INSTRUCTIONS_KEY = "deliveryInstructions"
        private const val CARRYOUT_INSTRUCTIONS_KEY = "carryoutInstructions"

        private const val CURBSIDE_CARRYOUT_TYPE = "CURBSIDE"
        private const val IN_STORE_CARRYOUT_TYPE = "IN_STORE"

        private const val ANALYTICS_FEATURE_AREA = "Checkout"
        private const val DIRECTIONS_ANALYTICS_ACTION = "directions"
        private const val DIRECTIONS_ANALYTICS_LABEL = "directions"
        private const val CALL_STORE_ANALYTICS_ACTION = "Call Store"
        private const val CALL_STORE_ANALYTICS_LABEL = "PhoneCall"

        /**
         * Built once, when the companion is first used. Labels and errors are read from the app
         * context at that moment.
         */
        private val deliveryFormFields = listOf(
            FieldSpec(
                key = ADDRESS_LINE2_KEY,
                label = AppContextProvider.getAppContext().getString(R.string.address_line2_label),
                rules = FieldRules(
                    RegexValidator(
                        pattern = ADDRESS_LINE2_PATTERN,
                        errorMessage = AppContextProvider.getAppContext().getString(R.string.address_line2_error),
                    ),
                ),
            ),
            FieldSpec(
                key = DELIVERY_INSTRUCTIONS_KEY,
                label = AppContextProvider.getAppContext().getString(R.string.delivery_instructions_label),
                rules = FieldRules(RequiredValidator()),
            ),
        )
        /**
         * Carryout instructions are required.
         */
        private val carryoutFormFields = listOf(
            FieldSpec(
                key = CARRYOUT_INSTRUCTIONS_KEY,
                label = AppContextProvider.getAppContext().getString(R.string.carryout_instructions_label),
                rules = FieldRules(RequiredValidator()),
            ),
        )
    }
}
