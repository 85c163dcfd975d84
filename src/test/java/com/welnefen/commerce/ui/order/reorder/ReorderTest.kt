package com.welnefen.commerce.ui.order.reorder

import app.reorder.viewmodel.ReOrderViewModel
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.network.GigyaError
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.util.GigyaManager
import org.robolectric.RuntimeEnvironment
import remote.DefaultEnvironment
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.ui.model.account.PastOrder
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.finder.Occasion

/** Reorder (issue #10): a past order's products go into the session's cart again, through the stand-in's reorder campaign. */
@RunWith(RobolectricTestRunner::class)
class ReorderTest : StandInTest() {
    private val carts = CartRepository.getInstance()

    @Test
    fun aPastOrdersProductsGoIntoTheCartAndAnUnknownOrderIsRefused() {
        // A guest's earlier order of two Pepperoni Pizzas, placed at the stand-in.
        val earlier = post("users/anonymous/carts", "{}")
        post("users/anonymous/carts/${earlier["code"]}/entries", """{"product":{"code":"P101"},"quantity":2}""")
        val order = post("users/anonymous/orders?cartId=${earlier["guid"]}", "{}")

        carts.clear()
        chooseStore()
        assertTrue(carts.reorder(pastOrder(order["code"] as String), null).settle() is SuccessState)
        assertEquals(listOf("P101" to 2), entries())

        // An order the stand-in does not hold: the cart stays as it was.
        assertTrue(carts.reorder(pastOrder("O1"), null).settle() is ErrorResult)
        assertEquals(listOf("P101" to 2), entries())
    }

    @Test
    fun theReorderListHoldsTheSignedInUsersPastOrdersAndOneGoesIntoTheCart() {
        val account = AccountRepository.getInstance()
        account.result.settle()
        GigyaManager.initialize(RuntimeEnvironment.getApplication(), DefaultEnvironment.get(), null)
        val gigya = Gigya.getInstance(UserAccount::class.java)
        gigya.addUser("pat@shop.example", "pass-1")
        gigya.login("pat@shop.example", "pass-1", object : GigyaLoginCallback<UserAccount>() {
            override fun onSuccess(account: UserAccount) {}
            override fun onError(error: GigyaError) {}
        })
        GigyaManager.showScreen(GigyaManager.Screen.Login)
        idleUntil { account.isLoggedIn }
        assertTrue(account.isLoggedIn)
        // Pat's earlier carryout order at store 1824, placed at the stand-in.
        val earlier = post("users/current/carts", "{}")
        post("users/current/carts/${earlier["code"]}/occasionType", """{"storeCode":"1824","occasionType":"CARRYOUT"}""")
        post("users/current/carts/${earlier["code"]}/entries", """{"product":{"code":"P100"},"quantity":3}""")
        val order = post("users/current/orders?cartId=${earlier["guid"]}", "{}")

        val reorder = ReOrderViewModel()
        val history = (reorder.reorderItems.settle() as SuccessState).data
        val past = history.pastOrders.orEmpty().single()
        assertEquals(order["code"] to "Cheese Pizza", past.orderCode to past.products)

        carts.clear()
        chooseStore()
        assertTrue(carts.reorder(past, null).settle() is SuccessState)
        assertEquals(listOf("P100" to 3), entries())
    }

    private fun pastOrder(code: String) =
        PastOrder(code, code, false, "", "Pepperoni Pizza", DisplayPriceModel("$10.49", "10.49", "$"), Occasion.Carryout, "1824", "IN_STORE")

    private fun entries() = carts.result.value?.valueOrNull?.cartModelValue?.productEntries.orEmpty()
        .flatMap { it.selfList }.map { it.code to it.quantity }
}
