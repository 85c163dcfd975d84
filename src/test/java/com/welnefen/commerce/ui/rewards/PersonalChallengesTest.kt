/*
 * Tests that the rewards challenges link opens RewardsActivity on Rio's personal challenges, that
 * the list holds one card, and that tapping the card starts PersonalChallengeDetailsActivity. Each
 * activity is built by hand from the intent that was started, because the test runner does not
 * launch it.
 */
package com.welnefen.commerce.ui.rewards

import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.repo.allViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/** The personal challenges list, as the rewards challenges link opens it. */
@RunWith(RobolectricTestRunner::class)
class PersonalChallengesTest : StandInTest() {

    @Test
    fun theChallengesLinkListsTheMembersPersonalChallenges() {
        signIn("rio@shop.example")
        val opened = openLink("https://www.shop.example/rewards/challenges")
        // The link has to resolve to RewardsActivity before the intent is used to build it.
        assertEquals(RewardsActivity::class.java.name, opened.component!!.className)

        val challenges = Robolectric.buildActivity(RewardsActivity::class.java, opened).setup().get()
        val list = challenges.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        // Measuring and laying out the list at 1080 by 4000 makes its card bound, so its text
        // views exist.
        list.layout(0, 0, 1080, 4000)
        // Only the member's personal challenge: the box tops challenge has its own card on the tab.
        assertEquals(1, list.adapter!!.itemCount)
        val texts = textViews(list).map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Buy 3 coffees before 10 am", "12 days left")))

        // Tapping the challenge opens its details: the reward text and one step cell per coffee to buy.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The details intent is taken from the challenges activity's started intents, which also
        // consumes it.
        val opened2 = Shadows.shadowOf(challenges).nextStartedActivity
        assertEquals(PersonalChallengeDetailsActivity::class.java.name, opened2.component!!.className)
        val details = Robolectric.buildActivity(PersonalChallengeDetailsActivity::class.java, opened2).setup().get()
        val root = details.findViewById<android.view.View>(R.id.navHostContainer)
        // The wait ends when the days-left text shows, which means the details have been loaded.
        idleUntil { textViews(root).any { it.text.toString() == "12 days left" } }
        val detailTexts = textViews(root).map { it.text.toString() }
        assertTrue(detailTexts.toString(), detailTexts.containsAll(listOf("Buy 3 coffees before 10 am",
            "Three morning coffees this month bring 100 points.", "12 days left")))
        // single fails unless the details screen holds exactly one list, the steps.
        val steps = allViews(root).filterIsInstance<RecyclerView>().single()
        // Three step cells, one per coffee in "Buy 3 coffees".
        assertEquals(3, steps.adapter!!.itemCount)
    }
}
