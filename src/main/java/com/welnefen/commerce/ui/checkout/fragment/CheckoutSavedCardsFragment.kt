/*
 * Shows the checkout's payment choices for online orders: a Google Pay option and the customer's
 * saved cards, or only Google Pay for guests, and hides itself for in-person payment. The base
 * class hands in each CheckoutDisplayModel through onDataReady, which sends it to the show or hide
 * paths. Adapter callbacks write the card choice, CVV and zip into the shared checkout view model
 * and into the local savedCards list. Observers on that view model then push messages back onto
 * the selected card and rebind the adapter. The activity-scoped cardSelectionActive flag means the
 * Google Pay option is selected, and the view-bound helpers depend on onCreateView having built
 * cardsHolder.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.totalWithAdjustment
import app.checkout.state.CheckoutStateLogic
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.FragmentCheckoutSavedCardsBinding
import com.welnefen.commerce.dialog.GenericDialogFragment
import com.welnefen.commerce.logic.CartDisplayLogic
import com.welnefen.commerce.ui.checkout.adapter.CheckoutSavedCardsAdapter
import payment.CheckoutDisplayModel
import payment.DefaultPaymentOption
import payment.InPersonPayment
import payment.NewOrSavedCardState
import payment.OnlinePayment
import com.welnefen.commerce.ui.checkout.OnlinePaymentMethod
import payment.SavedCardPaymentMethod
import payment.calculateApplicableAmount
import payment.calculateTotal
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutSavedCardsViewModel
import com.welnefen.commerce.util.GooglePayConfig
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import java.math.BigDecimal

@Instrumented
class CheckoutSavedCardsFragment : BaseCheckoutFragment() {

    companion object {
        /**
         * Tag under which the CVV info dialog is shown in childFragmentManager.
         */
        private const val CVV_INFO_TAG = "cvvInfo"
        /**
         * Set as the selected card's invalidZipCodeMsg by observeZipError; it is a tag value, not
         * message text.
         */
        private const val ZIP_ERROR_TAG = "invalidZipCode"
    }

    /**
     * Holds the same objects as the loaded saved-card result, so in-place changes to
     * isCardSelected, cvv, zipCode and messages show up in the adapter on the next bind; it is
     * replaced each time showSavedCards gets a SuccessState.
     */
    private val savedCards = mutableListOf<SavedCardPaymentMethod>()
    /**
     * Its cardSelectionActive flag is true while the Google Pay option is the chosen payment;
     * every handler here either sets or clears it.
     */
    private lateinit var viewModel: CheckoutSavedCardsViewModel
    private lateinit var checkoutGpayViewModel: CheckoutGooglePayViewModel
    /**
     * Null until onCreateView and again after onDestroyView, so view-touching helpers return early
     * or use safe calls.
     */
    private var cardsHolder: SavedCardsHolder? = null

    /**
     * Read once when the fragment is constructed, so a remote config change takes effect only for
     * a new fragment instance.
     */
    private val googlePayEnabled: Boolean = FirebaseRemoteConfig.getInstance().getBoolean("google_pay_enabled")
    private lateinit var binding: FragmentCheckoutSavedCardsBinding
    private lateinit var paymentsClient: PaymentsClient

    /**
     * Copied from hasAgeRestrictedItems in onDataReady; it only matters in
     * updateCardSelectionState for offline channels without bypass.
     */
    private var zipPending = false
    private var useNewCard = false

    /**
     * Clears the other cards first so only the chosen card stays marked, then turns off selection
     * mode, deselects Google Pay and records the card as a saved-card payment (new=false,
     * saved=true).
     */
    private val onCardSelected: (SavedCardPaymentMethod) -> Unit = { savedCardPaymentMethod ->
        clearOtherCards(savedCardPaymentMethod)

        checkoutViewModel.setSavedCardsEnabled(false)
        viewModel.cardSelectionActive().value = false
        checkoutViewModel.selectSavedCard(savedCardPaymentMethod)
        checkoutViewModel.setNewOrSavedCard(NewOrSavedCardState(false, true))
        trackUseExistingCard()
    }

    /**
     * Drops any saved-card and Google Pay choice and records a new-card payment (new=true,
     * saved=false).
     */
    private val onAddCard: () -> Unit = {
        checkoutViewModel.setSavedCardsEnabled(false)
        viewModel.cardSelectionActive().value = false
        checkoutViewModel.clearCardSelection()
        checkoutViewModel.setNewOrSavedCard(NewOrSavedCardState(true, false))

        trackAddCard()
    }

    private val onShowCvvInfo: () -> Unit = {
        showCvvInfoDialog()
    }

    /**
     * Stores the CVV for submission, then copies the card's fields onto the matching entry in
     * savedCards so a later rebind keeps them.
     */
    private val onCvvChanged: (String, SavedCardPaymentMethod) -> Unit = { cvvNumber, savedPaymentMathod ->
        checkoutViewModel.setCvvNumber(cvvNumber)
        updateCardDetails(savedPaymentMathod)
    }

    private val onZipChanged: (String, SavedCardPaymentMethod) -> Unit = { zipCode, savedPaymentMathod ->
        checkoutViewModel.setZipCode(zipCode)
        updateCardDetails(savedPaymentMathod)
    }

    /**
     * Sets an empty string, which the canSubmitOrder observer ignores because it only acts on
     * non-empty messages.
     */
    private val onClearZip: () -> Unit = {
        checkoutViewModel.canSubmitOrder().value = ""
    }

    // Decides from the channel and bypass flags whether a new card has to be used.
    private fun updateCardSelectionState() {
        // Online: a new card is needed only without bypass. Offline without bypass: it follows
        // zipPending. If either flag is null, no branch matches and useNewCard keeps its old
        // value.
        when {
            checkoutViewModel.isOnlineChannel().value == true && checkoutViewModel.isBypassPaymentAllowed().value == true -> {
                useNewCard = false
            }
            checkoutViewModel.isOnlineChannel().value == true && checkoutViewModel.isBypassPaymentAllowed().value == false -> {
                useNewCard = true
            }
            checkoutViewModel.isOnlineChannel().value == false && checkoutViewModel.isBypassPaymentAllowed().value == true -> {
                useNewCard = false
            }
            checkoutViewModel.isOnlineChannel().value == false && checkoutViewModel.isBypassPaymentAllowed().value == false && zipPending -> {
                useNewCard = true
            }
            checkoutViewModel.isOnlineChannel().value == false && checkoutViewModel.isBypassPaymentAllowed().value == false && !zipPending -> {
                useNewCard = false
            }
        }
    }

    // Clear CVV, zip code and all error messages when a card is selected
    private fun clearOtherCards(selectedCard: SavedCardPaymentMethod) {
        // Values entered for a previous card are reset before the new card is marked.
        checkoutViewModel.setCvvNumber("")
        checkoutViewModel.setZipCode("")

        savedCards.forEach { card ->
            card.isCardSelected = (card.token.subscriptionId == selectedCard.token.subscriptionId)
            card.cvv = null
            card.zipCode = null
            card.invalidCvvMsg = null
            card.invalidZipCodeMsg = null
        }
    }

    private fun trackAddCard() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent("Checkout", "Add card")
        )
    }

    private fun trackUseExistingCard() {
        AnalyticsTracker.logEvent(
            ButtonClickEvent("Checkout", "Use existing card")
        )
    }

    private fun computeRemainingAmount(): Double? {
        // Null when no display model is loaded yet; callers then pass -1.0 to the adapter.
        val model = checkoutViewModel.displayModelResult().value?.valueOrNull ?: return null

        // Prefer the submission status snapshot when present.
        val ss = model.submissionStatus.valueOrNull
        // With a submission status, the cart and occasion come from that snapshot and the tip is
        // left out; otherwise the live cart, fulfillment occasion and tip are used.
        val cart = if (ss != null) CartDisplayLogic.toCartModel(ss) else model.cart
        val occasion = if (ss != null) ss.occasion else model.fulfillment.occasion
        val tip = if (ss == null) model.tipValue else null

        // Gift card money counts only for the online channel. It is whatever
        // calculateApplicableAmount returns against the order total, or zero when there is no gift
        // card result or that call returns null.
        val appliedGiftTotal: BigDecimal = if (
            model.currentPaymentChannel == CheckoutStateLogic.FulfillmentChannel.ONLINE
        ) {
            model.giftCardResult?.let { gcr ->
                val orderTotal = model.calculateTotal()
                gcr.calculateApplicableAmount(orderTotal) ?: BigDecimal.ZERO
            } ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }

        val cartState = CartDisplayLogic.buildCartState(
            false,
            cart,
            occasion,
            tip,
            null,
            appliedGiftTotal,
        )
        val total = cartState.totalWithAdjustment()
        // For example, a totalWithAdjustment of 50.00 with 20.00 of gift card applied leaves 30.00
        // to charge on the card.
        val remainingAmount = total.subtract(appliedGiftTotal)

        // Every call updates the view model as a side effect, and each adapter bind in this class
        // calls this method.
        checkoutViewModel.updateRemainingAmount(remainingAmount.toDouble())
        return remainingAmount.toDouble()
    }

    private fun getPaymentProcessor(): String {
        return checkoutViewModel.getPaymentProvider()
    }

    private fun collectPaymentItems(
        savedCards: List<SavedCardPaymentMethod>,
        selectedMethods: List<LoadResult<OnlinePaymentMethod>>,
        googlePaySelected : Boolean

    ): List<OnlinePaymentMethod> {
        // Builds the list the adapter shows as selected.
        val result = mutableListOf<OnlinePaymentMethod>()

        // When Google Pay is chosen, the flag is set again and an empty list is returned, so no
        // card appears selected.
        if(googlePaySelected) {
            viewModel.cardSelectionActive().value = true

            return result
        } else {
            // When the first selected method is the default option, each saved card flagged
            // defaultPayment is selected in the view model and added. If several are flagged, all
            // are added, but the last one is the card left selected.
            val firstItem = selectedMethods[0].valueOrNull
            if (firstItem is DefaultPaymentOption) {
                savedCards.forEach { card ->
                    if (card.defaultPayment) {
                        checkoutViewModel.selectSavedCard(card)
                        checkoutViewModel.setNewOrSavedCard(
                            NewOrSavedCardState(false, true)
                        )
                        viewModel.cardSelectionActive().value = false
                        result += card
                    }
                }
            }

            // Loaded selected methods are appended after any default cards; other load states are
            // skipped.
            selectedMethods.forEach { item ->
                if (item is SuccessState) {
                    result += item.data
                }
            }

            return result
        }
    }

    private fun observeZipCode(view: View) {
        // A null or empty message does nothing. A non-empty one is attached to the selected card's
        // invalidCvvMsg and the list is rebound.
        checkoutViewModel.canSubmitOrder().observe(viewLifecycleOwner) { message ->
            if (message != null && message.isNotEmpty()) {
                savedCards.forEach { card ->
                    if (card.isCardSelected) {
                        card.invalidCvvMsg = message
                    }
                }
                refreshCardAdapter()
                updateCardSelectionState()
                // The parent container is notified only when the current rules do not require a
                // new card.
                if (!useNewCard) {
                    notifyParentContainer(view)
                }
            }
        }
    }

    private fun observeZipError() {
        checkoutViewModel.saveLastPaymentMethod().observe(viewLifecycleOwner) { saved ->
            if (!saved && getPaymentProcessor() == "aci") {
                savedCards.forEach { card ->
                    if (card.isCardSelected) {
                        card.invalidZipCodeMsg = ZIP_ERROR_TAG
                    }
                }
                refreshCardAdapter()
            }
        }
    }

    private fun checkGooglePayAvailability() {
        // Returns without a check when the base payment data or the request built from it is null.
        val requestCode = GooglePayConfig.getBasePaymentData() ?: return
        val request = IsReadyToPayRequest.fromJson(
            requestCode.toString()
        ) ?: return

        val task = paymentsClient.isReadyToPay(request)
        // The result arrives asynchronously. An ApiException is only logged, so googlePayEnabled
        // keeps its previous value.
        task.addOnCompleteListener { completedTask ->
            try {
                val isReady = completedTask.getResult(
                    ApiException::class.java
                )
                isReady?.let(::setGooglePayReady)
            } catch (exception: ApiException) {
                Log.w("isReadyToPay failed", exception)
            }
        }
    }

    private fun refreshCardAdapter() {
        // For any other payment type the adapter keeps its current binding.
        if (checkoutViewModel.displayModelResult().value?.valueOrNull?.payment is OnlinePayment) {
            val payment = checkoutViewModel.displayModelResult().value?.valueOrNull?.payment as OnlinePayment

            val selectedItems = collectPaymentItems(
                savedCards, payment.selectedMethods, viewModel.cardSelectionActive().value ?: false
            )
            // Cards are expanded when the cart requires a CVV; the amount is -1.0 when no model is
            // loaded.
            cardsHolder?.adapter?.bindSavedCards(
                savedCards = savedCards,
                selectedPaymentMethods = selectedItems,
                disabled = (viewModel.cardSelectionActive().value ?: false),
                expanded = checkoutViewModel.displayModelResult().value?.valueOrNull?.cart?.isCvvRequired ?: false,
                amount = computeRemainingAmount() ?: -1.0,
                paymentProvider = getPaymentProcessor()
            )
        }
    }

    private fun setGooglePayReady(isReady: Boolean) {
        checkoutGpayViewModel.googlePayEnabled.value = isReady
    }

    private fun showCvvInfoDialog() {
        // No dialog is shown while the fragment has no view.
        if (cardsHolder == null) return

        val infoDialog = GenericDialogFragment.newInstance(
            getString(R.string.cvv_info_title),
            getString(R.string.cvv_info_message),
        )
        infoDialog.show(childFragmentManager, CVV_INFO_TAG)
    }

    /** Google Pay is the checkout's payment: saved cards enabled, the card neither new nor saved. */
    private fun chooseGooglePay() {
        checkoutViewModel.setSavedCardsEnabled(true)
        checkoutViewModel.setNewOrSavedCard(NewOrSavedCardState(false, false))
        checkoutViewModel.resetCheckoutResult()
    }

    private fun showNoSavedCards() {
        // Guests get only the Google Pay option over an empty card list.
        val holder = cardsHolder ?: return

        binding.root.visibility = View.VISIBLE
        // This listener acts only on the first click, while the option is unselected; later clicks
        // leave the state as it is.
        holder.googlePayOption.setOnClickListener { view ->
            if (!view.isSelected) {
                view.isSelected = true
                viewModel.cardSelectionActive().value = true
                holder.checkIndicator.visibility = View.VISIBLE
                checkoutViewModel.setNewOrSavedCard(
                    NewOrSavedCardState(false, false)
                )
                checkoutViewModel.resetCheckoutResult()
            }
        }
        holder.adapter.bindSavedCards(
            savedCards = emptyList(),
            selectedPaymentMethods = emptyList(),
            disabled = (viewModel.cardSelectionActive().value ?: false),
            expanded = false,
            amount = computeRemainingAmount() ?: -1.0,
            paymentProvider = getPaymentProcessor()
        )
    }

    private fun hideSavedCards() {
        binding.root.visibility = View.GONE
    }

    private fun showSavedCards(
        payment: OnlinePayment,
        showRadios: Boolean,

        ) {
        val holder = cardsHolder ?: return
        binding.root.visibility = View.VISIBLE

        // Success shows the cards, error hides the whole section, and empty keeps the progress bar
        // spinning.
        when (val cardsResult = payment.savedCards) {
            is SuccessState -> {
                binding.progressBar.visibility = View.GONE

                val initialItems = cardsResult.data
                // Replaces the previous list so cards removed since the last load do not remain.
                savedCards.clear()
                savedCards.addAll(cardsResult.data)

                // Unlike the guest listener, this one reapplies the Google Pay choice on every
                // click.
                holder.googlePayOption.setOnClickListener {
                    viewModel.cardSelectionActive().value = true


                    it.isSelected = true
                    holder.checkIndicator.visibility = View.VISIBLE
                    checkoutViewModel.setNewOrSavedCard(

                        NewOrSavedCardState(false, false)
                    )
                    checkoutViewModel.resetCheckoutResult()
                }

                val selectedMethods = payment.selectedMethods
                // The fresh result is passed here, not savedCards, though both hold the same cards
                // at this point.
                val selectedItems = collectPaymentItems(
                    initialItems, selectedMethods, viewModel.cardSelectionActive().value ?: false
                )

                holder.adapter.bindSavedCards(
                    savedCards = savedCards.toList(),
                    selectedPaymentMethods = selectedItems,
                    disabled = (viewModel.cardSelectionActive().value ?: false),
                    expanded = showRadios,
                    amount = computeRemainingAmount() ?: -1.0,
                    paymentProvider = getPaymentProcessor()
                )
            }

            is ErrorResult -> {
                binding.progressBar.visibility = View.GONE
                binding.root.visibility = View.GONE
            }

            is EmptyState -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            // Not asked for yet: nothing to show.
            else -> Unit
        }
    }

    private fun updateCardDetails(card: SavedCardPaymentMethod) {
        // Merges entered values into the entry with the same subscriptionId; when the callback
        // passes the list's own object, the copy is a no-op.
        savedCards.forEach { existing ->
            if (existing.token.subscriptionId == card.token.subscriptionId) {
                existing.cvv = card.cvv
                existing.invalidCvvMsg = card.invalidCvvMsg
                existing.zipCode = card.zipCode
                existing.invalidZipCodeMsg = card.invalidZipCodeMsg
            }
        }
    }

    /**
     * zipPending and the Google Pay merchant order id are set before routing, so both are current
     * for whatever path runs next.
     */
    override fun onDataReady(displayModel: CheckoutDisplayModel) {

        val payment = displayModel.payment
        zipPending = displayModel.hasAgeRestrictedItems
        // merchantOrderId is a property on the GooglePayConfig object, so it is shared across the
        // app rather than kept per fragment.
        GooglePayConfig.merchantOrderId = displayModel.cart.cartId.code
        when (payment) {
            is InPersonPayment -> hideSavedCards()
            is OnlinePayment -> {
                if (displayModel.isGuestUser) {
                    showNoSavedCards()
                } else {
                    showSavedCards(payment, displayModel.cart.isCvvRequired)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so their state is shared with other
        // fragments of the same activity and survives view recreation.
        viewModel = ViewModelProvider(requireActivity()).get(CheckoutSavedCardsViewModel::class.java)
        checkoutGpayViewModel = ViewModelProvider(requireActivity()).get(CheckoutGooglePayViewModel::class.java)
        paymentsClient = GooglePayConfig.createPaymentsClient(requireActivity())

        // The readiness check runs once per fragment creation; its result reaches the view through
        // the googlePayEnabled observer in onViewCreated.
        if (googlePayEnabled) {
            checkGooglePayAvailability()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCheckoutSavedCardsBinding.inflate(inflater)
        cardsHolder = SavedCardsHolder(binding)

        return binding.root
    }

    override fun onDestroyView() {
        // The RecyclerView's adapter is detached before the holder is dropped.
        cardsHolder?.savedCardsList?.adapter = null
        cardsHolder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holder was just built in onCreateView, so this block normally runs.
        cardsHolder?.let { holder ->
            holder.adapter = CheckoutSavedCardsAdapter(requireActivity()).apply {
                onCardSelected = this@CheckoutSavedCardsFragment.onCardSelected
                onAddCardClick = onAddCard
                onCvvInfoClick = onShowCvvInfo
                onCvvChanged = this@CheckoutSavedCardsFragment.onCvvChanged
                onZipCodeChanged = onZipChanged
                onSelectionChanged = onClearZip
            }
            holder.savedCardsList.layoutManager = LinearLayoutManager(requireContext())
            holder.savedCardsList.adapter = holder.adapter
            holder.savedCardsList.layoutManager = LinearLayoutManager(requireActivity())
            if (googlePayEnabled) {
                binding.progressBar.visibility = View.GONE
                // Readiness shows and preselects the Google Pay option and makes it the checkout's
                // payment; not ready hides it.
                checkoutGpayViewModel.googlePayEnabled.observe(viewLifecycleOwner) { isReady ->
                    holder.googlePayOption.apply {
                        visibility = if (isReady) View.VISIBLE else View.GONE
                        isSelected = isReady
                    }
                    holder.checkIndicator.visibility = if (isReady) View.VISIBLE else View.GONE
                    // The preselected option is the checkout's payment, as when the view is created with it selected.
                    if (isReady) chooseGooglePay()
                }
                // Keeps the option's selected look and check mark in step with the flag set by the
                // click handlers and callbacks.
                viewModel.cardSelectionActive().observe(viewLifecycleOwner) { isActive ->
                    holder.googlePayOption.isSelected = (isActive)
                    holder.checkIndicator.visibility = if (isActive) View.VISIBLE else View.GONE
                }
            }
            else {
                // Without Google Pay, the title and option are hidden and the flag is forced
                // false, so collectPaymentItems uses the card path.
                binding.progressBar.visibility = View.GONE
                holder.title.visibility = View.GONE
                holder.googlePayOption.visibility = View.GONE
                viewModel.cardSelectionActive().value = false
            }
            // Starts with Google Pay as the payment when it is already selected; otherwise
            // saved-card selection mode starts off.
            if (holder.googlePayOption.isSelected || viewModel.cardSelectionActive().value == true) {
                chooseGooglePay()
            } else {
                checkoutViewModel.setSavedCardsEnabled(false)
            }
        }
        // These observers are registered even when the holder is null; their handlers only touch
        // the adapter through safe calls.
        observeZipCode(view)
        observeZipError()
        // savedCardsEnabled drives the adapter's selectionMode. The Google Pay choice turns it on,
        // and picking or adding a card turns it off.
        checkoutViewModel.savedCardsEnabled().observe(viewLifecycleOwner) { enabled ->
            cardsHolder?.adapter?.selectionMode = enabled
        }
    }

    /**
     * Groups the binding's views with the adapter for the lifetime of one view.
     */
    private class SavedCardsHolder(val rootBinding: FragmentCheckoutSavedCardsBinding) {
        val title: TextView = rootBinding.paymentMethodTitle
        val googlePayOption: View = rootBinding.googlePayOption
        val checkIndicator: View = rootBinding.checkSelectedIndicator
        val savedCardsList: RecyclerView = rootBinding.savedCardsList
        /**
         * Assigned in onViewCreated; as a lateinit property, reading it before then throws.
         */
        lateinit var adapter: CheckoutSavedCardsAdapter
    }
}
