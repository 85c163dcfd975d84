/*
 * Checkout extension helpers: they copy address fields between DeliveryDestination and
 * DeliveryAddressDetails in either direction, and derive reward-cash limits and the payable total
 * from a CheckoutDisplayModel. A missing balance, eligible maximum or tip counts as zero, so with
 * either reward limit absent the capped amount is at most zero.
 */
package payment

import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import java.math.BigDecimal

/** Cash reward amount, capped at the cart's eligible amount. */
fun CheckoutDisplayModel.calculateCappedAmount(): BigDecimal {
    // Takes the smaller of balance and eligible maximum: balance 30 and maximum 20 give 20, and a
    // null balance gives zero.
    return (cashRewardBalance ?: BigDecimal.ZERO).min(
        cart.maxTotalForWelnefenCash ?: BigDecimal.ZERO
    )
}

/**
 * Copies each field by the same name, so toDestination below undoes it.
 */
fun DeliveryDestination.toAddressDetails(): DeliveryAddressDetails {
    return DeliveryAddressDetails(
        nickName = this.nickName,
        line1 = this.line1,
        line2 = this.line2,
        city = this.city,
        state = this.state,
        zip = this.zip,
        countryIsoCode = this.countryIsoCode,
        countryName = this.countryName,
        id = this.id,
        latLng = this.latLng,
        defaultAddress = this.defaultAddress
    )
}

fun DeliveryAddressDetails.toDestination(): DeliveryDestination {
    return DeliveryDestination(
        nickName = this.nickName,
        line1 = this.line1,
        line2 = this.line2,
        city = this.city,
        state = this.state,
        zip = this.zip,
        countryIsoCode = this.countryIsoCode,
        countryName = this.countryName,
        id = this.id,
        latLng = this.latLng,
        defaultAddress = this.defaultAddress
    )
}

fun CheckoutDisplayModel.calculateTotal(): BigDecimal {
    // Adds the tip to the exact grand total: 50.00 with a null tip stays 50.00.
    return cart.grandTotalExactPrice.add(tipValue ?: BigDecimal.ZERO)
}

/** Returns true if [amount] is not negative and exceeds neither the cart's eligible amount nor the cash reward amount.
 */
fun CheckoutDisplayModel.isAmountValid(amount: BigDecimal): Boolean {
    // With a null maximum this is zero, so only an amount of exactly zero can pass, and only if
    // the balance is not negative.
    val max = cart.maxTotalForWelnefenCash ?: BigDecimal.ZERO
    return amount >= BigDecimal.ZERO &&
            amount <= max &&
            amount <= (cashRewardBalance ?: BigDecimal.ZERO)
}
