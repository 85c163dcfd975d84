package com.welnefen.commerce.ui.account

import android.view.View
import android.widget.TextView
import android.view.View.MeasureSpec
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gigya.android.sdk.Gigya
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.databinding.CtaCardBinding3
import com.welnefen.commerce.databinding.SingleButtonBinding2
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.account.AccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The profile tab: signed out its menu offers sign-in; a member types their credentials into the sign-in screen its button opens and is greeted; its sign-out row signs out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : StandInTest() {

    /** The menu row at the position, scrolled into view and laid out. */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private lateinit var list: RecyclerView

    private fun header(): CtaCardBinding3 = DataBindingUtil.getBinding(list.row(0))!!

    /** Starts the app, opens the profile tab, taps Sign In and types the credentials into the sign-in screen. */
    private fun signInFromTheProfileTab(loginId: String): AccountRepository {
        // The sign-in service knows the member (the stand-in's own set-up).
        Gigya.getInstance(UserAccount::class.java).addUser(loginId, "pass-1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_tab_profile
        idleUntil { activity.findViewById<RecyclerView>(R.id.section_list_recycler) != null }
        list = activity.findViewById(R.id.section_list_recycler)
        assertEquals("Sign In", header().ctaButton.text.toString())
        assertTrue(header().ctaButton.isShown)
        header().ctaButton.performClick()
        typeSignIn(loginId)
        return AccountRepository.getInstance()
    }

    @Test
    fun signInFromTheProfileTabGreetsTheMemberAndSignOutOffersSignInAgain() {
        val account = signInFromTheProfileTab("sam@shop.example")
        idleUntil { header().subtitleText.text.isNotEmpty() }
        assertTrue(account.isLoggedIn)
        assertEquals("Hi, Sam", header().subtitleText.text.toString())
        assertFalse(header().ctaButton.isShown)

        DataBindingUtil.getBinding<SingleButtonBinding2>(list.row(list.adapter!!.itemCount - 1))!!.actionButton.performClick()
        idleUntil { !account.isLoggedIn && header().ctaButton.isShown }
        assertFalse(account.isLoggedIn)
        assertTrue(header().ctaButton.isShown)
    }

    @Test
    fun aSignInTheBackEndRefusesShowsTheAppsErrorAndLeavesTheMenuSignedOut() {
        // The sign-in service knows this member, the back end does not.
        val account = signInFromTheProfileTab("kim@shop.example")
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.isNotEmpty() == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // The back end's refusal names no message for the member, so the app's own default shows.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_error_message), message)
        assertFalse(account.isLoggedIn)
        assertTrue(header().ctaButton.isShown)
    }
}
