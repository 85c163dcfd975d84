/*
 * Holds an applied offer's id, name and description as plain values.
 */
package app.cart

data class AppliedOfferModel(
  val id: String,
  val name: String,
  val description: String,
)
