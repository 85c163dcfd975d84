package payment;

import androidx.annotation.NonNull;

public final class NullPaymentTarget implements PaymentMethod {
    @NonNull
    public static final NullPaymentTarget INSTANCE = new NullPaymentTarget();

    /**
     * The private constructor makes INSTANCE the only instance created here.
     */
    private NullPaymentTarget() {
    }
}
