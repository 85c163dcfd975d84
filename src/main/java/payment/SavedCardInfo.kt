/*
 * Stored card reference: type, subscription id and last four digits.
 */
package payment

class SavedCardInfo(
    val cardType: String,
    val subscriptionId: String,
    val lastFour: String
)
