/*
 * Identifies a removed modifier by its code and name.
 */
package app.cart

data class RemovedModifier(
  val code: String,
  val name: String,
)
