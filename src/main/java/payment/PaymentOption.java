package payment;

import com.welnefen.commerce.ui.checkout.OnlinePaymentMethod;

/**
 * Marker subtype of OnlinePaymentMethod that adds no members.
 */
public interface PaymentOption extends OnlinePaymentMethod {
}
