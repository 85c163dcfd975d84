package com.welnefen.commerce.ui.sweepstakesinfo

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sweepstakes link opens its info page, built from the stand-in's CMS page. */
@RunWith(RobolectricTestRunner::class)
class SweepstakesInfoTest : StandInTest() {

    @Test
    fun theSweepstakesLinkShowsItsInfoPage() {
        val opened = openLink("https://www.shop.example/summer-of-freedom")
        assertEquals(TaldaViaInfoActivity::class.java.name, opened.component!!.className)

        val info = Robolectric.buildActivity(TaldaViaInfoActivity::class.java, opened).setup().get()
        val list = allViews(info.findViewById(R.id.navHostContainer)).filterIsInstance<RecyclerView>().first()
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val texts = textViews(list).map { it.text.toString() }
        assertTrue(texts.toString(), "Your sweepstakes entries" in texts)
        assertTrue(texts.toString(), "Weekly prizes" in texts)
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun theInviteFriendsCardOpensReferAFriendWithTheMembersCode() {
        signIn()
        val info = Robolectric.buildActivity(TaldaViaInfoActivity::class.java, openLink("https://www.shop.example/summer-of-freedom")).setup().get()
        val list = allViews(info.findViewById(R.id.navHostContainer)).filterIsInstance<RecyclerView>().first()
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // The page's second card, after the entries: invite friends.
        allViews(list.findViewHolderForAdapterPosition(1)!!.itemView).first { it.hasOnClickListeners() }.performClick()

        val host = info.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ReferFriendFragment }
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        idleUntil { textViews(page).any { it.text == "PATLEE21" } }
        val texts = textViews(page).map { it.text.toString() }
        assertTrue(texts.toString(), "PATLEE21" in texts)
        assertTrue(texts.toString(), "Give 100 points, get 100 points" in texts)
    }
}
