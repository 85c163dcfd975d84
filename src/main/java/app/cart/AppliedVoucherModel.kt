/*
 * Pairs a voucher code with whether its promotion was applied.
 */
package app.cart

data class AppliedVoucherModel(
  val code: String,
  val promoApplied: Boolean,
)
