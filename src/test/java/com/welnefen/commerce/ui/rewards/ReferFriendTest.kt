/*
 * Two Robolectric tests check that the refer-a-friend screen can be reached from two places. One
 * starts from the rewards activity's offers list and hands a deep-link route to the offer
 * adapter's image loader; the other taps the invite link on the profile tab's header card in the
 * main activity. Each test signs in, builds its activity, waits with idleUntil for the views it
 * needs, and then checks two things: that the member's code text is shown and that the nav host's
 * primary navigation fragment is a ReferFriendFragment.
 */
package com.welnefen.commerce.ui.rewards

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.databinding.CtaCardBinding3
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.rewards.adapter.RewardsOfferAdapter
import com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment
import deeplink.DeepLinkRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Refer a friend from the offers list: a promoted offer's refer-a-friend link opens the page in the rewards activity. */
@RunWith(RobolectricTestRunner::class)
class ReferFriendTest : StandInTest() {

    @Test
    fun theOffersReferAFriendLinkShowsTheMembersCode() {
        signIn()
        // The activity is built from the Intent that openLink returns, so the all-offers page is
        // the screen it starts on.
        val offers = Robolectric.buildActivity(RewardsActivity::class.java, openLink("https://www.shop.example/rewards/all-offers")).setup().get()
        val root = offers.findViewById<android.view.View>(R.id.navHostContainer)
        // The offer list fills asynchronously, so the test waits for it here; without the wait,
        // first() on the next line would throw NoSuchElementException.
        idleUntil { allViews(root).any { it is RecyclerView && it.adapter is RewardsOfferAdapter } }
        val adapter = allViews(root).filterIsInstance<RecyclerView>().first { it.adapter is RewardsOfferAdapter }.adapter as RewardsOfferAdapter
        // What a promoted offer's tap hands the list: the link under the image.
        adapter.imageLoader!!.openDeepLink(DeepLinkRoute("https://www.shop.example/rewards/refer-friend/invite"), "Refer a friend")

        // The code text only shows once the new screen has loaded, and the fragment-type check
        // below confirms that the screen is the refer-a-friend page.
        idleUntil { textViews(root).any { it.text == "PATLEE21" } }
        // The cast fails with ClassCastException if the container holds anything other than a
        // NavHostFragment.
        val host = offers.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ReferFriendFragment)
    }

    @Test
    fun theProfileHeadersInviteLinkOpensReferAFriend() {
        signIn()
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shell.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_tab_profile
        // The safe call handles the list not existing until the profile tab inflates; adapter
        // position 0 holds the header card.
        idleUntil { shell.findViewById<RecyclerView>(R.id.section_list_recycler)?.findViewHolderForAdapterPosition(0) != null }
        // getBinding returns null for a view not bound through data binding, and the !! then fails
        // the test.
        val header = DataBindingUtil.getBinding<CtaCardBinding3>(
            shell.findViewById<RecyclerView>(R.id.section_list_recycler).findViewHolderForAdapterPosition(0)!!.itemView)!!
        // The signed-in header's invite link, shown with its words.
        assertTrue(header.descriptionText.isShown)
        assertEquals("Refer a friend", header.descriptionText.text.toString())
        header.descriptionText.performClick()

        // Refer a friend opens in the tab shell with the member's code.
        val root = shell.findViewById<View>(android.R.id.content)
        idleUntil { textViews(root).any { it.text == "PATLEE21" } }
        // No container id is used here, so single() requires exactly one NavHostFragment among the
        // activity's fragments.
        val host = shell.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ReferFriendFragment)
    }
}
