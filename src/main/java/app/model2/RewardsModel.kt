package app.model2

/**
 * Every property is nullable, so any part of the rewards data may be absent.
 */
data class RewardsModel(
    val pointBalance: Int?,
    val cashReward: RewardModel?,
    val fuelReward: RewardModel?,
    val charityReward: RewardModel?,
    val charity: CharityModel?,
    val pizzaBoxTopChallenge: ChallengeModel?,
    val clubsChallenges: List<ChallengeModel>?,
    val personalChallenges: List<ChallengeModel>?,
    val savedActiveOffers: Int? = null
)
