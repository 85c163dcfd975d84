/*
 * Tests the member deals grid, which RewardsActivity shows when opened from the member-deals link.
 * openMemberDeals waits until the personal info repository holds the signed-in member's profile,
 * checks that the link's intent starts at the member deals destination, and then builds the
 * activity from that intent. Rio's deals fill the grid and open a details view, while Pat has none
 * and sees the empty message.
 */
package com.welnefen.commerce.ui.rewards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The member deals grid, opened from the member-deals link, and a deal's details. */
@RunWith(RobolectricTestRunner::class)
class MemberDealsTest : StandInTest() {

    private fun openMemberDeals(): RewardsActivity {
        // The link, once the shell holds the member's profile (the deals are the member's).
        val opened = openLink("https://www.shop.example/rewards/member-deals")
        // The grid is only opened once this profile is loaded.
        idleUntil { PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull != null }
        assertEquals(R.id.viewMemberDealsDestination, RewardsActivityArgs.fromBundle(opened.extras!!).startingFragment)
        // The activity is built from the intent the link produced, so it starts at the destination
        // checked above.
        return Robolectric.buildActivity(RewardsActivity::class.java, opened).setup().get()
    }

    @Test
    fun theMembersDealsShowInTheGridAndADealOpensItsDetails() {
        signIn("rio@shop.example")
        val deals = openMemberDeals()
        val grid = deals.findViewById<RecyclerView>(R.id.list_recycler_view)
        idleUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out the grid at 1080 by 4000 gives it room, so its rows are bound
        // and their texts can be read.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 4000)
        assertEquals(2, grid.adapter!!.itemCount)
        assertTrue(textViews(grid).map { it.text.toString() }.containsAll(listOf("Two large pizzas for \$20", "Free car wash upgrade")))

        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { deals.findViewById<View>(R.id.tracker_value)?.isShown == true }
        // tracker_value holds the deal's title and tracker_title holds its description.
        assertEquals("Two large pizzas for \$20", deals.findViewById<android.widget.TextView>(R.id.tracker_value).text.toString())
        assertEquals("Any two large pizzas, members only.", deals.findViewById<android.widget.TextView>(R.id.tracker_title).text.toString())
    }

    @Test
    fun aMemberWithNoDealsSeesTheNoDealsMessage() {
        signIn("pat@shop.example")
        val deals = openMemberDeals()
        idleUntil { deals.findViewById<View>(R.id.list_content_layout).isShown }
        // Either GONE or INVISIBLE passes, as long as the grid is not shown.
        assertTrue(deals.findViewById<View>(R.id.list_recycler_view).visibility != View.VISIBLE)
        assertTrue(textViews(deals.findViewById(R.id.list_content_layout)).any { it.text.toString() == "No member deals right now" })
    }
}
