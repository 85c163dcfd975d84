/*
 * Shows the car wash checkout's payment choices, a Google Pay option and the user's saved cards in
 * a RecyclerView, and passes each choice to the shared checkout view model. onCreate gets
 * activity-scoped view models and decides whether Google Pay may be offered, asking the Payments
 * client for readiness in the background. onViewCreated connects the adapter callbacks and the
 * observers. onWalletDataLoaded takes each checkout display model and either hides the section,
 * shows an empty list for guests, or shows the filtered saved cards. The savedCards list is edited
 * in place by the selection, CVV and zip callbacks, and refreshAdapter rebinds it with a total
 * from updateTotals, while cardSelectionActive records whether Google Pay is the active choice.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashCheckoutViewModel
import com.welnefen.commerce.ui.checkout.adapter.CheckoutSavedCardsAdapter
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutSavedCardsViewModel
import com.welnefen.commerce.util.GooglePayConfig
import app.cart.totalWithAdjustment
import app.checkout.state.CheckoutStateLogic
import payment.CheckoutDisplayModel
import payment.DefaultPaymentOption
import payment.NewOrSavedCardState
import payment.OnlinePayment
import com.welnefen.commerce.ui.checkout.OnlinePaymentMethod
import payment.SavedCardPaymentMethod
import payment.InPersonPayment
import payment.calculateApplicableAmount
import payment.calculateTotal
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import java.math.BigDecimal

/**
 * checkoutViewModel, attachViewToContainer and the onWalletDataLoaded hook are not declared here
 * and come from CarWashCheckoutModuleFragment or above; the three NewOrSavedCardState pairs used
 * below are (true, false) for adding a card, (false, true) for a saved card and (false, false) for
 * Google Pay.
 */
@Instrumented
class CarWashCheckoutSavedCardsFragment : CarWashCheckoutModuleFragment() {

    /**
     * All three view models are scoped to the activity, so cardSelectionActive and
     * googlePayEnabled are shared with other fragments of that activity.
     */
    private lateinit var viewModel: CheckoutSavedCardsViewModel
    private lateinit var carWashViewModel: CarWashCheckoutViewModel
    private lateinit var gpayViewModel: CheckoutGooglePayViewModel

    private lateinit var binding: FragmentCheckoutSavedCardsBinding

    /**
     * Both remote config flags are read once when the fragment is constructed, so later config
     * changes don't reach this instance.
     */
    private val googlePayEnabled = FirebaseRemoteConfig.getInstance().getBoolean("google_pay_enabled")
    private val subscriptionGooglePayEnabled =
        FirebaseRemoteConfig.getInstance().getBoolean("carwash_subscription_google_pay_enabled")

    /**
     * Set in onCreate; true only means a readiness check was started, and the real answer arrives
     * later through gpayViewModel.googlePayEnabled.
     */
    private var payAvailable = false

    private lateinit var paymentsClient: com.google.android.gms.wallet.PaymentsClient
    /**
     * Stays null until onCreateView runs, and the methods that need views return early while it is
     * null.
     */
    private var cardViews: CardViews? = null

    /**
     * Holds the user's cards minus Android Pay cards; the adapter receives this same list, and the
     * callbacks mutate its entries rather than replacing them.
     */
    private val savedCards = mutableListOf<SavedCardPaymentMethod>()

    private val onCardSelected: (SavedCardPaymentMethod) -> Unit = { card ->
        selectCardVisually(card)
        applySelectedCard(card)
        trackUseExistingCard()
    }

    /**
     * Cards are matched by token.subscriptionId rather than by reference, and every card's CVV,
     * zip and error messages are cleared, so values typed for an earlier card don't carry over to
     * the new selection.
     */
    private fun selectCardVisually(card: SavedCardPaymentMethod) {
        checkoutViewModel.cvvNumberValue = ""
        checkoutViewModel.zipCode = ""

        savedCards.forEach {
            it.isCardSelected = it.token.subscriptionId == card.token.subscriptionId
            it.cvv = null
            it.zipCode = null
            it.invalidCvvMsg = null
            it.invalidZipCodeMsg = null
        }
    }

    /**
     * Setting cardSelectionActive to false marks Google Pay as no longer the active choice before
     * the card is handed to the view model.
     */
    private fun applySelectedCard(card: SavedCardPaymentMethod) {
        checkoutViewModel.setPaymentSaveEnabled(false)
        viewModel.cardSelectionActive().value = false

        checkoutViewModel.savedCardPaymentMethod = card
        checkoutViewModel.selectPaymentCard(NewOrSavedCardState(false, true))
    }

