/*
 * Maps one dynamic-content section at a time against a rewards summary fixed at construction.
 * Greeting, rewards, balance and offer sections are filled or dropped (null), and all other
 * sections pass through unchanged. The greeting is kept only when the summary is an ErrorResult,
 * while the other three need a RewardsModel payload. First names come from
 * PersonalInfoRepository's current value, read on each call.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import app.search.item.SectionSpec as DynamicContentSection
import app.search.item.OffersSection as OfferSection
import app.search.item.RewardsBalanceSection
import app.search.item.RewardsSection
import app.search.item.UserGreetingSection
import app.model2.RewardsModel

import java.math.BigDecimal

/**
 * Fills rewards-related sections with data from the rewards summary;
 * sections that cannot be filled are dropped.
 */
class RewardsDataMerger(
    private val rewardsSummary: StatefulResult<*>?
): (DynamicContentSection)-> DynamicContentSection? {
    override fun invoke(sectionData: DynamicContentSection): DynamicContentSection? {
        return when(sectionData) {
            is UserGreetingSection -> {
                // Any state other than ErrorResult, including a null summary, drops the greeting.
                when (rewardsSummary) {
                    is ErrorResult -> {
                        // If personal info has not loaded or includeUserName is false, userName
                        // becomes null but the section stays.
                        val firstName = PersonalInfoRepository.instance.result.value?.successfulData?.firstName
                        sectionData.copy(
                            userName = if (firstName != null && sectionData.includeUserName) firstName else null
                        )
                    }
                    else -> null
                }
            }
            is RewardsSection -> {
                // A null summary or null payload drops the section; a payload that is not a
                // RewardsModel throws ClassCastException.
                val rewardsModel = rewardsSummary?.successfulData as RewardsModel?
                rewardsModel?.let {
                    val firstName = PersonalInfoRepository.instance.result.value?.successfulData?.firstName
                    sectionData.copy(
                        userName = if (firstName != null && sectionData.includeUserName) firstName else null,
                        rewardsPointBalance = it.pointBalance ?: 0,
                        rewardsWelnefenCashBalance = it.cashReward?.balance ?: BigDecimal.ZERO,
                        rewardsFuelCashBalance = it.fuelReward?.balance ?: BigDecimal.ZERO,
                        savedActiveOffers = it.savedActiveOffers ?: 0
                    )
                }
            }
            is RewardsBalanceSection -> {
                val rewardsModel = rewardsSummary?.successfulData as RewardsModel?
                rewardsModel?.let {
                    val welnefenCashBalance = it.cashReward?.balance ?: BigDecimal.ZERO
                    val fuelCashBalance = it.fuelReward?.balance ?: BigDecimal.ZERO
                    // compareTo ignores scale, so 0.00 counts as zero. For example, balances 0.00
                    // and 0 keep the section, while 5.00 and 0 drop it.
                    if (welnefenCashBalance.compareTo(BigDecimal.ZERO) == 0 && fuelCashBalance.compareTo(BigDecimal.ZERO) == 0) {
                        sectionData.copy(
                            rewardsWelnefenCashBalance = welnefenCashBalance,
                            rewardsFuelCashBalance = fuelCashBalance
                        )
                    } else {
                        null
                    }
                }
            }
            is OfferSection -> {
                val rewardsModel = rewardsSummary?.successfulData as RewardsModel?
                rewardsModel?.let {
                    // Rebuilt with the saved active offer count (0 when absent), keeping the
                    // title, offer model and divider flag.
                    OfferSection(sectionData.title, it.savedActiveOffers ?: 0, sectionData.offerModel, sectionData.showDivider)
                }
            }
            else -> sectionData
        }
    }
}
