package com.welnefen.commerce.ui.order.pdp

import android.os.Bundle
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.order.timeslots.AvailableTimeSlotDay
import app.pdp.viewmodel.PdpViewModel
import com.welnefen.commerce.data.ChoiceResponse
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.PdpDisplayLogic
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.order.pdp.adapter.PdpAdapter
import com.welnefen.commerce.ui.order.pdp.fragment.PdpFragmentArgs
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.converter.StoreConverter
import store.finder.Occasion

/**
 * The details screen's parts as the product list opens them: the view model from the activity's
 * arguments, its rows in PdpAdapter, a quantity picked in the rows, then Add to Cart.
 */
@RunWith(RobolectricTestRunner::class)
class PdpViewModelTest : StandInTest() {
    private val carts = CartRepository.getInstance()

    @Test
    fun aQuantityPickedInTheRowsGoesToTheStoresCart() {
        carts.clear()
        chooseCarryout()
        val viewModel = viewModelFor(plpArgs("P101", quantity = 1))
        val state = (viewModel.workingState.settle() as SuccessState).data
        val adapter = PdpAdapter(RuntimeEnvironment.getApplication(), 0, viewModel.quantity, viewModel.selectedItem, null)
        adapter.onQuantityChanged = { viewModel.selectQuantity(it) }
        adapter.bind(state, PdpDisplayLogic.buildViewState(state))

        // The first row holds the quantity; the user picks 3.
        val quantity = row(adapter, 0).findViewById<Spinner>(com.welnefen.commerce.R.id.sortSpinner)
        assertEquals(1, quantity.selectedItem)
        quantity.onItemSelectedListener!!.onItemSelected(quantity, null, 2, 2)
        val picked = (viewModel.workingState.settle() as SuccessState).data
        assertEquals("\$10.49 x 3", PdpDisplayLogic.buildViewState(picked).displayPrice.toString())

        viewModel.workingState.updateCart()
        idleUntil { viewModel.workingState.value?.valueOrNull?.dataResult is SuccessState }
        val entries = carts.result.value?.valueOrNull?.cartModelValue?.productEntries.orEmpty().flatMap { it.selfList }
        assertEquals(listOf("P101" to 3), entries.map { it.code to it.quantity })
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
    private fun row(adapter: PdpAdapter, position: Int): android.view.View {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun chooseCarryout() {
        val storeJson = StoreRepository.getStoreDetails(StoreIdentifier("1824", "1824", "Main Street", false)).settle()
        val store = StoreConverter.toStore((storeJson as SuccessState).data)!!
        val asap = AvailableTimeSlot(AvailableTimeSlotDay("ASAP", "0", emptyList()), null)
        assertTrue(carts.selectOccasion(Occasion.Carryout, store, asap, null, "IN_STORE").settle() is SuccessState)
    }
}
