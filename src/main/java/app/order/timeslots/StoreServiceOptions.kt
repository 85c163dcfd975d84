/*
 * Groups three ranked disclaimer types with three matching nullable message lists, plus the
 * supported carryout types.
 */
package app.order.timeslots

class StoreServiceOptions(
    var primaryType: DisclaimerType?,
    var secondaryType: DisclaimerType?,
    var tertiaryType: DisclaimerType?,
    var primaryMessages: List<CharSequence>?,
    var secondaryMessages: List<CharSequence>?,
    var tertiaryMessages: List<CharSequence>?,
    var supportedCarryoutTypes: List<String>
)
