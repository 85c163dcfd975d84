/*
 * Tests the points history that the rewards points link opens. openThePointsHistory checks that
 * the link resolves to RewardsActivity at pointsHistoryFragment, builds the activity, waits for
 * entries beyond the header, and returns the list's texts. The second test first redeems points
 * from the rewards tab, so the same helper has to show the lowered balance and the new
 * transaction.
 */
package com.welnefen.commerce.ui.rewards

import android.content.DialogInterface
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.dialog.AlertDialogFragment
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
import org.robolectric.Shadows.shadowOf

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
        // More than one item, because the first item is the header with the balance.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0)
        // The layout gives the list room, so its rows are bound before their texts are read.
        list.layout(0, 0, 1080, 4000)
        return textViews(list).map { it.text.toString() }
    }

    @Test
    fun thePointsLinkListsTheMembersTransactionsUnderTheBalance() {
        signIn("pat@shop.example")
        val texts = openThePointsHistory()
        // Pat's balance of 1250, then two transactions, each with its label, date and points.
        assertTrue(texts.toString(), texts.containsAll(listOf("1250", "Purchase", "Double points on pizza", "2026-11-20", "1000", "2026-11-02")))
    }

    @Test
    fun redeemedPointsShowInTheHistoryAsTakenFromTheBalance() {
        signIn("ana@shop.example")
        // 500 of the 1,250 points redeemed from the rewards tab's redeem screen (its slider's first step), confirmed.
        val tab = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the rewards tab in the bottom navigation, the same as a tap on it.
        tab.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_tab_rewards
        idleUntil { tab.findViewById<View>(R.id.redeem_button)?.isShown == true }
        tab.findViewById<View>(R.id.redeem_button).performClick()
        // The redeem button starts an activity; the test builds RewardsActivity from that started
        // intent.
        val redeem = Robolectric.buildActivity(RewardsActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        idleUntil { redeem.findViewById<View>(R.id.selected_points)?.isShown == true }
        // Progress 0 is the slider's first step, which the comment above gives as 500 points.
        redeem.findViewById<SeekBar>(R.id.points_seek_bar).progress = 0
        redeem.findViewById<View>(R.id.redeem_button).performClick()
        // The fragment shown in the nav host; its own child fragment manager is where the
        // confirmation dialog appears.
        val screen = redeem.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.fragments.first()
        idleUntil { screen.childFragmentManager.findFragmentByTag("CONFIRMATION DIALOG") != null }
        val confirm = screen.childFragmentManager.findFragmentByTag("CONFIRMATION DIALOG") as AlertDialogFragment
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The redeem screen finishes once the confirmation has gone through, and only then is the
        // history opened.
        idleUntil { redeem.isFinishing }
        val texts = openThePointsHistory()
        // 1,250 minus the 500 redeemed gives the new balance of 750, and the transaction appears
        // as -500.
        assertTrue(texts.toString(), texts.containsAll(listOf("750", "Points redeemed", "-500")))
    }
}
