/*
 * Shows the order confirmation screen once a checkout submission has succeeded. onCreate takes the
 * activity-scoped CheckoutViewModel and finishes the activity unless both the checkout state and
 * its submission status are SuccessState. onViewCreated wraps the binding in CheckoutViews,
 * attaches the curbside instructions adapter and observes checkoutState. Each emission goes
 * through handleOrderResult to bindOrderDetails, which fills the shared header rows and then
 * branches to carryout or delivery binding, the alcohol notice and reward points. The registration
 * button opens a screen whose result is handled by LoginObserver.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.AppResources.DrawableRes
import com.welnefen.commerce.AppResources.PluralIds
import com.welnefen.commerce.AppResources.StringRes
import com.welnefen.commerce.AppResources.StyleIds
import com.welnefen.commerce.AppResources.ViewIds
import com.welnefen.commerce.core.WelnefenApplication
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.awaitValue
import com.welnefen.commerce.databinding.ScrollContentBinding
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.checkout.adapter.CheckoutCurbsideInstructionsAdapter
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.common.LiveDataObserver
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.util.GigyaManager
import app.format2.TextAppearanceHelper
import app.format2.TextFormatters
import app.datetime.DateFormatter
import app.checkout.state.CheckoutStateLogic
import app.order.timeslots.StoreAddress
import payment.CheckoutDisplayModel
import payment.OrderSubmissionResult
import payment.PaymentMethod4
import payment.PaymentResult
import payment.PaymentTypeEnum
import store.finder.Occasion
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.math.BigDecimal

@AndroidEntryPoint
class CheckoutConfirmationFragment : CheckoutConfirmationFragmentBase() {

    companion object {
        private val TAG = CheckoutConfirmationFragment::class.java.simpleName

        // Error Dialog Tag
        private const val ErrorDialogTag = "ERROR_DIALOG"

        private const val RetryLimit = 4
        private const val MaxRows = 9
        private const val MinRows = 5
    }

    private val darkyViewModel: LdViewModel by viewModels()

    // Common
    override fun getTitle(): String = getString(StringRes.orderConfirmationTitle)
    override var pageName: String = "OrderConfirmationPage"
        protected set

    private lateinit var viewModel: CheckoutViewModel
    private lateinit var binding: ScrollContentBinding

    private lateinit var instructionsAdapter: CheckoutCurbsideInstructionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity ViewModel shared across Fragments
        viewModel = ViewModelProvider(requireActivity(), CheckoutViewModel.provideFactory())[CheckoutViewModel::class.java]
        
        // Close the screen if there is no successful submission
        val checkoutState = viewModel.checkoutState.value
        // Both levels must be SuccessState: the outer checkout load and the inner submission. A
        // loading or failed state at either level closes the host activity.
        if (checkoutState !is SuccessState || checkoutState.data.submissionStatus !is SuccessState) {
           activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ScrollContentBinding.inflate(inflater)

        return binding.root
    }

    /**
     * The view model is scoped to the activity, so tipEdited would outlive this screen. Resetting
     * it here means a later confirmation starts with the flag cleared, which handleOrderResult
     * reads to decide on the Rokt confirmation.
     */
    override fun onDestroy() {
        // Clear any tip edits when leaving the screen
        viewModel.tipEdited = false
        super.onDestroy()
    }

    /**
     * Sets up the order views, the instructions list and the observers once the view exists.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Pad the root by the bottom inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom system-bar inset is applied. Returning CONSUMED stops the insets
            // from reaching child views, so they don't pad themselves a second time.
            v.setPadding(0, 0, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
        
        // views must be assigned before checkoutState is observed, because bindOrderDetails
        // returns without binding while views is null.
        views = CheckoutViews(binding)
        instructionsAdapter = CheckoutCurbsideInstructionsAdapter(view.context)

        // Curbside instructions list
        binding.includedAction.listView.apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            adapter = instructionsAdapter
        }

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It is re-added with the new view after a back-stack return.
        viewModel.checkoutState.observe(viewLifecycleOwner) { handleOrderResult(it) }
        // showScreen returns the LiveData of the registration flow. The apply block hands that
        // LiveData to a LoginObserver bound to the view lifecycle, which reacts to success or
        // failure.
        binding.actionButton.setOnClickListener {
            GigyaManager
                .showScreen(GigyaManager.Screen.Registration)
                .apply { LoginObserver(this, viewLifecycleOwner) }
        }

        // Setup loading state and errors
        FullScreenLoadStateViewHelper.attach(viewModel.checkoutState, viewLifecycleOwner, view, null)

        WelnefenApplication.instance.flutterEngine.prewarm()
    }

    /**
     * Binds a successful result and updates the curbside instructions.
     */
    private fun handleOrderResult(result: LoadResult<CheckoutDisplayModel>) {
        // Only a successful result binds order details. The Rokt confirmation is shown only if the
        // tip hasn't been edited and the view model reports eligibility.
        if (result is SuccessState) {
            bindOrderDetails(result.data)
            if (!viewModel.tipEdited) {
                if (viewModel.isRoktEligible())
                    viewModel.showRoktConfirmation()
            }
        }
        // This runs for every state, not just success. For loading or error, valueOrNull is null
        // and the adapter receives an empty value, which clears the instructions list.
        instructionsAdapter.submitInstructions(result.valueOrNull?.cart?.curbsideToolTipMsg.orEmpty())
    }

    /**
     * Holds typed references into the inflated binding under names that match their role on this
     * screen. Each getter returns the field, so the bind methods don't depend on the generated
     * binding names. The fields are initialised in declaration order when the class is
     * constructed, before any getter can be called.
     */
    private class CheckoutViews(rootBinding: ScrollContentBinding) {
        fun getEmailMessage(): TextView = emailMessage
        fun getOrderNumber(): TextView = orderNumber
        fun getChangeOrderInfo(): TextView = changeOrderInfo
        fun getOrderTotal(): TextView = orderTotal
        fun getItemCount(): TextView = itemCount
        fun getWelnefenCashPaymentInfo(): TextView = welnefenCashPaymentInfo
        fun getConfirmationLayout(): View = confirmationLayout
        fun getFulfillmentTitle(): TextView = fulfillmentTitle
        fun getOrderReadyTitle(): TextView = orderReadyTitle
        fun getFulfillmentDate(): TextView = fulfillmentDate
        fun getEstimatedTime(): TextView = estimatedTime
        fun getPointsLayout(): View = pointsLayout
        fun getPointsMessage(): TextView = pointsMessage
        fun getPointsProcessing(): View = pointsProcessing
        fun getCurbsideInfo(): View = curbsideInfo
        fun getCurbsideCard(): View = curbsideCard
        fun getCarryoutPhone(): TextView = carryoutPhone
        fun getCarryoutDetails(): View = carryoutDetails
        fun getCarryoutAddressLine1(): TextView = carryoutAddressLine1
        fun getCarryoutAddressLine2(): TextView = carryoutAddressLine2
        fun getCarryoutCity(): TextView = carryoutCity
        fun getPaymentInfoCarryoutAdditional(): TextView = paymentInfoCarryoutAdditional
        fun getPaymentInfo(): TextView = paymentInfo
        fun getContactInfoName(): TextView = contactInfoName
        fun getContactInfoPhone(): TextView = contactInfoPhone
        fun getContactInfoEmail(): TextView = contactInfoEmail
        fun getInstructionsContainer(): View = instructionsContainer
        fun getInstructionsTitle(): TextView = instructionsTitle
        fun getInstructionsValue(): TextView = instructionsValue
        fun getDeliveryPartnerInfo(): View = deliveryPartnerInfo
        fun getDeliveryDetails(): View = deliveryDetails
        fun getDeliveryAddressLine1(): TextView = deliveryAddressLine1
        fun getDeliveryAddressLine2(): TextView = deliveryAddressLine2
        fun getDeliveryAddressCity(): TextView = deliveryAddressCity
        fun getDeliveryStoreDetails(): View = deliveryStoreDetails
        fun getDeliveryStoreAddressLine1(): TextView = deliveryStoreAddressLine1
        fun getDeliveryStoreAddressLine2(): TextView = deliveryStoreAddressLine2
        fun getDeliveryStoreAddressCity(): TextView = deliveryStoreAddressCity
        fun getDeliveryStorePhone(): TextView = deliveryStorePhone
        fun getAlcoholCard(): View = alcoholCard
        fun getCreateAccountGroup(): View = createAccountGroup
        fun getOrderPlacedInfo(): TextView = orderPlacedInfo

        private val emailMessage: TextView = rootBinding.titleText
        private val orderNumber: TextView = rootBinding.includedRow.valueText
        private val orderPlacedInfo: TextView = rootBinding.includedRow.hintText
        private val changeOrderInfo: TextView = rootBinding.includedRowTwo.subtitleText

        // Carryout or Delivery Order Confirmation
        private val fulfillmentTitle: TextView = rootBinding.includedGrid.firstValue
        private val orderReadyTitle: TextView = rootBinding.includedGrid.secondValue
        private val fulfillmentDate: TextView = rootBinding.includedGrid.thirdValue
        private val estimatedTime: TextView = rootBinding.includedGrid.fourthValue
        private val curbsideInfo: View = rootBinding.leftContainer
        private val confirmationLayout: View = rootBinding.rightContainer
        private val carryoutAddressLine1: TextView = rootBinding.includedGrid.headerBadge.topText
        private val carryoutAddressLine2: TextView = rootBinding.includedGrid.headerBadge.middleText
        private val carryoutCity: TextView = rootBinding.includedGrid.headerBadge.bottomText
        private val carryoutDetails: View = rootBinding.includedGrid.headerBadge.root
        private val carryoutPhone: TextView = rootBinding.includedGrid.headerBadge.footerText
        private val deliveryAddressLine1: TextView = rootBinding.includedGrid.footerBadge.titleText
        private val deliveryAddressLine2: TextView = rootBinding.includedGrid.footerBadge.subtitleText
        private val deliveryAddressCity: TextView = rootBinding.includedGrid.footerBadge.dateText
        private val deliveryDetails: View = rootBinding.includedGrid.footerBadge.root
        private val deliveryPartnerInfo: View = rootBinding.badgeContainer
        private val paymentInfo: TextView = rootBinding.includedGrid.fifthValue
        private val paymentInfoCarryoutAdditional: TextView = rootBinding.includedGrid.sixthValue
        private val welnefenCashPaymentInfo: TextView = rootBinding.includedGrid.seventhValue
        private val contactInfoName: TextView = rootBinding.includedGrid.eighthValue
        private val contactInfoPhone: TextView = rootBinding.includedGrid.ninthValue
        private val contactInfoEmail: TextView = rootBinding.includedGrid.tenthValue
        private val instructionsContainer: View = rootBinding.includedGrid.detailsContainer
        private val instructionsTitle: TextView = rootBinding.includedGrid.eleventhValue
        private val instructionsValue: TextView = rootBinding.includedGrid.twelfthValue
        /**
         * orderTotal and itemCount are looked up by id rather than through the binding. The layout
         * must contain both ids, because a null from findViewById assigned to a non-null TextView
         * property throws during construction.
         */
        private val orderTotal: TextView = rootBinding.root.findViewById(ViewIds.orderTotal)
        private val itemCount: TextView = rootBinding.root.findViewById(ViewIds.itemCount)

        // Carryout/Delivery
        private val deliveryStoreDetails: View = rootBinding.includedFooter.root
        private val deliveryStoreAddressLine1: TextView = rootBinding.includedFooter.titleText
        private val deliveryStoreAddressLine2: TextView = rootBinding.includedFooter.subtitleText
        private val deliveryStoreAddressCity: TextView = rootBinding.includedFooter.detailText
        private val deliveryStorePhone: TextView = rootBinding.includedFooter.priceText

        // Sign in or Create Account Buttons
        private val createAccountGroup: View = rootBinding.centerContainer

        // Reward Points
        private val pointsLayout: View = rootBinding.includedBanner.rootLayout
        private val pointsProcessing: View = rootBinding.includedBanner.subtitleText
        private val pointsMessage: TextView = rootBinding.includedBanner.titleText

        // Curbside Specific
        private val curbsideCard: View = rootBinding.includedAction.rootLayout

        // Alcohol
        private val alcoholCard: View = rootBinding.includedHeader.root
    }
    /**
     * Null until onViewCreated builds it. bindOrderDetails treats null as "not ready" and skips
     * binding.
     */
    private var views: CheckoutViews? = null

    // Carryout or Delivery Order Confirmation
    private fun bindOrderDetails(checkoutDisplay: CheckoutDisplayModel){
        val boundViews = views ?: return
        // The view holds the display model, but the order data comes from the nested submission
        // status. If that has no value, nothing is bound.
        val orderResult = checkoutDisplay.submissionStatus.valueOrNull ?: return

        // Email
        val emailText = SpannableStringBuilder(orderResult.welnefenEmailId).also {
                TextAppearanceHelper.applyTextAppearanceSpan(
                    requireContext(),
                    it,
                    StyleIds.remainingText,
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }

        // Email label concatenation
        val emailLabel = SpannableStringBuilder().apply {
            append(getString(StringRes.confirmationSentTo))
            append(emailText)
        }

        // The label is the plain confirmationSentTo string followed by the email address. The
        // remainingText appearance span covers the whole address, from 0 to its length, and none
        // of the label.
        boundViews.getEmailMessage().text = emailLabel
        // Only the last 9 characters of the order code are shown. A code "000123456789" displays
        // as "123456789", and a shorter code is shown whole.
        boundViews.getOrderNumber().text = orderResult.code.takeLast(9)
        boundViews.getOrderPlacedInfo().text = getString(
            StringRes.orderPlacedInfo,
            DateFormatter.formatDate(orderResult.orderPlaceTime)
        )

        // Change Order Info
        boundViews.getChangeOrderInfo().text = getString(
            StringRes.changeOrderCallStore,
            orderResult.deliveryPointOfService?.address?.phone
        )

        // Carryout or Delivery information
        val isCarryoutOrder = orderResult.occasion == Occasion.Carryout
        // Any occasion other than Occasion.Carryout is bound as a delivery.
        if (isCarryoutOrder) {
            bindCarryoutConfirmation(boundViews, orderResult)
        } else {
            bindDeliveryConfirmation(boundViews, orderResult)
        }

        // Alcohol Orders
        boundViews.getAlcoholCard().isVisible = orderResult.hasAgeRestrictedItems == true
        if (orderResult.hasAgeRestrictedItems == true) {
            boundViews.getAlcoholCard().isVisible = true
            // The alcohol card's title and message are written through binding.includedHeader
            // directly, not through CheckoutViews. Pickup and delivery each have their own pair of
            // strings.
            if (isCarryoutOrder) {
                binding.includedHeader.title.text = getString(StringRes.idRequiredAtPickup)
                binding.includedHeader.txtBikeAvail.text = getString(StringRes.idRequiredAtPickupMessage)
            } else {
                binding.includedHeader.title.text =getString(StringRes.idRequiredAtDelivery)
                binding.includedHeader.txtBikeAvail.text = getString(StringRes.idRequiredAtDeliveryMessage)
            }
        }

        // The create-account group is hidden on every successful bind, whatever the guest status.
        boundViews.getCreateAccountGroup().isGone = true

        // Reward points
        bindRewardPoints(boundViews, orderResult, checkoutDisplay.isGuestUser)
    }

    /**
     * Binds the pickup layout. It hides the delivery sections that share the same screen, chooses
     * curbside or plain pickup wording, fills the store address, payment and contact rows, and
     * shows the balance left after any gift card.
     */
    private fun bindCarryoutConfirmation(views: CheckoutViews, order: OrderSubmissionResult) {
        val address = order.deliveryPointOfService?.address
        val customerInformation = order.customerInfo
        // Takes the planned amount of the first payment whose mode name equals "GIFTCARD",
        // ignoring case. A null payment list, a null mode or no match gives zero.
        val giftCardAmount = order.payments
            ?.filter { it.paymentMode?.name.equals("GIFTCARD", ignoreCase = true) }
            ?.firstOrNull()
            ?.plannedAmount ?: BigDecimal.ZERO

        // Calculate remaining balance to pay
        val totalPrice = order.orderTotal.priceValue ?: BigDecimal.ZERO
        // Example: an order total of 25.00 with a 10.00 gift card formats 15.00. With no gift card
        // the full total is formatted. A null priceValue is treated as zero.
        val formattedRemainBalance = TextFormatters.formatPrice(totalPrice.subtract(giftCardAmount))

        // The carryout and delivery bindings share one layout. Each must hide the other's
        // sections, or values from a different occasion would stay visible.
        views.getDeliveryPartnerInfo().isGone = true
        views.getDeliveryDetails().isGone = true
        views.getDeliveryStoreDetails().isGone = true

        // Carryout or Curbside
        val isCurbside = order.carryOutType == "CURBSIDE"
        // The comparison with "CURBSIDE" is exact and case-sensitive. Any other carryOutType,
        // including null, is shown as a pickup order.
        views.getFulfillmentTitle().text = getString(if (isCurbside) StringRes.curbsideOrder else StringRes.pickupOrder)
        views.getCurbsideInfo().isVisible = isCurbside

        // If the order is a curbside
        if (isCurbside) {
            // The curbside backgrounds are applied only in the curbside branch.
            views.getConfirmationLayout().background = ContextCompat.getDrawable(requireContext(), DrawableRes.curbsideConfirmationBackground)
            views.getCurbsideCard().background = ContextCompat.getDrawable(requireContext(), DrawableRes.curbsideCardBackground)
        }
        views.getOrderReadyTitle().text = getString(StringRes.orderReadyTitleCarryout)
        // Both the date and the time labels come from promiseTime. Unlike delivery, carryout has
        // no separate estimate.
        views.getFulfillmentDate().text = CheckoutStateLogic.getDateLabel(order.promiseTime)
        views.getEstimatedTime().text = CheckoutStateLogic.getTimeLabel(order.promiseTime)

        // Carryout location address
        views.getCarryoutAddressLine1().setTextOrHide(address?.line1)
        views.getCarryoutAddressLine2().setTextOrHide(address?.line2)
        views.getCarryoutCity().setTextOrHide(address?.city)
        // The city row's accessibility description is rebuilt so that a trailing five-character
        // zip is read as separate digits.
        setPhoneContentDescription(views.getCarryoutCity(), address?.city)
        views.getCarryoutPhone().setTextOrHide(address?.phone)
        // Tapping the phone row dials the store number through ExternalIntentHelper. Nothing
        // happens if the address or phone is null.
        views.getCarryoutPhone().setOnClickListener {
            copyStorePhone(address, it)
        }

        // Payment
        views.getPaymentInfo().setTextOrHide(buildPaymentText(order.payments, isCarryout = true))
        // The extra carryout payment line appears under the same postpaid rule that
        // buildPaymentText uses. That rule covers an empty or null payment list and a first
        // payment marked POSTPAID.
        views.getPaymentInfoCarryoutAdditional().isVisible = isPostpaid(order.payments)

        views.getContactInfoName().text = getString(
            StringRes.checkoutCustomerNameFormat,
            customerInformation.firstName,
            customerInformation.lastName
        )

        views.getContactInfoPhone().text = TextFormatters.formatPhone(customerInformation.phone)
        views.getContactInfoEmail().text = customerInformation.email
        // The remaining balance is the total after the gift card amount, not the order total. Its
        // first character is styled with orderTotalDollarText.
        views.getOrderTotal().text = TextFormatters.styleFirstChar(requireContext(), formattedRemainBalance.toString(), StyleIds.orderTotalDollarText)
        val itemCount = OrderHelper.countEntries(order.entries)
        // The item count is both the plural quantity and the format argument. If the fragment is
        // detached and context is null, the text is set to null.
        views.getItemCount().text = context?.resources?.getQuantityString(PluralIds.itemsInOrder, itemCount, itemCount)
        views.getCarryoutDetails().isVisible = true

        // Order notes/Instructions
        views.getInstructionsContainer().isVisible = !order.orderNotes.isNullOrEmpty()
        // The container shows for any non-empty notes, including whitespace-only ones. Delivery
        // uses isNullOrBlank and hides whitespace-only notes.
        views.getInstructionsTitle().text = getString(StringRes.pickupInstructionsTitle)
        views.getInstructionsValue().text = order.orderNotes

        // The applied cash line is shared with delivery and is bound last.
        bindTipAmount(views, order)
    }

    /**
     * Binds the delivery layout. It hides the carryout sections, shows the store footer and the
     * customer's destination, and uses the estimated delivery time when one exists, falling back
     * to promiseTime.
     */
    private fun bindDeliveryConfirmation(views: CheckoutViews, order: OrderSubmissionResult) {
        val address = order.deliveryPointOfService?.address
        // An empty string means "no estimate". It drives two branches below: hiding the delivery
        // partner row and falling back to the promiseTime label.
        val deliveryTime = order.estimatedDeliveryTime?.let { DateFormatter.formatTime12h(it).toString() }.orEmpty()
        val customerInformation = order.customerInfo
        val giftCardAmount = order.payments
            ?.filter { it.paymentMode?.name.equals("GIFTCARD", ignoreCase = true) }
            ?.firstOrNull()
            ?.plannedAmount ?: BigDecimal.ZERO

        // Calculate remaining balance to pay
        val totalPrice = order.orderTotal.priceValue ?: BigDecimal.ZERO
        val formattedRemainBalance = TextFormatters.formatPrice(totalPrice.subtract(giftCardAmount))

        // The carryout details are hidden and the store footer is shown, mirroring what
        // bindCarryoutConfirmation does for its own occasion.
        views.getCarryoutDetails().isVisible = false
        views.getDeliveryStoreDetails().isGone = false
        views.getDeliveryPartnerInfo().isGone = deliveryTime.isEmpty()

        views.getDeliveryStoreAddressLine1().setTextOrHide(address?.line1)
        views.getDeliveryStoreAddressLine2().setTextOrHide(address?.line2)
        views.getDeliveryStoreAddressCity().setTextOrHide(address?.city)
        views.getDeliveryStorePhone().setTextOrHide(address?.phone)
        // Tapping the store phone dials it. A null address or phone leaves the tap without effect.
        views.getDeliveryStorePhone().setOnClickListener { copyDeliveryPhone(address, it) }

        views.getCurbsideInfo().isVisible = false
        views.getFulfillmentTitle().text = getString(StringRes.deliveryOrder)
        views.getOrderReadyTitle().text = getString(StringRes.orderReadyTitleDelivery)
        views.getFulfillmentDate().text = CheckoutStateLogic.getDateLabel(order.promiseTime)
        // Example: an estimate of 18:30 shows the formatted 12-hour time. With no estimate, the
        // time label derived from promiseTime is shown instead.
        views.getEstimatedTime().text = deliveryTime.ifEmpty { CheckoutStateLogic.getTimeLabel(order.promiseTime) }

        // Order notes/Instructions
        views.getInstructionsContainer().isVisible = !order.orderNotes.isNullOrBlank()
        views.getInstructionsTitle().text = getString(StringRes.deliveryInstructionsTitle)
        views.getInstructionsValue().text = order.orderNotes

        views.getContactInfoName().text = getString(
            StringRes.checkoutCustomerNameFormat,
            customerInformation.firstName,
            customerInformation.lastName
        )

        views.getContactInfoPhone().text = TextFormatters.formatPhone(customerInformation.phone)
        views.getContactInfoEmail().text = customerInformation.email
        views.getOrderTotal().text = TextFormatters.styleFirstChar(requireContext(), formattedRemainBalance.toString(), StyleIds.orderTotalDollarText)
        views.getPaymentInfo().setTextOrHide(buildPaymentText(order.payments, isCarryout = false))
        // Delivery never shows the pay-at-store line, even for postpaid orders, whose main payment
        // text already asks to pay the driver.
        views.getPaymentInfoCarryoutAdditional().isGone = true
        val itemCount = OrderHelper.countEntries(order.entries)
        views.getItemCount().text = context?.resources?.getQuantityString(PluralIds.itemsInOrder, itemCount, itemCount)

        val destination = order.deliveryAddress
        // Without a delivery address the whole destination section is hidden, and its text rows
        // are left untouched.
        views.getDeliveryDetails().isVisible = destination != null
        if (destination != null) {
            views.getDeliveryAddressLine1().setTextOrHide(destination.line1)
            views.getDeliveryAddressLine2().setTextOrHide(destination.line2)
            // The formatted destination feeds both the visible text and the digit-by-digit
            // accessibility description.
            val destinationText = TextFormatters.formatDestination(destination)
            views.getDeliveryAddressCity().setTextOrHide(destinationText)
            setPhoneContentDescription(views.getDeliveryAddressCity(), destinationText)
        }

        bindTipAmount(views, order)
    }

    /**
     * Returns the payment line, or null when there is nothing to show. Postpaid orders get a
     * pay-at-store or pay-the-driver message. Otherwise the first card, gift card or Google Pay
     * payment is described by its last four digits.
     */
    private fun buildPaymentText(paymentList: List<PaymentResult>?, isCarryout: Boolean): CharSequence? {
        // The postpaid check runs first and is true for a null or empty list. Those orders always
        // get a pay-later message, never a card description.
        if (isPostpaid(paymentList)) {
            return if (isCarryout) getString(StringRes.payAtStoreMessage) else getString(StringRes.payDriverMessage)
        }

        if (paymentList == null) {
            return null
        }

        // Only credit card, gift card and Google Pay count. The first matching payment wins, and a
        // list with none of these gives null.
        val paymentMethod = paymentList
            .firstOrNull { payment ->
                payment.paymentMode == PaymentMethod4.CREDITCARD ||
                    payment.paymentMode == PaymentMethod4.GIFTCARD ||
                    payment.paymentMode == PaymentMethod4.GOOGLE_PAY
            }
            ?: return null
        // Example: card number "4111111111111111" gives "1111". A null card number passes null
        // into the format string.
        val mask = paymentMethod.cardNumber?.takeLast(4)
        return when (paymentMethod.paymentMode) {
            PaymentMethod4.CREDITCARD -> {
                // If the cardholder's name is missing, don't display it
                val cardHolderName = paymentMethod.cardName
                // A null or blank cardholder name switches to the unknown-card wording, so no
                // empty name is shown.
                if (cardHolderName.isNullOrBlank()) {
                    getString(StringRes.unknownCardEndingIn, mask)
                } else {
                    getString(StringRes.cardHolderEndingIn, cardHolderName, mask)
                }
            }
            PaymentMethod4.GOOGLE_PAY -> getString(StringRes.googlePayEndingIn, mask)
            PaymentMethod4.GIFTCARD -> getString(StringRes.giftCardEndingIn, mask)
            else -> null
        }
    }

    private fun isPostpaid(paymentList: List<PaymentResult>?): Boolean {
        // Only the first payment's type is checked. A list whose first entry is PREPAID counts as
        // not postpaid, whatever follows.
        return paymentList.isNullOrEmpty() || paymentList[0].paymentTypeEnum == PaymentTypeEnum.POSTPAID
    }

    /**
     * Sets the accessibility description so the last five characters are read one at a time.
     * Values that are null or at most five characters long leave the description unchanged.
     */
    private fun setPhoneContentDescription(view: TextView, cityStateZip: String?) {
        // Only the last 5 characters get special treatment in the content description
        if (cityStateZip != null && cityStateZip.length > 5) {
            // The last 5 characters are the zipcode
            val zipCode = cityStateZip.takeLast(5)
            // Have talk back read each character as an individual digit
            val readIndividualCharacter = Regex(".").replace(zipCode, "$0 ")

            // Example: "Town AB 12345" gives the city part "Town AB " and the zip part "1 2 3 4 5
            // ", and the description is their concatenation.
            val city = cityStateZip.substring(0, cityStateZip.length - 5)
            // Everything except the last 5 characters is read as the city
            view.contentDescription = "$city$readIndividualCharacter"
        }
    }

    private fun bindTipAmount(views: CheckoutViews, order: OrderSubmissionResult) {
        // A null appliedWelnefenCash counts as zero. The info line shows only for amounts above
        // zero, and its text is set only in that case.
        val tipAmount = order.appliedWelnefenCash ?: BigDecimal.ZERO
        // Example: an applied amount of 5.00 shows the line with the formatted price inside
        // tipAmountFormat. A value of 0 or null hides it.
        val tipGreaterThanZero = tipAmount > BigDecimal.ZERO
        views.getWelnefenCashPaymentInfo().visibility = if (tipGreaterThanZero) View.VISIBLE else View.GONE
        if (tipGreaterThanZero) {
            // The price is formatted first, then placed into the label. styleDollarSigns then
            // styles the dollar signs in the finished label.
            val price = TextFormatters.formatPrice(tipAmount)
            val tipPriceLabel = getString(StringRes.tipAmountFormat, price)
            val formattedTipAmount = TextFormatters.styleDollarSigns(
                requireContext(),
                tipPriceLabel
            )
            views.getWelnefenCashPaymentInfo().text = formattedTipAmount
        }
    }

    // Reward Points
    private fun bindRewardPoints(views: CheckoutViews, order: OrderSubmissionResult, isGuestUser: Boolean) {
        // Hide the processing notice for prepaid orders
        val isPrepaidPayment = order.payments?.firstOrNull()?.paymentTypeEnum == PaymentTypeEnum.PREPAID
        // The processing notice is hidden only when the first payment is PREPAID. A null or empty
        // payment list keeps it visible.
        views.getPointsProcessing().isGone = isPrepaidPayment

        val points = order.earnedPoints
        // Zero, negative or null points hide the whole points banner.
        if (points != null && points > 0) {
            views.getPointsLayout().visibility = View.VISIBLE
            val pointValue = points.toString()
            val fullText = getString(
                when {
                    isGuestUser -> StringRes.guestEarnPointsMessage
                    isPrepaidPayment -> StringRes.earnedPointsPostpaidMessage
                    else -> StringRes.earnedPointsPrepaidMessage
                },
                pointValue
            )
            // The points span starts at the first occurrence of the number in the formatted
            // message. Example: "Earn 120 points" gives start 5 and end 8, so only "120" gets
            // pointsText styling.
            val startIndex = fullText.indexOf(pointValue)
            val pointMessage = SpannableStringBuilder(fullText).also {
                TextAppearanceHelper.applyTextAppearanceSpan(
                    requireContext(),
                    it,
                    StyleIds.pointsText,
                    startIndex,
                    startIndex + pointValue.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Setup reward points text
            views.getPointsMessage().text = pointMessage
        } else {
            views.getPointsLayout().visibility = View.GONE
        }
    }

    /**
     * Dials the store phone from the carryout row. The view argument isn't read.
     */
    private fun copyStorePhone(address: StoreAddress?, view: View) {
        address?.phone?.let { ExternalIntentHelper.dialPhone(it) }
    }

    /**
     * Dials the store phone from the delivery footer, in the same way as copyStorePhone.
     */
    private fun copyDeliveryPhone(address: StoreAddress?, view: View) {
        address?.phone?.let { ExternalIntentHelper.dialPhone(it) }
    }

    /**
     * Reacts to the result of the registration screen opened from the action button, through the
     * success and error callbacks of LiveDataObserver.
     */
    inner class LoginObserver(
        liveData: LiveData<LoadResult<Unit>>,
        lifecycleOwner: LifecycleOwner,
    ) : LiveDataObserver<Unit>(liveData, lifecycleOwner) {

        override fun onSuccess(result: Unit) {
            // After a successful registration, a coroutine launched on the fragment waits for the
            // personal info repository to deliver a value. The value itself isn't used here.
            this@CheckoutConfirmationFragment.launch {
                PersonalInfoRepository.instance.result.awaitValue()
            }
        }

        override fun onError(error: LoadError) {
            // A user cancelling the screen is not treated as an error, so no dialog appears.
            if (error !is GigyaManager.UserCanceledError) {
                // The tag lookup keeps a second error from stacking another dialog while one is
                // already showing in the child fragment manager.
                if (childFragmentManager.findFragmentByTag(ErrorDialogTag) == null) {
                    LoadErrorDialogFragment.newInstance(error).show(childFragmentManager, ErrorDialogTag)
                }
            }
        }
    }
}
