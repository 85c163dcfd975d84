package tip

import java.math.BigDecimal

/**
 * Tip percentages; calculates the tip amount based on sub total.
 */
enum class TipSize(val percent: Int) {

    TIP_SIZE_1(15),
    TIP_SIZE_2(20),
    TIP_SIZE_3(25);

    /**
     * 15 becomes 0.15; a subtotal of 10.00 gives a tip of 1.5000, without rounding.
     */
    private val fraction = percent.toBigDecimal().scaleByPowerOfTen(-2)

    fun calculateTip(subTotal: BigDecimal): BigDecimal {
        return subTotal * fraction
    }
}
