package com.welnefen.commerce.ui.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.search.item.DefaultSection
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.fragment.FutureOrderMerger
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.ui.home.dynamic.adapter.DynamicContentAdapter
import com.welnefen.commerce.ui.home.fragment.HomeFragment
import com.welnefen.commerce.ui.home.futureorder.FutureOrderSummaryActivity
import com.welnefen.commerce.ui.home.futureorder.repository.FutureOrderRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's future-order row: a member's order still to be picked up, opened into its summary. */
@RunWith(RobolectricTestRunner::class)
class HomeFutureOrderTest : StandInTest() {

    private fun MainActivity.home(): HomeFragment =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    @Test
    fun aMembersFutureOrderRowOpensItsSummary() {
        signIn()
        val cart = post("users/current/carts", "{}")
        post("users/current/carts/${cart["code"]}/entries", """{"product":{"code":"P100"},"quantity":1}""")
        post("users/current/carts/${cart["code"]}/occasionType", """{"storeCode":"1824","occasionType":"carryout"}""")
        val order = post("users/current/orders?cartId=${cart["guid"]}", "{}")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val futureOrder = FutureOrderRepository.instance.result
        idleUntil { futureOrder.value?.valueOrNull != null }
        assertEquals(order["code"], futureOrder.value!!.valueOrNull!!.code)

        // The home content's future-order slot, merged by the home screen's merger into the row.
        val list = activity.home().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = listOf(DefaultSection()).mapNotNull(FutureOrderMerger(futureOrder.value!!))
        (list.adapter as DynamicContentAdapter).submitSections(row)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        item.findViewById<View>(R.id.detail_secondary_cta).performClick()
        assertEquals(FutureOrderSummaryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A second tab shell (a link opened while the first waits behind) builds its own home. */
    @Test
    fun aSecondShellBuildsItsHomeWhileTheFirstWaits() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        first.pause().stop()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(second.home().isResumed)
    }
}
