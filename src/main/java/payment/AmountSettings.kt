/*
 * Holds an optional amount with enabled and required flags, both false by default and read-only.
 */
package payment

import java.math.BigDecimal

class AmountSettings(
    val amount: BigDecimal?,
    private val enabled: Boolean = false,
    private val required: Boolean = false,
) {
    val isEnabled: Boolean
        get() = enabled

    val isRequired: Boolean
        get() = required
}
