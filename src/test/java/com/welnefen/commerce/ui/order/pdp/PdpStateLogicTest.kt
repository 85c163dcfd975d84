package com.welnefen.commerce.ui.order.pdp

import app.order.timeslots.AvailableTimeSlotDay
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.pdp.viewmodel.PdpViewModel
import com.welnefen.commerce.data.ChoiceResponse
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.PdpDisplayLogic
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.ui.order.cart.model.CartSnapshot
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.order.pdp.adapter.PdpAdapter
import com.welnefen.commerce.ui.order.pdp.fragment.PdpFragmentArgs
import com.welnefen.commerce.ui.order.pdp.logic.PdpStateLogic
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.converter.StoreConverter
import store.finder.Occasion

/**
 * The product details job: a product's state from the stand-in's menu, then added to the store's cart;
 * also through the screen's parts as the product list opens them (view model from the activity's
 * arguments, PdpAdapter's rows).
 */
@RunWith(RobolectricTestRunner::class)
class PdpStateLogicTest : StandInTest() {
    private val carts = CartRepository.getInstance()

    @Before
    fun carryoutAtTheStore() {
        carts.clear()
        val storeJson = StoreRepository.getStoreDetails(StoreIdentifier("1824", "1824", "Main Street", false)).settle()
        val store = StoreConverter.toStore((storeJson as SuccessState).data)!!
        val asap = AvailableTimeSlot(AvailableTimeSlotDay("ASAP", "0", emptyList()), null)
        assertTrue(carts.selectOccasion(Occasion.Carryout, store, asap, null, "IN_STORE").settle() is SuccessState)
    }

    @Test
    fun addToCartPutsTheProductInTheStoresCart() {
        val logic = PdpStateLogic("P101", null, null, 2)
        val state = (logic.settle() as SuccessState).data
        assertEquals("Pepperoni Pizza", state.productModel.name)
        assertEquals("10.49", state.totalPrice?.toPlainString())
        // What the details screen shows of it: the name, the price for two, the add button.
        val display = PdpDisplayLogic.buildViewState(state)
        assertEquals("Pepperoni Pizza", display.pageTitle)
        assertEquals("Add to Cart", display.addToCartText)
        assertEquals("\$10.49 x 2", display.displayPrice.toString())

        assertTrue(logic.addToCart() is SuccessState)
        assertEquals(listOf("P101" to 2), entries().map { it.code to it.quantity })
    }

    @Test
    fun editingAnEntryChangesItInTheCart() {
        assertTrue(PdpStateLogic("P101", null, null, 2).apply { settle() }.addToCart() is SuccessState)
        // The details screen opened from the cart entry, with the entry's number and a new quantity.
        val entry = entries().single()
        val logic = PdpStateLogic("P101", null, null, 3, CartSnapshot(entry.cartEntryId, entry.code, emptyList()))
        assertEquals("Update Cart", PdpDisplayLogic.buildViewState((logic.settle() as SuccessState).data).addToCartText)
        assertTrue(logic.addToCart() is SuccessState)
        assertEquals(listOf("P101" to 3), entries().map { it.code to it.quantity })
    }

    @Test
    fun anUnknownProductIsAnError() {
        val result = PdpStateLogic("NOPE", null, null, 1).settle()
        // The server's own error list, which the details screen shows the first message of.
        assertEquals("Product with code 'NOPE' not found", (result as ErrorResult).error.errors?.first()?.message)
    }

    @Test
    fun aQuantityPickedInTheRowsGoesToTheStoresCart() {
        val viewModel = viewModelFor(plpArgs("P101", quantity = 1))
        val state = (viewModel.workingState.settle() as SuccessState).data
        val adapter = PdpAdapter(RuntimeEnvironment.getApplication(), 0, viewModel.quantity, viewModel.selectedItem, null)
        adapter.onQuantityChanged = { viewModel.selectQuantity(it) }
        adapter.bind(state, PdpDisplayLogic.buildViewState(state))

        // The first row holds the quantity, up to the product's own limit (10 on the stand-in); the user picks 3.
        val quantity = row(adapter, 0).findViewById<Spinner>(com.welnefen.commerce.R.id.sortSpinner)
        assertEquals(1, quantity.selectedItem)
        assertEquals(10, quantity.adapter.count)
        quantity.onItemSelectedListener!!.onItemSelected(quantity, null, 2, 2)
        val picked = (viewModel.workingState.settle() as SuccessState).data
        assertEquals("\$10.49 x 3", PdpDisplayLogic.buildViewState(picked).displayPrice.toString())

        assertTrue(viewModel.workingState.addToCart() is SuccessState)
        assertEquals(listOf("P101" to 3), entries().map { it.code to it.quantity })
    }

    @Test
    fun anOptionChosenInTheRowsGoesToTheStoresCartInsteadOfTheDefault() {
        val viewModel = viewModelFor(plpArgs("W200", quantity = 1))
        val state = (viewModel.workingState.settle() as SuccessState).data
        // The tabs take the app's theme, as in the details activity.
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.welnefen.commerce.R.style.AppTheme)
        val adapter = PdpAdapter(themed, 0, viewModel.quantity, viewModel.selectedItem, null)
        adapter.onModifierSelected = { viewModel.workingState.selectProductModifier(it) }
        adapter.bind(state, PdpDisplayLogic.buildViewState(state))

        // The second row holds the product's options as tabs, the default sauce first; the user picks the other.
        val sauces = row(adapter, 1) as TabLayout
        assertEquals(listOf("Buffalo", "Honey BBQ"), (0 until sauces.tabCount).map { sauces.getTabAt(it)!!.text.toString() })
        sauces.getTabAt(1)!!.select()
        viewModel.workingState.settle()

        assertTrue(viewModel.workingState.addToCart() is SuccessState)
        // The store's cart prices the entry with the option chosen (6.50 + 0.50).
        val entry = entries().single()
        assertEquals("W200", entry.code)
        assertEquals("\$7.00", carts.result.value?.valueOrNull?.cartModelValue?.subTotal?.serviceFormattedValue)
    }

    /** The bundle the product list hands to the details activity (PlpFragment.openPdp). */
    private fun plpArgs(code: String, quantity: Int): Bundle {
        val state = ProductCustomizationState(code, null, quantity, ChoiceResponse<String>(null))
        val fragmentArgs = PdpFragmentArgs(state, 1, Bundle().apply { putString("category", "pizza") }).toBundle()
        return PdpActivityArgs(false, fragmentArgs).toBundle()
    }

    /** What PdpActivity and PdpFragment make of that bundle. */
    private fun viewModelFor(activityExtras: Bundle): PdpViewModel {
        val args = PdpFragmentArgs.fromBundle(PdpActivityArgs.fromBundle(activityExtras).fragmentArgs)
        val state = args.customizationState
        return PdpViewModel(state.productCode, state.variantCode, state.choice, state.cartSnapshot, state.quantity, args.selectedTabId)
    }

    /** The rows as the details screen's list lays them out. */
    private fun row(adapter: PdpAdapter, position: Int): View {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun entries() = carts.result.value?.valueOrNull?.cartModelValue?.productEntries.orEmpty().flatMap { it.selfList }

    /** The details screen's add (or update) call, waited for until the state carries its result. */
    private fun PdpStateLogic.addToCart(): LoadResult<Unit>? {
        updateCart()
        idleUntil { value?.valueOrNull?.dataResult.let { it is SuccessState || it is ErrorResult } }
        return value?.valueOrNull?.dataResult
    }
}
