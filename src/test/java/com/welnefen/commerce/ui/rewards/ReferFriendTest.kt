package com.welnefen.commerce.ui.rewards

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.rewards.adapter.RewardsOfferAdapter
import com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment
import deeplink.DeepLinkRoute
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
        val offers = Robolectric.buildActivity(RewardsActivity::class.java, openLink("https://www.shop.example/rewards/all-offers")).setup().get()
        val root = offers.findViewById<android.view.View>(R.id.navHostContainer)
        idleUntil { allViews(root).any { it is RecyclerView && it.adapter is RewardsOfferAdapter } }
        val adapter = allViews(root).filterIsInstance<RecyclerView>().first { it.adapter is RewardsOfferAdapter }.adapter as RewardsOfferAdapter
        // What a promoted offer's tap hands the list: the link under the image.
        adapter.imageLoader!!.openDeepLink(DeepLinkRoute("https://www.shop.example/rewards/refer-friend/invite"), "Refer a friend")

        idleUntil { textViews(root).any { it.text == "PATLEE21" } }
        val host = offers.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ReferFriendFragment)
    }
}
