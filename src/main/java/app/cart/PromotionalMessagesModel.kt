/*
 * Immutable value holding a promotional message's title, description and type strings.
 */
package app.cart

data class PromotionalMessagesModel(
    val description: String,
    val title: String,
    val type: String
)
