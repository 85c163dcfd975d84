package payment;

/**
 * Marker subtype of PaymentMethod that adds no members.
 */
public interface PaymentOption extends PaymentMethod {
}
