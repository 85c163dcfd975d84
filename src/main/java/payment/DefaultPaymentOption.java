/*
 * Concrete PaymentOption with no fields or behavior of its own.
 */
package payment;

public final class DefaultPaymentOption implements PaymentOption {
}
