/*
 * Stateless singleton OnlinePaymentMethod. The private constructor leaves INSTANCE as its one
 * shared instance.
 */
package payment;

import androidx.annotation.NonNull;

import com.welnefen.commerce.ui.checkout.OnlinePaymentMethod;

public final class NullPaymentTarget implements OnlinePaymentMethod {
    @NonNull
    public static final NullPaymentTarget INSTANCE = new NullPaymentTarget();

    private NullPaymentTarget() {
    }
}
