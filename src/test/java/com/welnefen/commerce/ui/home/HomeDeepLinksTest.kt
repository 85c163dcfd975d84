/*
 * Checks how links resolve inside the app under Robolectric. openLink turns a URL into the Intent
 * the app would start, and openShell opens the main shell on a URL. The tests decode each Intent's
 * extras through the navigation Args classes to see which screen and place it opens. Member tests
 * call signIn first. The guest test logs a user in through the identity SDK and waits for the
 * shell to start the linked screen. Tab and list tests first choose a store with chooseMainStreet.
 */
package com.welnefen.commerce.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.network.GigyaError
import com.welnefen.commerce.R
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.activity.CartActivityArgs
import com.welnefen.commerce.activity.PdpActivityArgs
import com.welnefen.commerce.fragment.CartFragmentArgs
import com.welnefen.commerce.fragment.PdpFragmentArgs
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.ui.home.fragment.HomeFragment
import deeplink.DeepLinkRoute
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.openShell
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.pdp.PdpActivity
import com.welnefen.commerce.ui.rewards.RewardsActivity
import com.welnefen.commerce.ui.rewards.RewardsActivityArgs
import com.welnefen.commerce.ui.rewards.fragment.OffersFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Links from the start: the tab links open their tabs; the links the home screen opens for a member start their screens, each at its own place. */
@RunWith(RobolectricTestRunner::class)
class HomeDeepLinksTest : StandInTest() {

    /**
     * Asserts the Intent's target class and returns the same Intent through also, so the check can
     * sit in the middle of a chain.
     */
    private fun Intent.opens(activity: Class<*>): Intent = also { assertEquals(activity.name, it.component!!.className) }

    /**
     * extras!! fails if the link's Intent carries no arguments. The Args are decoded from those
     * extras.
     */
    private fun rewards(url: String): RewardsActivityArgs =
        RewardsActivityArgs.fromBundle(openLink(url).opens(RewardsActivity::class.java).extras!!)

    @Test
    fun aMembersLinksOpenTheirScreens() {
        signIn()
        val saved = rewards("https://www.shop.example/rewards/saved-offers")
        // startingFragment names the destination the rewards screen opens on.
        assertEquals(R.id.nav_offers, saved.startingFragment)
        // The Saved tab is the offers screen's second.
        assertEquals(1, OffersFragmentArgs.fromBundle(saved.fragmentArgs!!).tabPosition)
        val offer = rewards("https://www.shop.example/rewards/offers/off-coffee")
        assertEquals("off-coffee", OffersFragmentArgs.fromBundle(offer.fragmentArgs!!).offerUuid)
        assertEquals(R.id.nav_rewards_redeem_points, rewards("https://www.shop.example/rewards/redeem-points").startingFragment)
        // These two rewards links are checked only by the destination they start on.
        assertEquals(R.id.unlockOfferFragment, rewards("https://www.shop.example/unlock-offers").startingFragment)
        val challenge = rewards("https://www.shop.example/rewards/challenges/CH-1")
        assertEquals(R.id.personalChallengesDestination, challenge.startingFragment)
        // The challenge id is read straight from the fragment argument bundle rather than through
        // an Args class.
        assertEquals("CH-1", challenge.fragmentArgs!!.getString("challengeId"))

        val profile = openLink("https://www.shop.example/my-account/personal-information").opens(MyProfileSubItemsActivity::class.java)
        // The launch code picks which profile sub-screen MyProfileSubItemsActivity shows. The
        // orders link below gives "2".
        assertEquals(MyProfileSubItemsActivity.CODE_1, profile.getStringExtra("launch_code"))
        val info = Robolectric.buildActivity(MyProfileSubItemsActivity::class.java, profile).setup().get()
        // The personal information reads the member's ten-digit number.
        val number = { info.findViewById<View>(R.id.phoneRow)?.findViewById<TextView>(R.id.fieldValue)?.text?.toString() }
        // The number is awaited because the profile fills in after the activity is set up. The
        // lambda returns null while the row or its field is missing.
        idleUntil { number() == "(555) 555-0100" }
        assertEquals("(555) 555-0100", number())
        val orders = openLink("https://www.shop.example/my-account/orders").opens(MyProfileSubItemsActivity::class.java)
        assertEquals("2", orders.getStringExtra("launch_code"))

        for (product in listOf("https://www.shop.example/menu/p/P100", "https://www.shop.example/addToCart/P100")) {
            val pdp = PdpActivityArgs.fromBundle(openLink(product).opens(PdpActivity::class.java).extras!!)
            // The URL is the assertion message, so a failure names which of the two links lost the
            // product code.
            assertEquals(product, "P100", PdpFragmentArgs.fromBundle(pdp.fragmentArgs!!).customizationState.productCode)
        }

        val reorder = openLink("https://www.shop.example/campaign/reorder/O-77").opens(CartActivity::class.java)
        // The order code sits two levels deep: CartActivityArgs holds fragmentArgs, which decode
        // to CartFragmentArgs.
        assertEquals("O-77", CartFragmentArgs.fromBundle(CartActivityArgs.fromBundle(reorder.extras!!).fragmentArgs).orderCode)
    }

