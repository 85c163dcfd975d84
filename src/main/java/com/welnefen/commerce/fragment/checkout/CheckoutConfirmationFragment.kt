/*
 * Shows the order confirmation screen for a checkout whose submission has succeeded, using the
 * display model held by the checkout view model. onCreate gets the activity-scoped view model and
 * finishes the activity unless the current submission status is a success. onViewCreated builds
 * the Views holder, sets up the curbside instructions list and observes displayModelLd. Each
 * successful emission goes to onStateUpdated, which fills the shared header fields and then calls
 * either the carryout or the delivery loader. Both loaders end with updateWelnefenCash; the
 * alcohol and earned-points panels are set after them. The Views holder is the state these methods
 * share, and it stays null until onViewCreated runs.
 */
package com.welnefen.commerce.fragment.checkout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseNavFragment
import com.welnefen.commerce.logic.OrderLogic
import store.finder.Occasion
import com.welnefen.commerce.ui.checkout.CheckoutCurbsideInstructionsAdapter
import payment.CheckoutDisplayModel
import app.checkout.state.CheckoutStateLogic
import com.welnefen.commerce.ui.checkout.CheckoutViewModel
import payment.OrderSubmissionResult
import com.welnefen.commerce.ui.checkout.PaymentMode
import payment.PaymentResult
import payment.PaymentType
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.util.TextAppearanceCompat
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.setTextOrHide
import java.math.BigDecimal

class CheckoutConfirmationFragment : BaseNavFragment() {
    override var analyticsPageName = "OrderConfirmationPage"
    private lateinit var viewModel: CheckoutViewModel
    /**
     * Holds the child views found once in onViewCreated; while it is null, onStateUpdated returns
     * without drawing anything.
     */
    private var views: Views? = null
    override val initialNavTitle: String
        get() = getString(R.string.navigation_label_order_confirmation)

    /**
     * Assigned in onViewCreated before the observer is registered, so the observer can always call
     * setData on it.
     */
    private lateinit var adapter: CheckoutCurbsideInstructionsAdapter

    /**
     * Resolved through getString on every read, so it needs the fragment to be attached to a
     * context.
     */
    private val changeOrderInfoDisplayText: CharSequence
        get() {
            return getString(R.string.checkout_order_change_order_info)
        }

    /**
     * A null or empty list counts as postpaid; otherwise only the first entry decides, so [PREPAID
     * card, POSTPAID] gives false.
     */
    private fun isPostPaid(payments: List<PaymentResult>?): Boolean {
        return payments.isNullOrEmpty() || (payments[0].paymentType == PaymentType.POSTPAID)
    }

    /**
     * For postpaid orders it returns the pay-at-store or pay-at-delivery text based on isCarryout.
     * Otherwise it describes the first payment whose mode is credit card or gift card, and returns
     * null when no payment has either mode.
     */
    private fun getPaymentInfo(payments: List<PaymentResult>?, isCarryout: Boolean): CharSequence? {
        if (isPostPaid(payments)) {
            return if (isCarryout) getString(R.string.pay_at_store) else getString(R.string.pay_at_delivery)
        }

        return payments
            ?.find { it.paymentMode == PaymentMode.CREDITCARD || it.paymentMode == PaymentMode.GIFTCARD }
            ?.let {
                // takeLast keeps at most four characters, so "4111111111111111" gives "1111" and a
                // shorter number is used whole; a null card number gives null here.
                val cardLastFourDigits = it.cardNumber?.takeLast(DIGITS_TO_DISPLAY)
                when (it.paymentMode) {
                    // A credit card with a null or blank name uses the generic wording, which is
                    // filled with the digits only.
                    PaymentMode.CREDITCARD ->
                        if ((it.cardName.isNullOrBlank())) {
                            getString(R.string.payment_unknown_card_info_ending_in, cardLastFourDigits)
                        } else {
                            getString(R.string.payment_info_ending_in, it.cardName, cardLastFourDigits)
                        }
                    PaymentMode.GIFTCARD -> getString(R.string.payment_giftcard_info_ending_in, cardLastFourDigits)
                    else -> null
                }
            }
    }

