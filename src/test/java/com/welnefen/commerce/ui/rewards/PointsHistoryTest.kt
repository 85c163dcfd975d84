package com.welnefen.commerce.ui.rewards

import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.repo.textViews
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The points history, as the rewards points link opens it: the member's balance over their points transactions. */
@RunWith(RobolectricTestRunner::class)
class PointsHistoryTest : StandInTest() {

    /** Opens the points link; the texts of the history's list once it holds more than its header. */
    private fun openThePointsHistory(): List<String> {
        val opened = openLink("https://www.shop.example/rewards/points")
        assertEquals(RewardsActivity::class.java.name, opened.component!!.className)
        assertEquals(R.id.pointsHistoryFragment, RewardsActivityArgs.fromBundle(opened.extras!!).startingFragment)

        val history = Robolectric.buildActivity(RewardsActivity::class.java, opened).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return textViews(list).map { it.text.toString() }
    }

    @Test
    fun thePointsLinkListsTheMembersTransactionsUnderTheBalance() {
        signIn("pat@shop.example")
        val texts = openThePointsHistory()
        assertTrue(texts.toString(), texts.containsAll(listOf("1250", "Purchase", "Double points on pizza", "2026-11-20", "1000", "2026-11-02")))
    }

    @Test
    fun redeemedPointsShowInTheHistoryAsTakenFromTheBalance() {
        signIn("ana@shop.example")
        val rewards = RewardsRepository.repository
        rewards.loadRewardsSummary()
        idleUntil { rewards.result.value?.valueOrNull?.pointBalance == 1250 }
        rewards.redeemRewardPoints(0, 500, "R2", BigDecimal("5"), 0, false).settle()
        rewards.loadRewardsSummary()
        idleUntil { rewards.result.value?.valueOrNull?.pointBalance == 750 }
        val texts = openThePointsHistory()
        assertTrue(texts.toString(), texts.containsAll(listOf("750", "Points redeemed", "-500")))
    }
}
