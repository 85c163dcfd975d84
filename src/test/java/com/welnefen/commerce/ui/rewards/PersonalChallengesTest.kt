package com.welnefen.commerce.ui.rewards

import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.textViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The personal challenges list, as the rewards challenges link opens it. */
@RunWith(RobolectricTestRunner::class)
class PersonalChallengesTest : StandInTest() {

    @Test
    fun theChallengesLinkListsTheMembersPersonalChallenges() {
        signIn("rio@shop.example")
        val opened = openLink("https://www.shop.example/rewards/challenges")
        assertEquals(RewardsActivity::class.java.name, opened.component!!.className)

        val challenges = Robolectric.buildActivity(RewardsActivity::class.java, opened).setup().get()
        val list = challenges.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Only the member's personal challenge: the box tops challenge has its own card on the tab.
        assertEquals(1, list.adapter!!.itemCount)
        val texts = textViews(list).map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Buy 3 coffees before 10 am", "12 days left")))
    }
}
