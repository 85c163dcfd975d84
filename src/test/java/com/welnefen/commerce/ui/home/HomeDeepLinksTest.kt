package com.welnefen.commerce.ui.home

import android.content.Intent
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.CartActivityArgs
import com.welnefen.commerce.fragment.CartFragmentArgs
import com.welnefen.commerce.myprofile.MyProfileSubItemsActivity
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.rewards.RewardsActivity
import com.welnefen.commerce.ui.rewards.RewardsActivityArgs
import com.welnefen.commerce.ui.rewards.fragment.OffersFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The links the home screen opens for a signed-in member start their screens, each at its own place. */
@RunWith(RobolectricTestRunner::class)
class HomeDeepLinksTest : StandInTest() {

    private fun Intent.opens(activity: Class<*>): Intent = also { assertEquals(activity.name, it.component!!.className) }

    private fun rewards(url: String): RewardsActivityArgs =
        RewardsActivityArgs.fromBundle(openLink(url).opens(RewardsActivity::class.java).extras!!)

    @Test
    fun aMembersLinksOpenTheirScreens() {
        signIn()
        assertEquals(R.id.nav_offers, rewards("https://www.shop.example/rewards/saved-offers").startingFragment)
        val offer = rewards("https://www.shop.example/rewards/offers/off-coffee")
        assertEquals("off-coffee", OffersFragmentArgs.fromBundle(offer.fragmentArgs!!).offerUuid)
        assertEquals(R.id.nav_rewards_redeem_points, rewards("https://www.shop.example/rewards/redeem-points").startingFragment)
        assertEquals(R.id.unlockOfferFragment, rewards("https://www.shop.example/unlock-offers").startingFragment)
        val challenge = rewards("https://www.shop.example/rewards/challenges/CH-1")
        assertEquals(R.id.personalChallengesDestination, challenge.startingFragment)
        assertEquals("CH-1", challenge.fragmentArgs!!.getString("challengeId"))

        val profile = openLink("https://www.shop.example/my-account/personal-information").opens(MyProfileSubItemsActivity::class.java)
        assertEquals(MyProfileSubItemsActivity.LAUNCH_PERSONAL_INFORMATION, profile.getStringExtra("launch_code"))
        val orders = openLink("https://www.shop.example/my-account/orders").opens(MyProfileSubItemsActivity::class.java)
        assertEquals("2", orders.getStringExtra("launch_code"))

        val reorder = openLink("https://www.shop.example/campaign/reorder/O-77").opens(CartActivity::class.java)
        assertEquals("O-77", CartFragmentArgs.fromBundle(CartActivityArgs.fromBundle(reorder.extras!!).fragmentArgs).orderCode)
    }
}
