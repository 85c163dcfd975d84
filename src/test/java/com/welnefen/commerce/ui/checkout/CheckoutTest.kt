/*
 * Drives CheckoutViewModel directly, with no screen, for a guest's carryout cart of two P100 items
 * at store 1824. Setup settles each cart call, builds the view model, sets the customer and loads
 * checkout, and each test then reads its results from checkoutState. The state and submission
 * helpers poll that LiveData through idleUntil until a field or a finished submission appears. The
 * gift card tests fund a card on server first, and where the order must go through they turn card
 * approval on and back off in a finally block.
 */
package com.welnefen.commerce.ui.checkout

import androidx.lifecycle.LiveData
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.welnefen.commerce.remote.json.checkout.request.GiftCardRequestTypeJson
import com.welnefen.commerce.remote.json.checkout.request.GiftCardValidationRequestJson
import payment.CheckoutDisplayModel
import payment.CustomerInfo
import payment.OrderSubmissionResult
import payment.calculateApplicableAmount
import payment.calculateTotal
import store.finder.Occasion
import tip.TipSize

@RunWith(RobolectricTestRunner::class)
class CheckoutTest : StandInTest() {
    private lateinit var checkout: CheckoutViewModel

    @Before
    fun guestChecksOutACart() {
        // Clearing first makes the cart start empty whatever an earlier test left, so the totals
        // asserted below come from these two items alone.
        val cart = CartRepository.getInstance().apply { clear() }
        val store = CartRepository.StoreInfo(
            StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
            StoreIdentifier("1824", "1824", "Main Street", false),
        )
        // await fails setup at once if a cart call ends neither in success nor in an error, so the
        // view model is built only on a cart that has answered both calls.
        await(cart.selectOccasion(Occasion.Carryout, store, OrderTimeSlot("TODAY", null), null, null))
        await(cart.addToCart(CartConverter.buildUpdateCartEntry("P100", 2, "1824", false, "CART")))
        checkout = CheckoutViewModel(guestCheckout = true)
        checkout.updateCustomerInfo(CustomerInfo("Ann", "Lee", "5551234567", "ann@example.com", false, false))
        // loadCheckout runs after the customer info is set, and the tests read its result from
        // checkoutState.
        checkout.loadCheckout()
    }

    // The session's cart would outlive this class's stand-in.
    @After
    fun forgetTheCart() = CartRepository.getInstance().clear()

    @Test
    fun aDeclinedCardShowsTheGatewaysMessage() {
        // Nothing here calls server.approveCards(true), so the decline rests on approval being
        // off. The partial gift card test turns it back off in its finally block.
        checkout.updateCardData { it.copy(cardNumber = "4111111111111111", expirationMonth = "12", expirationYear = "39", cvv = "123") }
        checkout.placeOrder()

        // The cast throws ClassCastException, failing the test, if the order succeeded instead.
        val declined = submission() as ErrorResult
        assertEquals("Your card was declined. Please try another card.", declined.error.displayMessage)
    }

    @Test
    fun aTipCountsOnlyOnADeliveryPaidOnline() {
        checkout.updateTipSize(TipSize.TIP_SIZE_2)

        // Both !! fail the test if checkout has not loaded. On a carryout the chosen tip leaves
        // tipValue null, so the total stays at 19.42, the figure the gift card tests also use.
        val carryout = checkout.checkoutState.value!!.valueOrNull!!
        assertEquals(null, carryout.tipValue)
        assertEquals("19.42", carryout.calculateTotal().toPlainString())
    }

    @Test
    fun aFundedGiftCardCoversTheOrderTotal() {
        server.fundGiftCard("6006491234567890", 1234, "25.00")
        checkout.validateGiftCard(giftCard("6006491234567890", 1234))

        // The card pays the whole 19.42; what is left on the card stays on it.
        val card = state { it.giftCardResult }
        assertEquals("19.42", card.giftCardAmount.toPlainString())
        // compareTo ignores scale, so 5.58 matches however many decimals the balance carries:
        // 25.00 funded minus 19.42 paid leaves 5.58.
        assertEquals(0, card.giftCardBalanceAmount.compareTo(java.math.BigDecimal("5.58")))
        assertEquals(0, card.remainingAmount.signum())
        assertTrue(checkout.checkoutState.value!!.valueOrNull!!.giftCardApplied)
    }

    @Test
    fun anOrderPaidPartlyByGiftCardSpendsTheCard() {
        server.fundGiftCard("6006491234567891", 1234, "10.00")
        server.approveCards(true)
        try {
            checkout.validateGiftCard(giftCard("6006491234567891", 1234))
            // The card's 10 is all that it can pay of the 19.42 (what the car-wash payment line takes off).
            assertEquals(0, state { it.giftCardResult }.calculateApplicableAmount(java.math.BigDecimal("19.42")).compareTo(java.math.BigDecimal("10")))
            checkout.updateCardData { it.copy(cardNumber = "4111111111111111", expirationMonth = "12", expirationYear = "39", cvv = "123") }
            checkout.placeOrder()

            val order = (submission() as SuccessState).data
            // single throws unless exactly one payment is named GIFTCARD. Its planned amount is
            // compared with compareTo, so 10 and 10.00 both pass.
            assertEquals(0, order.payments!!.single { it.paymentMode?.name == "GIFTCARD" }.plannedAmount!!.compareTo(java.math.BigDecimal("10")))
            // A zero balance after the order shows that placing it spent all of the card's 10.
            assertEquals(0, server.giftCardBalance("6006491234567891").signum())
        } finally {
            // Approval is reset in finally so it stays off for later tests, such as the declined
            // card test, even when an assertion above fails.
            server.approveCards(false)
        }
    }

    // The gift card form's request: the card number, its PIN, and the gift card type.
    private fun giftCard(number: String, pin: Int) =
        GiftCardValidationRequestJson(number, pin, listOf(GiftCardRequestTypeJson("gc", "gift card")))

    /**
     * The helper polls rather than reading once because the gift card answer arrives later. read
     * picks the field, and null means not yet. If idleUntil gives up, the second read is still
     * null and error() throws IllegalStateException.
     */
    private fun <T> state(read: (CheckoutDisplayModel) -> T?): T {
        fun found() = checkout.checkoutState.value?.valueOrNull?.let(read)
        idleUntil { found() != null }
        return found() ?: error("no answer from the gift card processor")
    }

    private fun submission(): LoadResult<OrderSubmissionResult> {
        // takeIf drops any status that is neither SuccessState nor ErrorResult, so a status still
        // in progress counts as no answer and the wait goes on.
        fun status() = checkout.checkoutState.value?.valueOrNull?.submissionStatus?.takeIf { it is SuccessState || it is ErrorResult }
        idleUntil { status() != null }
        return status() ?: error("the order was not submitted")
    }

    private fun <T> await(status: LiveData<LoadResult<T>>) {
        // Anything settle returns other than a finished success or error fails setup, instead of
        // letting checkout load on a half-built cart.
        if (status.settle().let { it !is SuccessState && it !is ErrorResult }) error("no answer from the cart")
    }
}