    /**
     * The cart is submitted before the selection switches to the new-card state, and saving is
     * disabled the same way as when a saved card is picked.
     */
    private val onAddCardSelected: () -> Unit = {

        checkoutViewModel.setPaymentSaveEnabled(false)
        viewModel.cardSelectionActive().value = false

        checkoutViewModel.submitCart()

        checkoutViewModel.selectPaymentCard(NewOrSavedCardState(true, false))

        trackAddCard()
    }

    /**
     * Only the entry whose subscriptionId matches is updated, so the callback's card instance need
     * not be the one stored in savedCards.
     */
    private val onCvvChanged: (String, SavedCardPaymentMethod) -> Unit =
        { cvv, card ->

            checkoutViewModel.cvvNumberValue = cvv
            updateCardDetails(card)
        }

    private val onZipChanged: (String, SavedCardPaymentMethod) -> Unit =
        { zip, card ->
            checkoutViewModel.zipCode = zip
            updateCardDetails(card)
        }

    private val onCvvInfoClick: () -> Unit = {
        showCvvDialog()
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

    /**
     * merchantOrderId is set before any early return, so it follows the cart even for in-person
     * payment; the subscription text is only ever made visible here, never hidden. Example: a
     * guest with an OnlinePayment goes to showEmptyCards.
     */
    override fun onWalletDataLoaded(displayModel: CheckoutDisplayModel) {

        val payment = displayModel.payment

        GooglePayConfig.merchantOrderId = displayModel.cart.cartId.code

        if (displayModel.cart.carWashCategoryCode == "subscriptionCarWash") {
            cardViews?.subscriptionText?.visibility = View.VISIBLE
        }

        if (payment is InPersonPayment) {
            hideCards()
            return
        }

        // Payment types that are neither in-person nor online return here and leave the current
        // visibility unchanged.
        if (payment !is OnlinePayment) return

        if (displayModel.isGuestUser) {
            showEmptyCards()
        } else {
            showCards(payment, displayModel.cart.isCvvRequired)
        }
    }

    /**
     * carWashViewModel.checkoutState may still be empty at this point; then isSubscriptionCarWash
     * is false and the general google_pay_enabled flag alone decides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(requireActivity())
                .get(CheckoutSavedCardsViewModel::class.java)

        carWashViewModel =
            ViewModelProvider(
                requireActivity(),
                CarWashCheckoutViewModel.factory
            )[CarWashCheckoutViewModel::class.java]

        gpayViewModel =
            ViewModelProvider(requireActivity())
                .get(CheckoutGooglePayViewModel::class.java)

        paymentsClient =
            GooglePayConfig.createPaymentsClient(requireActivity())

        val isSubscriptionCarWash =
            carWashViewModel.checkoutState.value
                ?.valueOrNull?.cart?.carWashCategoryCode ==
                "subscriptionCarWash"

        // Subscription car washes offer Google Pay only when their own flag is on
        payAvailable =
            if (!googlePayEnabled) false
            else if (isSubscriptionCarWash) {
                if (subscriptionGooglePayEnabled) {
                    checkGooglePayReady()
                    true
                } else false
            } else {
                checkGooglePayReady()
                true
            }
    }

    /**
     * If the base payment data or the parsed request is null, the method returns without a
     * readiness check and googlePayEnabled keeps its previous value.
     */
    private fun checkGooglePayReady() {

        val baseRequest =
            GooglePayConfig.getBasePaymentData() ?: return

        val request =
            IsReadyToPayRequest.fromJson(
                JSONObjectInstrumentation.toString(baseRequest)
            ) ?: return

        paymentsClient.isReadyToPay(request)
            .addOnCompleteListener { task ->
                try {
                    // A null result is ignored; a failure with an ApiException is logged and also
                    // leaves readiness unset.
                    val ok = task.getResult(ApiException::class.java)
                    if (ok != null) setGpayReady(ok)
                } catch (e: ApiException) {
                    Log.w("isReadyToPay failed", e)
                }
            }
    }

    /**
     * Posting to the activity-scoped LiveData triggers the observer set up in onViewCreated, which
     * shows the option only while cardSelectionActive is true.
     */
    private fun setGpayReady(ready: Boolean) {
        gpayViewModel.googlePayEnabled.value = ready
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checkout_saved_cards,
            container,
            false
        )

        cardViews = CardViews(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        cardViews?.let { card ->

            card.adapter = CheckoutSavedCardsAdapter(requireActivity()).apply {

                onCardSelected = this@CarWashCheckoutSavedCardsFragment.onCardSelected
                onAddCardClick = onAddCardSelected
                onCvvInfoClick = this@CarWashCheckoutSavedCardsFragment.onCvvInfoClick
                onCvvChanged = this@CarWashCheckoutSavedCardsFragment.onCvvChanged
                onZipCodeChanged = this@CarWashCheckoutSavedCardsFragment.onZipChanged
                onSelectionChanged = onClearZip
            }

            card.savedCardsList.layoutManager =
                LinearLayoutManager(requireContext())

            card.savedCardsList.adapter = card.adapter

            card.savedCardsList.layoutManager =
                LinearLayoutManager(requireActivity())

            // The observers below only react when Google Pay is offered; the readiness observer
            // changes the option only while Google Pay is the active choice.
            if (googlePayEnabled && payAvailable) {

                binding.progressBar.visibility = View.GONE

                gpayViewModel.googlePayEnabled.observe(viewLifecycleOwner) { ready ->

                    if (viewModel.cardSelectionActive().value == true) {
                        card.googlePayOption.isVisible = ready
                        card.googlePayOption.isSelected = ready
                        card.checkIndicator.isVisible = ready
                    }
                }

                viewModel.cardSelectionActive().observe(viewLifecycleOwner) { selected ->
                    card.googlePayOption.isSelected = selected
                    card.checkIndicator.isVisible = selected
                }

            } else {

                // With Google Pay unavailable, the option is hidden and cardSelectionActive is
                // forced to false, so buildPaymentItems will always build the card list.
                binding.progressBar.visibility = View.GONE
                card.paymentMethodTitle.visibility = View.VISIBLE
                card.googlePayOption.visibility = View.GONE
                viewModel.cardSelectionActive().value = false
            }

            // The initial state follows the Google Pay choice: if it is active, the Google Pay
            // selection is applied and the cart finalized; otherwise saving stays disabled.
            if (card.googlePayOption.isSelected ||
                viewModel.cardSelectionActive().value == true
            ) {
                checkoutViewModel.setPaymentSaveEnabled(true)
                checkoutViewModel.selectPaymentCard(
                    NewOrSavedCardState(false, false)
                )
                checkoutViewModel.finalizeCart()
            } else {
                checkoutViewModel.setPaymentSaveEnabled(false)
            }
        }

        // Each validation message rebuilds the list from the current saved cards and state.
        checkoutViewModel.validationMessage.observe(viewLifecycleOwner) {
            refreshAdapter()
            attachViewToContainer(view)
        }

        // Null or empty CVV values are ignored here.
        checkoutViewModel.cvvNumber.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                applyZip(it)
                refreshAdapter()
                attachViewToContainer(view)
            }
        }

