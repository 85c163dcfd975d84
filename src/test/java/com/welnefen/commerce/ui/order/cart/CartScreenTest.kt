package com.welnefen.commerce.ui.order.cart

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.CommerceServer
import store.finder.Occasion

@RunWith(RobolectricTestRunner::class)
class CartScreenTest {
    companion object {
        private lateinit var server: CommerceServer

        // Before the Application boots: it reads its back end at start.
        @BeforeClass @JvmStatic fun start() {
            server = CommerceServer.start()
            System.setProperty("welnefen.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    @Test
    fun cartScreenShowsTheItemsAndTotalOfTheStandInCart() {
        val store = CartRepository.StoreInfo(
            StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
            StoreIdentifier("1824", "1824", "Main Street", false),
        )
        CartRepository.getInstance().clear()
        await(CartRepository.getInstance().selectOccasion(Occasion.Carryout, store, OrderTimeSlot("TODAY", null), null, null))
        await(CartRepository.getInstance().addToCart(CartConverter.buildUpdateCartEntry("P100", 2, "1824", false, "CART")))

        val screen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

        val texts = textsOf(screen.window.decorView)
        assertTrue(texts.toString(), "Cheese Pizza" in texts)
        // 2 x 8.99, then 8 % tax: 17.98 + 1.44.
        assertTrue(texts.toString(), texts.any { "19.42" in it })
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T> await(status: LiveData<LoadResult<T>>): LoadResult<T> {
        status.observeForever { }
        repeat(100) {
            ShadowLooper.idleMainLooper()
            status.value?.takeIf { it is SuccessState || it is ErrorResult }?.let { return it }
            Thread.sleep(50)
        }
        error("no answer from the cart")
    }
}
