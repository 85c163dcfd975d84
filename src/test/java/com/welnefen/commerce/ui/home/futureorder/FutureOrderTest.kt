package com.welnefen.commerce.ui.home.futureorder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.ui.home.futureorder.repository.FutureOrderRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Future orders: the signed-in guest's order to pick up, summarised from the stand-in with its arrival window. */
@RunWith(RobolectricTestRunner::class)
class FutureOrderTest : StandInTest() {

    @Test
    fun theSignedInGuestsOrderIsSummarisedWithItsPromiseTime() {
        signIn()
        val futureOrders = FutureOrderRepository.instance

        // Nothing ordered yet: the stand-in refuses, and the repository holds an error, not a summary.
        assertTrue(futureOrders.load().settle() is ErrorResult)

        val cart = post("users/current/carts", "{}")
        post("users/current/carts/${cart["code"]}/entries", """{"product":{"code":"P100"},"quantity":2}""")
        val order = post("users/current/orders?cartId=${cart["guid"]}", "{}")

        futureOrders.refresh()
        assertTrue(futureOrders.load().settle() is SuccessState)
        val summary = futureOrders.result.value!!.valueOrNull!!
        assertEquals(order["code"], summary.code)
        assertEquals(1, summary.entries.size)
        assertEquals(15, summary.minsBeforePromiseTime)
        assertEquals(false, summary.guestArrivalNotified)

        // The home screen's future-order row opens the summary screen, which lists the order's entry and total.
        val activity = Robolectric.buildActivity(FutureOrderSummaryActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.future_order_items)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        assertTrue(rows.any { it.findViewById<TextView>(R.id.titleText)?.text == "Cheese Pizza" })
    }
}