    @Test
    fun aGuestsMemberLinkAsksForSignInAndThenOpens() {
        // The account result is settled before the user is added and logged in, so the test starts
        // from a finished account state.
        AccountRepository.getInstance().result.settle()
        val gigya = Gigya.getInstance(UserAccount::class.java)
        gigya.addUser("pat@shop.example", "pass-1")
        // The credentials the guest types into the sign-in screen the link brings up.
        gigya.login("pat@shop.example", "pass-1", object : GigyaLoginCallback<UserAccount>() {
            override fun onSuccess(account: UserAccount) {}
            override fun onError(error: GigyaError?) {}
        })
        val shell = openShell("https://www.shop.example/my-account/orders")
        // Waits for both conditions together. peekNextStartedActivity looks at the started Intent
        // without taking it, and the next line then takes it.
        idleUntil { AccountRepository.getInstance().isLoggedIn && shadowOf(shell).peekNextStartedActivity() != null }
        val orders = shadowOf(shell).nextStartedActivity.opens(MyProfileSubItemsActivity::class.java)
        assertEquals("2", orders.getStringExtra("launch_code"))
    }

    @Test
    fun aGuestsProductLinkClosesTheProductPageWithoutAStore() {
        // A guest with no store: the product page leaves itself (its store check), back to home.
        CartRepository.getInstance().clear()
        // The link's Intent is first checked to target PdpActivity and then used to build that
        // activity.
        val pdp = Robolectric.buildActivity(PdpActivity::class.java, openLink("https://www.shop.example/menu/p/P101").opens(PdpActivity::class.java)).setup().get()
        // With no chosen store the page finishes itself, and the wait ends once isFinishing is
        // true.
        idleUntil { pdp.isFinishing }
        assertTrue(pdp.isFinishing)
    }

    /** The tab a link opens in the shell, by the destination it shows. */
    private fun tabOf(url: String): Int =
        (openShell(url).supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun tabLinksOpenTheirTabs() {
        // The order tab's screens stay only with an order session (a chosen store).
        chooseMainStreet()
        val tabs = mapOf("/" to R.id.nav_tab_home, "/c/menu" to R.id.nav_tab_order_menu, "/deals" to R.id.nav_tab_order_deals,
            "/reorder" to R.id.nav_tab_order_reorder, "/rewards" to R.id.nav_tab_rewards,
            "/store-finder/locations" to R.id.nav_tab_locations, "/my-account" to R.id.nav_tab_profile)
        // Comparing whole maps reports every path whose tab differs at once. mapValues keeps each
        // path as the key and opens it in a new shell.
        assertEquals(tabs, tabs.mapValues { (path, _) -> tabOf("https://www.shop.example$path") })
        // The cart link is the exception: it starts CartActivity rather than a shell tab.
        openLink("https://www.shop.example/cart").opens(CartActivity::class.java)
    }

    @Test
    fun aProductListLinkOpensTheCategorysList() {
        chooseMainStreet()
        val host = openShell("https://www.shop.example/menu/order/c/drinks").supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Waits for both the product list destination and its items, since the list fills after
        // navigation.
        idleUntil { host.navController.currentDestination?.id == R.id.plp_fragment && textViews(host.requireView()).any { it.text == "Iced Coffee" } }
        assertEquals(R.id.plp_fragment, host.navController.currentDestination!!.id)
        assertTrue(textViews(host.requireView()).any { it.isShown && it.text == "Iced Coffee" })
    }

    @Test
    fun aDealsLinkWithAGroupOpensThatGroup() {
        chooseMainStreet()
        val link = "https://www.shop.example/deals?groupId=Pizza%20Deals"
        val fromStart = openShell(link).supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The same link tapped in the home content.
        val fromHome = openShell("https://www.shop.example/").supportFragmentManager.primaryNavigationFragment as NavHostFragment
        (fromHome.childFragmentManager.primaryNavigationFragment as HomeFragment).openDeepLink(DeepLinkRoute(link), "Pizza deals")
        for (host in listOf(fromStart, fromHome)) {
            // Each host is checked on its own and must reach viewAllDeals and show the group's
            // deal.
            idleUntil { host.navController.currentDestination?.id == R.id.viewAllDeals }
            assertEquals(R.id.viewAllDeals, host.navController.currentDestination!!.id)
            idleUntil { textViews(host.requireView()).any { it.isShown && it.text == "Two Large Pizzas \$22" } }
            assertTrue(textViews(host.requireView()).any { it.isShown && it.text == "Two Large Pizzas \$22" })
        }
    }
}