        // selectionMode mirrors paymentSaveEnabled, which is true after the Google Pay path above
        // and false after a card or add-card selection.
        checkoutViewModel.paymentSaveEnabled.observe(viewLifecycleOwner) {
            cardViews?.adapter?.selectionMode = it
        }

        observeSelection()
    }

    /**
     * When saveCardChecked becomes false and the gateway is "aci", each selected card gets
     * invalidZipCodeTag as its zip error before the list is rebound.
     */
    private fun observeSelection() {

        checkoutViewModel.saveCardChecked.observe(viewLifecycleOwner) {
            if (!it && paymentType == "aci") {
                savedCards.forEach { card ->
                    if (card.isCardSelected) {
                        card.invalidZipCodeMsg = invalidZipCodeTag
                    }
                }
                refreshAdapter()
            }
        }
    }

    /**
     * The method returns early unless the current payment is an OnlinePayment; -1.0 goes to the
     * adapter when no total can be computed.
     */
    private fun refreshAdapter() {

        if (checkoutViewModel.checkoutState.value?.valueOrNull?.payment !is OnlinePayment) return

        val payment =
            checkoutViewModel.checkoutState.value
                ?.valueOrNull?.payment as OnlinePayment

        // buildPaymentItems can change the view model's card selection as a side effect, so a
        // refresh may also re-select the default card.
        val items =
            buildPaymentItems(
                savedCards,
                payment.selectedMethods,
                viewModel.cardSelectionActive().value == true
            )

        cardViews?.adapter?.bindSavedCards(
            savedCards,
            items,
            viewModel.cardSelectionActive().value == true,
            checkoutViewModel.checkoutState.value
                ?.valueOrNull?.cart?.isCvvRequired == true,
            updateTotals() ?: -1.0,
            paymentType
        )
    }

    /**
     * A submitted cart takes precedence over the local cart and occasion, and the tip is passed
     * only when nothing has been submitted. The gift card is counted only on the ONLINE channel,
     * limited by calculateApplicableAmount against the full total, and a missing value counts as
     * zero. The method returns null if no checkout state is loaded.
     */
    private fun updateTotals(): Double? {

        val loadResult =
            checkoutViewModel.checkoutState.value
                ?: return null

        val checkoutModel = loadResult.valueOrNull ?: return null

        val submitResult =
            checkoutModel.submissionStatus.valueOrNull

        val cartModel =
            if (submitResult != null) {
                CartDisplayLogic.toCartModel(submitResult)
            } else checkoutModel.cart

        val occasion =
            if (submitResult != null) {
                submitResult.occasion
            } else checkoutModel.fulfillment.occasion

        val tip =
            if (submitResult == null) checkoutModel.tipValue else null

        val giftCardAmount =
            if (checkoutModel.currentPaymentChannel ==
                CheckoutStateLogic.FulfillmentChannel.ONLINE
            ) {

                checkoutModel.giftCardResult?.let { gift ->

                    gift.calculateApplicableAmount(
                        checkoutModel.calculateTotal()
                    ) ?: BigDecimal.ZERO

                } ?: BigDecimal.ZERO

            } else BigDecimal.ZERO

        // Example: a totalWithAdjustment of 30.00 and an applicable gift card amount of 12.50 give
        // 17.50.
        val result =
            CartDisplayLogic.buildCartState(
                false,
                cartModel,
                occasion,
                tip,
                null,
                giftCardAmount
            ).totalWithAdjustment().subtract(giftCardAmount)

        checkoutViewModel.tipAmountValue = result.toDouble()

        return result.toDouble()
    }

    /**
     * Only a SuccessState fills the list; an ErrorResult hides the whole section, an EmptyState
     * shows the spinner, and any other state changes nothing.
     */
    private fun showCards(
        payment: OnlinePayment,
        cvvRequired: Boolean
    ) {

        val card = cardViews ?: return

        binding.root.visibility = View.VISIBLE

        val savedCardsResult = payment.savedCards

        if (savedCardsResult is SuccessState) {

            binding.progressBar.visibility = View.GONE

            val updatedCards =
                savedCardsResult.data.filter {
                    // A card whose isAndroidPayCard is null is kept, since only true is filtered
                    // out.
                    it.isAndroidPayCard != true
                }

            savedCards.clear()
            savedCards.addAll(updatedCards)

            // The listener is set again on every call; unlike showEmptyCards, it doesn't check
            // whether the option is already selected, so each tap finalizes the cart again.
            card.googlePayOption.setOnClickListener { view ->

                viewModel.cardSelectionActive().value = true

                view.isSelected = true
                card.checkIndicator.visibility = View.VISIBLE

                checkoutViewModel.selectPaymentCard(
                    NewOrSavedCardState(false, false)
                )

                checkoutViewModel.finalizeCart()
            }

            val paymentItems =
                buildPaymentItems(
                    updatedCards,
                    payment.selectedMethods,
                    viewModel.cardSelectionActive().value == true
                )

            card.adapter.bindSavedCards(
                savedCards,
                paymentItems,
                viewModel.cardSelectionActive().value == true,
                cvvRequired,
                updateTotals() ?: -1.0,
                paymentType
            )

        } else if (savedCardsResult is ErrorResult) {

            binding.progressBar.visibility = View.GONE
            binding.root.visibility = View.GONE

        } else if (savedCardsResult is EmptyState) {

            binding.progressBar.visibility = View.VISIBLE
        }
    }

    // Puts the default saved card first when it is the preselected method; with Google Pay chosen the list stays empty
    private fun buildPaymentItems(
        cards: List<SavedCardPaymentMethod>,
        selectedMethodItems: List<LoadResult<OnlinePaymentMethod>>,
        isGooglePaySelected: Boolean
    ): List<OnlinePaymentMethod> {

        // selectedMethodItems must hold at least one entry, since index 0 is read without a check.
        val items = mutableListOf<OnlinePaymentMethod>()

        if (!isGooglePaySelected) {
            if (selectedMethodItems[0].valueOrNull is DefaultPaymentOption) {

                // Every default card is selected and added; if several are default, the last one
                // ends up in savedCardPaymentMethod. Example: selectedMethods
                // [Success(DefaultPaymentOption)] with cards A (default) and B gives items [A,
                // DefaultPaymentOption].
                cards.forEach { card ->
                    if (card.defaultPayment) {

                        checkoutViewModel.savedCardPaymentMethod = card
                        checkoutViewModel.selectPaymentCard(
                            NewOrSavedCardState(false, true)
                        )

                        viewModel.cardSelectionActive().value = false

                        items.add(card)
                    }
                }
            }

            selectedMethodItems.forEach { item ->
                if (item is SuccessState) {
                    items.add(item.data)
                }
            }

        } else {
            // With Google Pay chosen, the flag is set to true again, which also drives the
            // observer in onViewCreated.
            viewModel.cardSelectionActive().value = true
        }

        return items
    }

    /**
     * Guests get an empty card list with CVV not required, and the Google Pay option reacts only
     * to its first tap while unselected.
     */
    private fun showEmptyCards() {

        val card = cardViews ?: return

        binding.root.visibility = View.VISIBLE

        card.googlePayOption.setOnClickListener { view ->

            if (!view.isSelected) {
                view.isSelected = true
                viewModel.cardSelectionActive().value = true
                card.checkIndicator.visibility = View.VISIBLE

                checkoutViewModel.selectPaymentCard(
                    NewOrSavedCardState(false, false)
                )

                checkoutViewModel.finalizeCart()
            }
        }

        card.adapter.bindSavedCards(
            emptyList(),
            emptyList(),
            viewModel.cardSelectionActive().value == true,
            false,
            updateTotals() ?: -1.0,
            paymentType
        )
    }

    private fun hideCards() {
        binding.root.visibility = View.GONE
    }

    /**
     * The dialog is shown only once the view exists, under cvvInfoTag in the child fragment
     * manager.
     */
    private fun showCvvDialog() {
        cardViews ?: return

        GenericDialogFragment.newInstance(
            getString(R.string.cvv_info_title),
            getString(R.string.cvv_info_message)
        ).show(childFragmentManager, cvvInfoTag)
    }

    /**
     * Copies the four editable fields onto every stored card with the same subscriptionId.
     */
    private fun updateCardDetails(updated: SavedCardPaymentMethod) {
        savedCards.forEach {
            if (it.token.subscriptionId == updated.token.subscriptionId) {
                it.cvv = updated.cvv
                it.invalidCvvMsg = updated.invalidCvvMsg
                it.zipCode = updated.zipCode
                it.invalidZipCodeMsg = updated.invalidZipCodeMsg
            }
        }
    }

    private fun applyZip(zipCode: String) {
        savedCards.forEach {
            if (it.isCardSelected) {
                it.invalidCvvMsg = zipCode
            }
        }
    }

    private val onClearZip: () -> Unit = {
        checkoutViewModel.cvvNumber.value = ""
    }

    /**
     * Read fresh from the view model on each use; observeSelection compares it with "aci", and the
     * adapter receives it with each bind.
     */
    private val paymentType: String
        get() = checkoutViewModel.googlePayGateway

    /**
     * Collects the binding's views used by this fragment; adapter is assigned in onViewCreated.
     */
    private class CardViews(binding: FragmentCheckoutSavedCardsBinding) {
        val paymentMethodTitle: TextView = binding.paymentMethodTitle
        val googlePayOption: View = binding.googlePayOption
        val subscriptionText: View = binding.txtSubscription
        val checkIndicator: View = binding.checkSelectedIndicator
        val savedCardsList: RecyclerView = binding.savedCardsList
        lateinit var adapter: CheckoutSavedCardsAdapter
    }

    /**
     * invalidZipCodeTag is stored as a zip error message on selected cards, and cvvInfoTag is the
     * fragment tag of the CVV dialog.
     */
    companion object {
        private const val invalidZipCodeTag = "invalidZipCode"
        private const val cvvInfoTag = "cvvInfo"
    }
}
