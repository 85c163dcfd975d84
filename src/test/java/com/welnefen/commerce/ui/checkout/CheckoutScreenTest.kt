package com.welnefen.commerce.ui.checkout

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.order.timeslots.StoreAddress
import com.google.android.material.textfield.TextInputLayout
import com.welnefen.commerce.R
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.navigation.PromptViewModel
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.common.CurbsideInfoDialogFragment
import com.welnefen.commerce.databinding.ScrollableButtonBinding
import androidx.databinding.DataBindingUtil
import com.google.android.gms.wallet.Wallet
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import payment.CustomerInfo
import store.finder.Occasion

/** The checkout screen as the cart opens it, for a guest with a carryout cart: the guest goes from the login screen through the guest form. */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreenTest : StandInTest() {
    private lateinit var activity: CheckoutActivity

    @Before
    fun aGuestOpensCheckoutWithACart() {
        val cart = CartRepository.getInstance().apply { clear() }
        val store = CartRepository.StoreInfo(
            StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
            StoreIdentifier("1824", "1824", "Main Street", false),
        )
        cart.selectOccasion(Occasion.Carryout, store, OrderTimeSlot("TODAY", null), null, null).settle()
        cart.addToCart(CartConverter.buildUpdateCartEntry("P100", 2, "1824", false, "CART")).settle()
        activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        idle()
    }

    @After
    fun forgetTheCart() = CartRepository.getInstance().clear()

    @Test
    fun anEmptyFirstNameInTheGuestFormShowsTheAppsMessage() {
        continueAsGuest()
        val form = currentScreen().requireView()

        form.findViewById<Button>(R.id.formCtaButton).performClick()
        idle()

        val firstName = form.findViewById<ViewGroup>(R.id.formContainer).getChildAt(0) as TextInputLayout
        assertEquals("Enter a valid first name.", firstName.error)

        // A name typed into the field is the form's value: submitting again no longer flags it.
        firstName.editText!!.setText("Ann")
        form.findViewById<Button>(R.id.formCtaButton).performClick()
        idle()
        assertEquals(null, firstName.error)
    }

    @Test
    fun aGuestPayingInStoreSeesTheOrderCodeOnTheConfirmation() {
        asAGuestWithDetails()
        val container = currentScreen().requireView()
        // The payment line under the modules: paying online (the first tab) it gives the total and what follows for a pickup.
        val line = textViews(module(R.id.checkout_submit_order_module)).single()
        idleUntil { line.text.isNotEmpty() }
        assertEquals("Total \$19.42. Pick up your order at the store.", line.text.toString())
        // The second tab of the channel tabs: pay in store; the line gives what is due then.
        container.findViewById<RadioGroup>(R.id.option_group).getChildAt(1).performClick()
        idle()
        assertEquals("Due when you get your order: \$19.42.", line.text.toString())

        placeOrderButton(container).performClick()
        idleUntil { navController().currentDestination?.id == R.id.checkoutCompleteFragment }
        if (navController().currentDestination?.id != R.id.checkoutCompleteFragment)
            error("no confirmation: " + navController().currentDestination + " " + checkoutViewModel().checkoutState.value?.valueOrNull?.submissionStatus)
        val order = checkoutViewModel().checkoutState.value!!.valueOrNull!!.submissionStatus.valueOrNull!!
        assertTrue(order.code, order.code.startsWith("O"))
        val shown = currentScreen().requireView().findViewById<TextView>(R.id.price_row_value)
        assertEquals(order.code.takeLast(9), shown.text.toString())
    }

    @Test
    fun anEligiblePayInStoreOrderAsksTheAdServiceForTheConfirmationPlacementWithItsAttributes() {
        asAGuestWithDetails()
        // The guest's details on the cart, as the guest form saves them: the order carries them.
        CartRepository.getInstance().updateCustomerInfo(checkoutViewModel().checkout!!.customerInfo).settle()
        val container = currentScreen().requireView()
        container.findViewById<RadioGroup>(R.id.option_group).getChildAt(1).performClick()
        idle()
        // What redeeming cash rewards sets; nothing on this screen path redeems them yet.
        checkoutViewModel().setRoktEligible(true)

        placeOrderButton(container).performClick()
        val requests = server.ads().experienceRequests()
        idleUntil { requests.isNotEmpty() }
        val order = checkoutViewModel().checkoutState.value!!.valueOrNull!!.submissionStatus.valueOrNull!!
        assertEquals("OrderConfirmation", requests.single()["pageIdentifier"])
        val sent = requests.single()["attributes"] as Map<*, *>
        assertEquals(listOf("Ann", "Lee", "ann@example.com", "5551234567", order.code, order.grandTotalExactPrice.toPlainString(), "US"),
            listOf("firstname", "lastname", "emailsha256", "mobilesha256", "confirmationref", "amount", "country").map { sent[it] })
    }

    @Test
    fun aDeclinedCardShowsTheGatewaysMessage() {
        asAGuestWithDetails()
        checkoutViewModel().updateCardData { it.copy(cardNumber = "4111111111111111", expirationMonth = "12", expirationYear = "39", cvv = "123") }
        placeOrderButton(currentScreen().requireView()).performClick()
        fun dialog() = (currentScreen().childFragmentManager.findFragmentByTag("ERROR_DIALOG") as AlertDialogFragment?)?.dialog
        idleUntil { dialog() != null }
        val message = (dialog() ?: error("no error dialog")).findViewById<TextView>(android.R.id.message)
        assertEquals("Your card was declined. Please try another card.", message.text.toString())
    }

    @Test
    fun theOrderSummaryListsTheCartsItemAndTotal() {
        asAGuestWithDetails()
        val summary = module(R.id.checkout_order_summary_module)
        idleUntil { summary.findViewById<TextView>(R.id.order_summary_total_value).text.isNotEmpty() }

        assertEquals("2 items", summary.findViewById<TextView>(R.id.order_summary_items).text.toString())
        assertEquals("$19.42", summary.findViewById<TextView>(R.id.order_summary_total_value).text.toString())

        // A tap opens the lines: the item with its quantity, then the totals.
        summary.performClick()
        idleUntil { textViews(summary).any { it.text.toString() == "Cheese Pizza" } }
        val texts = textViews(summary).filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Cheese Pizza", "2", "Subtotal")))
    }

    @Test
    fun aCarryoutOrderOffersNoTip() {
        asAGuestWithDetails()
        val summary = module(R.id.checkout_order_summary_module)
        idleUntil { summary.findViewById<TextView>(R.id.order_summary_total_value).text.isNotEmpty() }

        // The tip module shows only for a delivery: a carryout checkout hides it.
        assertEquals(View.GONE, module(R.id.checkout_tip_module).visibility)
        // Nothing in the cart is age-restricted: the age verification card stays hidden.
        assertEquals(View.GONE, module(R.id.checkout_age_verification_module).visibility)
    }

    @Test
    fun anAgeRestrictedItemAsksTheGuestToConfirmTheirAge() {
        val card = ageVerificationCard()

        // The card tells a carryout guest to bring an ID; ticking its box clears the order for payment.
        assertEquals("Age-restricted items need a valid photo ID at pickup.", textViews(card)[0].text.toString())
        val box = allViews(card).filterIsInstance<CheckBox>().single()
        assertEquals("I am 21 or older and will show a valid photo ID at pickup.", box.text.toString())
        // Placing the order before the box is ticked holds it back, and the card shows its warning.
        val warning = card.findViewById<TextView>(R.id.age_verification_check_warning)
        assertEquals(View.GONE, warning.visibility)
        placeOrderButton(currentScreen().requireView()).performClick()
        idle()
        assertEquals(View.VISIBLE, warning.visibility)
        box.performClick()
        idle()
        assertTrue(checkoutViewModel().checkout!!.isPaymentCleared)
    }

    @Test
    fun aFingersTapTicksTheAgeBox() {
        val box = allViews(ageVerificationCard()).filterIsInstance<CheckBox>().single()

        // The tap as the screen gets it, a touch down and up on the box.
        val t = SystemClock.uptimeMillis()
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        box.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
        assertTrue(box.isChecked)
    }

    @Test
    fun aCurbsideGuestsCarDetailsAreSentWithTheOrder() {
        val cart = CartRepository.getInstance()
        val store = CartRepository.StoreInfo(
            StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
            StoreIdentifier("1824", "1824", "Main Street", false),
        )
        cart.selectOccasion(Occasion.Carryout, store, OrderTimeSlot("TODAY", null), null, "CURBSIDE").settle()
        asAGuestWithDetails()
        val fulfilment = module(R.id.checkout_fulfillment_info_module)
        val title = fulfilment.findViewById<TextView>(R.id.checkout_fulfillment_title)
        idleUntil { title.text == "Curbside Pickup" }
        assertEquals("Curbside Pickup", title.text.toString())
        // The curbside card's info button explains how the pickup works.
        fulfilment.findViewById<ImageButton>(R.id.close_button).performClick()
        idle()
        val module = currentScreen().childFragmentManager.findFragmentById(R.id.checkout_fulfillment_info_module)!!
        assertTrue(module.childFragmentManager.fragments.any { it is CurbsideInfoDialogFragment })

        // The guest tells the store what car to look for, then pays in store (the channel tabs' second tab).
        fulfilment.findViewById<TextInputLayout>(R.id.checkout_comment_input_layout).editText!!.setText("Silver hatchback, plate KLM 204")
        val container = currentScreen().requireView()
        container.findViewById<RadioGroup>(R.id.option_group).getChildAt(1).performClick()
        idle()
        placeOrderButton(container).performClick()
        idleUntil { navController().currentDestination?.id == R.id.checkoutCompleteFragment }

        val order = checkoutViewModel().checkoutState.value!!.valueOrNull!!.submissionStatus.valueOrNull!!
        assertEquals("CURBSIDE", order.carryOutType)
        assertEquals("Silver hatchback, plate KLM 204", order.orderNotes)
    }

    @Test
    fun aGuestWithACardInGooglePayIsOfferedGooglePayAndPaysWithIt() {
        // Google Pay is switched on for the app, and the device holds a card in it (both the test's own calls).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("google_pay_enabled" to true))
        Wallet.addCard("VISA", "1111", "62701")
        server.approveCards(true)
        asAGuestWithDetails()
        val option = module(R.id.checkout_saved_cards_module).findViewById<View>(R.id.googlePayOption)
        idleUntil { option.isShown }
        assertTrue(option.isShown)

        // Google Pay comes preselected: the checkout offers its button in place of "Place order".
        val container = currentScreen().requireView()
        val binding = DataBindingUtil.getBinding<ScrollableButtonBinding>(container)!!
        idleUntil { checkoutViewModel().isGooglePaySelected.value == true }
        assertEquals(View.GONE, placeOrderButton(container).visibility)
        // The Google Pay button opens the pay sheet; its card goes to the gateway with the order.
        binding.divider.performClick()
        idleUntil { navController().currentDestination?.id == R.id.checkoutCompleteFragment }
        val state = checkoutViewModel().checkoutState.value!!.valueOrNull!!
        assertEquals(state.submissionStatus.toString(), R.id.checkoutCompleteFragment, navController().currentDestination?.id)
        assertTrue(state.submissionStatus.valueOrNull!!.code.startsWith("O"))
        assertEquals("1111", checkoutViewModel().checkout!!.googlePayResponseData!!.cardDetails)
    }

    @After
    fun takeGooglePayAway() {
        Wallet.removeCard()
        server.approveCards(false)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
    }

    /** A guest's gift card module with its form opened by "Add a gift card". */
    private fun openGiftCardForm(): View {
        asAGuestWithDetails()
        val giftCard = module(R.id.checkout_gift_card_module)
        idleUntil { giftCard.visibility == View.VISIBLE }
        textViews(giftCard).first { it.text.toString() == "Add a gift card" }.performClick()
        idle()
        return giftCard
    }

    @Test
    fun aGiftCardWithoutItsPinOrUnknownToTheProcessorShowsTheAppsMessages() {
        // The form: the card number, then its PIN.
        val giftCard = openGiftCardForm()
        val (number, pin) = allViews(giftCard).filterIsInstance<EditText>()
        number.setText("600649000000001")
        val submit = allViews(giftCard).filterIsInstance<Button>().single()
        submit.performClick()
        idle()
        assertTrue(textViews(giftCard).any { it.isShown && it.text.toString() == "Enter the gift card PIN." })
        // A PIN longer than the request's number holds gets the same message, not a crash.
        pin.setText("9876543210")
        submit.performClick()
        idle()
        assertTrue(textViews(giftCard).any { it.isShown && it.text.toString() == "Enter the gift card PIN." })

        // With its PIN the card goes to the processor, which knows no such card.
        pin.setText("1234")
        submit.performClick()
        idleUntil { textViews(giftCard).any { it.isShown && it.text.toString() == "The gift card number is not valid." } }
        assertTrue(textViews(giftCard).any { it.isShown && it.text.toString() == "The gift card number is not valid." })
    }

    @Test
    fun theGiftCardFormsHelpButtonOpensTheGiftCardHelp() {
        val giftCard = openGiftCardForm()

        // The form's icon button (the fragment's clearButton) navigates to gift_card_info: the help screen.
        allViews(giftCard).filterIsInstance<ImageButton>().single { it.isShown }.performClick()
        idle()
        assertEquals(R.id.helpDestination, navController().currentDestination?.id)
        assertEquals("Gift Card Help", ViewModelProvider(activity)[PromptViewModel::class.java].messages.value.toString())
        assertTrue(checkoutViewModel().checkout!!.isGiftCardOpen)
    }

    // The login screen's guest button opens the guest form.
    private fun continueAsGuest() {
        currentScreen().requireView().findViewById<Button>(R.id.guestButton).performClick()
        idle()
        assertEquals(R.id.checkoutGuestFormFragment, navController().currentDestination?.id)
    }

    // What the guest form does on success, from the login screen: the checkout opens (action_to_checkout) and takes the
    // guest's details. Typed text does not reach the form's fields yet (FieldValidation binds no text listener).
    private fun asAGuestWithDetails() {
        navController().navigate(R.id.action_to_checkout)
        idle()
        checkoutViewModel().updateCustomerInfo(CustomerInfo("Ann", "Lee", "5551234567", "ann@example.com", false, false))
    }

    // The container's own place-order button is the last view of its root.
    /** A guest's checkout with an age-restricted item in the cart: its age verification card, once shown. */
    private fun ageVerificationCard(): View {
        CartRepository.getInstance().addToCart(CartConverter.buildUpdateCartEntry("D310", 1, "1824", false, "CART")).settle()
        asAGuestWithDetails()
        val card = module(R.id.checkout_age_verification_module)
        idleUntil { card.visibility == View.VISIBLE }
        return card
    }

    private fun placeOrderButton(container: View): Button =
        (container as ViewGroup).let { it.getChildAt(it.childCount - 1) as Button }

    // The container's module fragment in the given slot of its layout.
    private fun module(id: Int): View = currentScreen().childFragmentManager.findFragmentById(id)!!.requireView()

    private fun checkoutViewModel() =
        ViewModelProvider(activity, CheckoutViewModel.provideFactory())[CheckoutViewModel::class.java]

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).navController

    private fun currentScreen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun idle() = ShadowLooper.idleMainLooper()
}