    /**
     * Fills the carryout layout and hides both delivery blocks, so the containers left visible
     * match the occasion.
     */
    private fun loadDataForCarryout(views: Views, submissionResult: OrderSubmissionResult) {
        val address = submissionResult.deliveryPointOfService?.address
        val customerInfo = submissionResult.customerInfo

        views.deliveryDetailsContainer.visibility = View.GONE
        views.deliveryStoreDetailsContainer.visibility = View.GONE

        // The comparison needs the exact text "CURBSIDE"; any other carryOutType value, including
        // null, gets the pickup title and hides the curbside info.
        views.fulfillmentTitle.text = getString(if (submissionResult.carryOutType == "CURBSIDE") R.string.curbside_order else R.string.pickup_order)

        views.carryoutCurbsideInfo.visibility = if (submissionResult.carryOutType == "CURBSIDE") View.VISIBLE else View.GONE
        if (submissionResult.carryOutType == "CURBSIDE") {
            // The curbside backgrounds are set only on this path; for pickup the layout keeps the
            // backgrounds it already has.
            views.checkoutConfirmationLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.curbside_confirmation_bg)
            views.curbsideConfirmationCardLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.curbside_card_bg)
        }

        views.estimatedTimeTitle.text = getString(R.string.checkout_confirmation_carryout_order_status_message)

        // The date and time texts both come from the same promiseTime value.
        views.fulfillmentDate.text = CheckoutStateLogic.getPromiseDateText(submissionResult.promiseTime)
        views.estimatedTime.text = CheckoutStateLogic.getPromiseTimeText(submissionResult.promiseTime)
        views.carryoutAddressLine1.setTextOrHide(address?.line1)
        views.carryoutAddressLine2.setTextOrHide(address?.line2)
        views.carryoutStoreAddressCityStateZip.setTextOrHide(address?.formattedCityStateZip)
        views.carryoutPhone.setTextOrHide(address?.phone)
        // The phone is read when the view is clicked; if the address or phone is null, the click
        // does nothing. ACTION_DIAL opens the dialer with the number filled in and does not place
        // the call.
        views.carryoutPhone.setOnClickListener { clickedView ->
            address?.phone?.let { phone ->
                clickedView.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        }

        views.paymentInfo.setTextOrHide(getPaymentInfo(submissionResult.payments, true))
        // The extra carryout payment note follows the same rule as isPostPaid, so it shows for a
        // null or empty payment list.
        views.paymentInfoCarryoutAdditional.visibility = if (isPostPaid(submissionResult.payments)) View.VISIBLE else View.GONE

        views.contactName.text = getString(
            R.string.checkout_customer_name_format,
            customerInfo.firstName,
            customerInfo.lastName
        )
        views.contactPhone.text = TextFormatters.formatPhone(customerInfo.phone)
        views.contactEmail.text = customerInfo.email

        // The total is the server's formatted value, passed to styleDollarSigns with a named text
        // style.
        views.orderTotal.text = TextFormatters.styleDollarSigns(
            context = requireContext(),
            s = submissionResult.orderTotal.serviceFormattedValue,
            style = R.style.TextAppearance_Hometown_Chalk_Regular16
        )

        // The count is passed twice: once to choose the plural form and once to fill the
        // placeholder, so 1 uses the singular form and 3 the plural. If the fragment has no
        // context, the text is set to null.
        val numberOfItems = OrderLogic.countCartItems(submissionResult.entries)
        views.numberOfItems.text = context?.resources?.getQuantityString(R.plurals.items_in_order, numberOfItems, numberOfItems)

        views.carryoutStoreContainer.visibility = View.VISIBLE
        // The instructions block is hidden only when the notes are null or empty.
        views.instructionsContainer.visibility = if (submissionResult.orderNotes.isNullOrEmpty()) View.GONE else View.VISIBLE
        views.instructionsTitle.text = getString(R.string.pickup_instructions_colon)
        views.instructionsValue.text = submissionResult.orderNotes

        updateWelnefenCash(views, submissionResult)
    }

    /**
     * Fills the delivery layout: the carryout store block is hidden, and the store that handles
     * the delivery is shown with its own address and phone.
     */
    private fun loadDataForDelivery(views: Views, submissionResult: OrderSubmissionResult) {
        val address = submissionResult.deliveryPointOfService?.address
        val customerInfo = submissionResult.customerInfo

        views.carryoutStoreContainer.visibility = View.GONE
        views.deliveryStoreDetailsContainer.visibility = View.VISIBLE
        views.deliveryStoreAddressLine1.setTextOrHide(address?.line1)
        views.deliveryStoreAddressLine2.setTextOrHide(address?.line2)
        views.deliveryStoreAddressCityStateZip.setTextOrHide(address?.formattedCityStateZip)
        views.deliveryStorePhone.setTextOrHide(address?.phone)
        // Uses the same dial behaviour as the carryout phone: it reads the number at click time
        // and does nothing when it is missing.
        views.deliveryStorePhone.setOnClickListener { clickedView ->
            address?.phone?.let { phone ->
                clickedView.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        }
        views.carryoutCurbsideInfo.visibility = View.GONE

        views.fulfillmentTitle.text = getString(R.string.delivery_order)
        views.estimatedTimeTitle.text =
            getString(R.string.checkout_confirmation_delivery_order_status_message)
        views.fulfillmentDate.text = CheckoutStateLogic.getPromiseDateText(submissionResult.promiseTime)
        views.estimatedTime.text = CheckoutStateLogic.getPromiseTimeText(submissionResult.promiseTime)
        // Blank notes, such as "  ", hide the instructions block here.
        views.instructionsContainer.visibility = if (submissionResult.orderNotes.isNullOrBlank()) View.GONE else View.VISIBLE
        views.instructionsTitle.text = getString(R.string.delivery_instructions_colon_titlecase)
        views.instructionsValue.text = submissionResult.orderNotes

        views.contactName.text = getString(
            R.string.checkout_customer_name_format,
            customerInfo.firstName,
            customerInfo.lastName
        )
        views.contactPhone.text = TextFormatters.formatPhone(customerInfo.phone)
        views.contactEmail.text = customerInfo.email

        views.orderTotal.text = TextFormatters.styleDollarSigns(
            context = requireContext(),
            s = submissionResult.orderTotal.serviceFormattedValue,
            style = R.style.TextAppearance_Hometown_Chalk_Regular16
        )

        views.paymentInfo.setTextOrHide(getPaymentInfo(submissionResult.payments, false))
        // The carryout-only payment note is always hidden for delivery orders.
        views.paymentInfoCarryoutAdditional.visibility = View.GONE

        val numberOfItems = OrderLogic.countCartItems(submissionResult.entries)
        views.numberOfItems.text = context?.resources?.getQuantityString(R.plurals.items_in_order, numberOfItems, numberOfItems)

        val deliveryAddress = submissionResult.deliveryAddress
        // The customer's address block is shown only when deliveryAddress is non-null;
        // formatDestination builds its last line.
        views.deliveryDetailsContainer.visibility = if (deliveryAddress != null) View.VISIBLE else View.GONE
        if (deliveryAddress != null) {
            views.deliveryAddressLine1.setTextOrHide(deliveryAddress.line1)
            views.deliveryAddressLine2.setTextOrHide(deliveryAddress.line2)
            views.deliveryAddressCityStateZip.setTextOrHide(TextFormatters.formatDestination(deliveryAddress))
        }

        updateWelnefenCash(views, submissionResult)
    }

    /**
     * Draws a successful submission. When successfulData is null, nothing is drawn. Inside apply,
     * unqualified names such as code, occasion and payments are read from the submission result.
     */
    private fun onStateUpdated(checkoutDisplayModel: CheckoutDisplayModel) {
        val views = this.views ?: return

        (checkoutDisplayModel.submissionStatus.successfulData as OrderSubmissionResult?)?.apply {
            // The bold style spans the whole email address, from 0 to its length, so only the
            // address and not the prefix text is bold.
            val orderEmailId = SpannableStringBuilder(welnefenEmailId)
            TextAppearanceCompat.setSpan(
                requireContext(),
                orderEmailId,
                R.style.TextAppearance_Hometown_Chalk_Bold16,
                0,
                orderEmailId.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(getString(R.string.checkout_receive_email_confirmation)).append(orderEmailId)
            views.emailConfirmationMessage.text = spannableStringBuilder
            // For example, the code "1234567890123" is shown as "567890123"; a code of nine
            // characters or fewer is shown whole.
            views.confirmationOrderNumber.text = code.takeLast(ORDER_DIGITS_TO_DISPLAY)
            views.orderInfo.text = getString(
                R.string.checkout_order_placed_info,
                CheckoutTextFormatters.formatDisplayDayAndTime(orderPlaceTime)
            )
            views.changeOrderInfo.text = changeOrderInfoDisplayText

            // Only Occasion.Carryout takes the carryout path; every other occasion value is drawn
            // as a delivery.
            if (occasion == Occasion.Carryout) {
                loadDataForCarryout(views, this)
            } else {
                loadDataForDelivery(views, this)
            }

            // A null hasAgeRestrictedItems is treated as false, which hides the ID card notice.
            views.alcoholIdentificationCardLayout.visibility = if (hasAgeRestrictedItems == true) View.VISIBLE else View.GONE
            views.createAccountGroup.visibility = View.GONE
            // Guests never see the earned-points panel; signed-in users get it filled by
            // updateEarnedPointsPanel.
            if (!checkoutDisplayModel.isGuestUser) {
                views.earnedPointsPanel.visibility = View.VISIBLE
                updateEarnedPointsPanel(views, this)
            } else {
                views.earnedPointsPanel.visibility = View.GONE
            }
        }
    }

    /**
     * A null applied amount is treated as zero. The line is shown only for amounts strictly above
     * zero, so 0.00 hides it and 5 shows it with the formatted price inside the payment string.
     */
    private fun updateWelnefenCash(views: Views, orderSubmissionResult: OrderSubmissionResult) {
        val amountApplied = orderSubmissionResult.appliedWelnefenCash ?: BigDecimal.ZERO
        val showWelnefenCashAmount = amountApplied > BigDecimal.ZERO
        views.welnefenCashPaymentInfo.visibility = if (showWelnefenCashAmount) View.VISIBLE else View.GONE
        if (showWelnefenCashAmount) {
            val appliedWelnefenCashText =
                getString(R.string.welnefen_cash_payment_info, TextFormatters.formatPrice(amountApplied))
            val formattedText = TextFormatters.styleDollarSigns(requireContext(), appliedWelnefenCashText)
            views.welnefenCashPaymentInfo.text = formattedText
        }
    }

    /**
     * Prepaid means that the first payment's type is PREPAID; a null or empty payment list counts
     * as not prepaid, so the processing indicator shows for it.
     */
    private fun updateEarnedPointsPanel(views: Views, orderSubmissionResult: OrderSubmissionResult) {
        val prepaid = orderSubmissionResult.payments?.firstOrNull()?.paymentType == PaymentType.PREPAID
        views.earnedPointsProcessing.visibility = if (prepaid) View.GONE else View.VISIBLE
        val earnedPoints = orderSubmissionResult.earnedPoints
        // When no points are reported yet, a fixed message is chosen by payment type in place of a
        // count.
        if (earnedPoints == null) {
            val resId = if (prepaid) {
                R.string.earned_points_missing_prepaid_message
            } else {
                R.string.earned_points_missing_postpaid_message
            }
            views.earnedPointsPanel.findViewById<TextView>(R.id.earned_points_message).setText(resId)
        } else {
            // toInt drops any fraction, so 12.9 points are shown as "12".
            val pointsString = earnedPoints.toInt().toString()
            val messageString = getString(
                if (prepaid) R.string.earned_points_prepaid_message else R.string.earned_points_postpaid_message,
                pointsString
            )
            // The highlight covers the first place where the digit string appears in the formatted
            // message. With "You earned 25 points", the highlight starts at 11 and ends at 13.
            val startIndex = messageString.indexOf(pointsString)
            val spannableMessage = SpannableStringBuilder(messageString).apply {
                TextAppearanceCompat.setSpan(requireContext(),
                    this,
                    R.style.TextAppearance_Hometown_Chalk_Black16_RedHighlight,
                    startIndex,
                    startIndex + pointsString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            views.earnedPointsPanel.findViewById<TextView>(R.id.earned_points_message).text = spannableMessage
        }
    }

    /**
     * Gets the view model scoped to the activity, so this fragment reads the same instance as any
     * other fragment that gets it from this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(
            requireActivity(),
            CheckoutViewModel.checkoutViewModelFactory
        ).get(CheckoutViewModel::class.java)

        // Reads the current value directly. The safe cast gives null when the value is not a
        // SuccessfulResult.
        val model = (viewModel.displayModelLd.value as? SuccessfulResult<CheckoutDisplayModel>)?.data

        // Finishes the host activity when there is no loaded model or when its submission status
        // is anything other than a success.
        if (model?.submissionStatus !is SuccessfulResult<*>) {
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_checkout_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The holder is built before the observer is registered, so the first emission finds the
        // views ready.
        views = Views(view)

        adapter = CheckoutCurbsideInstructionsAdapter(view.context)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.instruction_list_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter

        // The observer is tied to the view lifecycle. Only successful models are drawn, but the
        // adapter is updated on every emission and gets an empty list when there is no successful
        // data or no curbside tooltip messages.
        viewModel.displayModelLd.observe(viewLifecycleOwner, Observer { displayModel ->
            if (displayModel is SuccessfulResult<CheckoutDisplayModel>) {
                onStateUpdated(displayModel.data)
            }

            adapter.setData(displayModel.successfulData?.cart?.curbsideToolTipMsg ?: emptyList())
        })

        requireView().findViewById<Button>(R.id.checkout_confirmation_create_account_button).setOnClickListener { }

        // Attaches the full-screen load-state helper to the same LiveData and view lifecycle that
        // drive the content.
        FullScreenLoadStateViewHelper.attach(
            loadStateLiveData = viewModel.displayModelLd,
            lifecycleOwner = viewLifecycleOwner,
            parentView = view,
            container = null
        )
    }

    /**
     * Looks up each child view once per inflated view, so the loaders can set fields without
     * repeating findViewById calls.
     */
    private class Views(view: View) {
        val emailConfirmationMessage = view.findViewById<TextView>(R.id.checkout_email_confirmation_message)
        val confirmationOrderNumber = view.findViewById<TextView>(R.id.checkout_order_number_value)
        val orderInfo = view.findViewById<TextView>(R.id.checkout_order_placed_info)
        val changeOrderInfo = view.findViewById<TextView>(R.id.checkout_confirmation_change_order_info)
        val fulfillmentTitle = view.findViewById<TextView>(R.id.fulfillment_title)
        val estimatedTimeTitle = view.findViewById<TextView>(R.id.order_ready_title)
        val fulfillmentDate = view.findViewById<TextView>(R.id.fulfillment_date)
        val estimatedTime = view.findViewById<TextView>(R.id.estimated_time)
        val carryoutCurbsideInfo = view.findViewById<View>(R.id.carryout_curbside_info)
        val checkoutConfirmationLayout = view.findViewById<View>(R.id.checkout_confirmation_layout)
        val carryoutAddressLine1 = view.findViewById<TextView>(R.id.carryout_store_address_line1)
        val carryoutAddressLine2 = view.findViewById<TextView>(R.id.carryout_store_address_line2)
        val carryoutStoreAddressCityStateZip = view.findViewById<TextView>(R.id.carryout_store_address_city)
        val carryoutStoreContainer = view.findViewById<View>(R.id.carryout_store_details)
        val carryoutPhone = view.findViewById<TextView>(R.id.carryout_store_phone)
        val deliveryAddressLine1 = view.findViewById<TextView>(R.id.delivery_address_line1)
        val deliveryAddressLine2 = view.findViewById<TextView>(R.id.delivery_address_line2)
        val deliveryAddressCityStateZip = view.findViewById<TextView>(R.id.delivery_address_city)
        val deliveryDetailsContainer = view.findViewById<View>(R.id.delivery_details)
        val paymentInfo = view.findViewById<TextView>(R.id.payment_info)
        val paymentInfoCarryoutAdditional = view.findViewById<TextView>(R.id.payment_info_carryout_additional)
        val welnefenCashPaymentInfo = view.findViewById<TextView>(R.id.welnefen_cash_payment_info)
        val contactName = view.findViewById<TextView>(R.id.contact_info_name)
        val contactPhone = view.findViewById<TextView>(R.id.contact_info_phone)
        val contactEmail = view.findViewById<TextView>(R.id.contact_info_email)
        val instructionsContainer = view.findViewById<View>(R.id.checkout_confirmation_instructions_container)
        val instructionsTitle = view.findViewById<TextView>(R.id.checkout_confirmation_instructions_title)
        val instructionsValue = view.findViewById<TextView>(R.id.checkout_confirmation_instructions_value)
        val orderTotal = view.findViewById<TextView>(R.id.order_summary_total_value)
        val numberOfItems = view.findViewById<TextView>(R.id.order_summary_items)
        val deliveryStoreDetailsContainer = view.findViewById<View>(R.id.delivery_store_details)
        val deliveryStoreAddressLine1 = view.findViewById<TextView>(R.id.delivery_store_address_line1)
        val deliveryStoreAddressLine2 = view.findViewById<TextView>(R.id.delivery_store_address_line2)
        val deliveryStoreAddressCityStateZip = view.findViewById<TextView>(R.id.delivery_store_address_city)
        val deliveryStorePhone = view.findViewById<TextView>(R.id.delivery_store_phone)
        val createAccountGroup = view.findViewById<View>(R.id.checkout_confirmation_create_account_group)
        val earnedPointsPanel = view.findViewById<View>(R.id.earned_points_container)
        val earnedPointsProcessing = view.findViewById<View>(R.id.earned_points_processing)
        val curbsideConfirmationCardLayout = view.findViewById<View>(R.id.curbside_confirmation_card_layout)
        val alcoholIdentificationCardLayout = view.findViewById<View>(R.id.alcohol_identification_card)
    }

    companion object {
        private val TAG = CheckoutConfirmationFragment::class.java.simpleName
        /**
         * The number of trailing order-code characters shown as the order number.
         */
        private const val ORDER_DIGITS_TO_DISPLAY = 9
        /**
         * The number of trailing card-number characters shown in the payment description.
         */
        private const val DIGITS_TO_DISPLAY = 4
    }
}
