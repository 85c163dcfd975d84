/*
 * Tests reordering two ways: directly through CartRepository.reorder with a PastOrder built by
 * pastOrder, and through the order tab's Reorder view, where a listed order's button fills the
 * cart and opens CartActivity. Past orders are made with post in three steps: a cart is created,
 * entries are added to it by the cart's code, and the order is placed by its guid, so each later
 * call reads the map the earlier one returned. Each test empties the shared carts before
 * reordering, so entries() shows only what the reorder added. Any call to users/current needs the
 * member signed in first.
 */
package com.welnefen.commerce.ui.order.reorder

import android.view.MotionEvent
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welnefen.commerce.customview.ExpandableTextView
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.databinding.ExpandableCtaBinding
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.reorder.fragment.ReorderOrderFragment
import org.robolectric.Shadows.shadowOf
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.ui.model.account.PastOrder
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.finder.Occasion

/** Reorder: a past order's products go into the session's cart again, through the stand-in's reorder campaign. */
@RunWith(RobolectricTestRunner::class)
class ReorderTest : StandInTest() {
    /**
     * The repository the screens use as well, so entries() also sees what the Reorder button adds.
     */
    private val carts = CartRepository.getInstance()

    @Test
    fun aPastOrdersProductsGoIntoTheCartAndAnUnknownOrderIsRefused() {
        // A guest's earlier order of two Pepperoni Pizzas, placed at the stand-in.
        val earlier = post("users/anonymous/carts", "{}")
        // Entries are addressed by the cart's "code", while the order at the next line is placed
        // by its "guid"; both come from the map that the first post returned.
        post("users/anonymous/carts/${earlier["code"]}/entries", """{"product":{"code":"P101"},"quantity":2}""")
        val order = post("users/anonymous/orders?cartId=${earlier["guid"]}", "{}")

        // Emptied so that the P101 entry found afterwards can only have come from the reorder.
        carts.clear()
        chooseStore()
        // Only the order code is taken from the placed order; the other fields are pastOrder's
        // fixed values. The expected P101 with quantity 2 is exactly what was posted above.
        assertTrue(carts.reorder(pastOrder(order["code"] as String), null).settle() is SuccessState)
        assertEquals(listOf("P101" to 2), entries())

        // An order the stand-in does not hold: the cart stays as it was.
        assertTrue(carts.reorder(pastOrder("O1"), null).settle() is ErrorResult)
        // After the refused reorder the single pair is still there: the cart was neither emptied
        // nor added to.
        assertEquals(listOf("P101" to 2), entries())
    }

