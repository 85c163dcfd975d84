package com.welnefen.commerce.ui.rewards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.network.GigyaError
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.util.GigyaManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import remote.DefaultEnvironment

/** The rewards tab: signed out it lists what membership brings; signing in from it shows the member's points and saved offers. */
@RunWith(RobolectricTestRunner::class)
class RewardsTabTest : StandInTest() {

    private fun settle(done: () -> Boolean) {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun signingInFromTheRewardsTabShowsThePointsAndSavedOffers() {
        AccountRepository.getInstance().restoreSession().settle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_tab_rewards
        settle { activity.findViewById<View>(R.id.sign_in_btn)?.isShown == true }
        val guestList = activity.findViewById<RecyclerView>(R.id.recyclerview_guest_user)
        assertTrue(guestList.isShown)

        // The sign-in screen knows the member; the credentials are the ones typed into it.
        GigyaManager.initialize(RuntimeEnvironment.getApplication(), DefaultEnvironment.get(), null)
        val gigya = Gigya.getInstance(UserAccount::class.java)
        gigya.addUser("pat@shop.example", "pass-1")
        gigya.login("pat@shop.example", "pass-1", object : GigyaLoginCallback<UserAccount>() {
            override fun onSuccess(account: UserAccount?) {}
            override fun onError(error: GigyaError?) {}
        })
        guestList.findViewById<View>(R.id.sign_in_btn).performClick()

        settle { activity.findViewById<TextView>(R.id.point_count).run { isShown && text.isNotEmpty() } }
        val points = activity.findViewById<TextView>(R.id.point_count)
        assertEquals("1,250", points.text.toString())
        // One of the member's offers is saved.
        assertEquals(activity.getString(R.string.rewards_offers_title),
            activity.findViewById<TextView>(R.id.offers_card_title).text.toString())
    }
}
