package app.checkout

/**
 * A notice shown with the cart after an operation, such as a voucher that could not be applied.
 */
interface CartWarning {
  val message: String
}