    @Test
    fun theReorderTabListsThePastOrderAndItsButtonPutsItInTheCart() {
        // With the default entries this order is three Cheese Pizzas (P100), so the expected P100
        // with quantity 3 further down shows that the button's reorder worked.
        val order = signedInPastOrder()
        carts.clear()
        val host = openOrderTab(chooseMainStreet())
        val activity = host.requireActivity()

        // The radio button is found by its text among the tab's text views, and clicking it moves
        // the tab's child navigation to ReorderOrderFragment.
        textViews(host.requireView()).filterIsInstance<RadioButton>().first { it.text == "Reorder" }.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ReorderOrderFragment }
        val reorder = host.childFragmentManager.primaryNavigationFragment as ReorderOrderFragment
        // The Reorder fragment has its own radio group, and it must show Reorder as checked.
        assertTrue(textViews(reorder.requireView()).filterIsInstance<RadioButton>().first { it.text == "Reorder" }.isChecked)
        // The past order is listed with its products and the last nine characters of its number.
        val rows = { allViews(reorder.requireView()).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ExpandableCtaBinding } }
        idleUntil { rows().isNotEmpty() }
        // single fails if no row matches or more than one does. For example, a code
        // "0001234567890" gives the label "Order #234567890"; a code shorter than nine characters
        // is used whole.
        val row = rows().single { it.labelText.text == "Order #" + (order["code"] as String).takeLast(9) }
        assertEquals("Cheese Pizza", row.descriptionText.text.toString())

        // Its reorder button, shown as such, puts the order's products in the cart and opens the cart.
        assertTrue(row.actionButton.isShown)
        assertEquals("Reorder", row.actionButton.text.toString())
        row.actionButton.performClick()
        // peek leaves the started intent in place, so nextStartedActivity on the next line can
        // still take it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(listOf("P100" to 3), entries())
    }

    @Test
    fun aLongPastOrdersSeeMoreShowsAllItsProducts() {
        // Eight products, one of each: their joined names run past 100 characters, so the row
        // collapses them.
        signedInPastOrder(listOf("P100", "P101", "W200", "D300", "D320", "CW100", "CW200", "D310").map { it to 1 })
        val host = openOrderTab(chooseMainStreet())
        textViews(host.requireView()).filterIsInstance<RadioButton>().first { it.text == "Reorder" }.performClick()
        // A local function, so every poll searches the current views again; only a shown view
        // whose text ends in "See more" counts.
        fun products() = allViews(host.requireView()).filterIsInstance<ExpandableTextView>().firstOrNull { it.isShown && it.text.endsWith("See more") }
        idleUntil { products() != null }
        val products = products()!!
        val all = "Cheese Pizza, Pepperoni Pizza, Six Wings, Iced Coffee, Fountain Soda, Basic Wash, Ultimate Wash, Lager Six-Pack"
        // The cut falls at 100 characters, even inside a word, and "... See more" follows it.
        assertEquals(all.take(100) + "... See more", products.text.toString())

        // A tap on "See more" opens the whole list.
        val at = products.text.length - 3
        // At the character three places from the end, which lies inside "more". Adding the left
        // padding turns the layout's position into the view's own coordinates.
        val x = products.layout.getPrimaryHorizontal(at) + products.totalPaddingLeft
        // The top of that character's line plus the top padding, then 1 pixel lower so the point
        // lies inside the line and not on its edge.
        val y = products.layout.getLineTop(products.layout.getLineForOffset(at)) + products.totalPaddingTop + 1f
        // A press and a release at the same point make the tap; each event is recycled once it has
        // been dispatched.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { MotionEvent.obtain(0, 0, it, x, y, 0).apply { products.dispatchTouchEvent(this) }.recycle() }
        assertEquals("$all See less", products.text.toString())
    }

    @Test
    fun afterASearchFromTheReorderTabItsSearchBoxStillHidesOnSignOut() {
        signIn()
        // The helper is given the order tab at Main Street and the "Reorder" view name, and its
        // answer must be false.
        assertFalse(searchBoxShowsAfterASearchAndSignOut(openOrderTab(chooseMainStreet()), "Reorder"))
    }

    /** Pat signed in, with an earlier carryout order at store 1824 placed at the stand-in (by default three Cheese Pizzas). */
    private fun signedInPastOrder(entries: List<Pair<String, Int>> = listOf("P100" to 3)): Map<*, *> {
        signIn()
        // The users/current calls below only reach this member's data once sign-in has completed.
        assertTrue(AccountRepository.getInstance().isLoggedIn)
        val earlier = post("users/current/carts", "{}")
        // The store and carryout occasion are set before any entry is added.
        post("users/current/carts/${earlier["code"]}/occasionType", """{"storeCode":"1824","occasionType":"CARRYOUT"}""")
        for ((code, quantity) in entries) {
            // The quantity goes in without quotes, so it is a JSON number.
            post("users/current/carts/${earlier["code"]}/entries", """{"product":{"code":"$code"},"quantity":$quantity}""")
        }
        return post("users/current/orders?cartId=${earlier["guid"]}", "{}")
    }

    /**
     * The code fills both of the first two fields; every other field is fixed: Pepperoni Pizza at
     * $10.49, carryout at store 1824.
     */
    private fun pastOrder(code: String) =
        PastOrder(code, code, false, "", "Pepperoni Pizza", DisplayPriceModel("$10.49", "10.49", "$"), Occasion.Carryout, "1824", "IN_STORE")

    /**
     * With no result or no entries yet, this gives an empty list. Each entry's selfList is
     * flattened into pairs; for example, one entry of three Cheese Pizzas gives [("P100", 3)].
     */
    private fun entries() = carts.result.value?.valueOrNull?.cartModelValue?.productEntries.orEmpty()
        .flatMap { it.selfList }.map { it.code to it.quantity }
}
