/*
 * Pairs optional, reassignable rewards and balance sections, with enabled defaulting to false.
 */
package app.search.item

class RewardsContent(
    var rewards: RewardsSection?,
    var balance: RewardsBalanceSection?,
    enabled: Boolean = false
) : SectionSpec(enabled)
