package app.model2

import com.welnefen.commerce.ui.rewards.model.MemberDeal

/**
 * Both properties are var, so the deals and their optional limit can be reassigned.
 */
class MemberDealList(
    var memberDeals: List<MemberDeal>,
    var limit: Int?
)
