package com.welnefen.commerce.ui.order.garnevio

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.analytics.SfmcCartParam
import com.welnefen.commerce.remote.json.garnevio.request.DeliveryPointOfService
import com.welnefen.commerce.remote.json.garnevio.request.GarneVioRedeemDealRequest
import com.welnefen.commerce.remote.json.garnevio.request.ProductCode
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.repo.StandInTest
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.databinding.CtaButtonLayoutBinding
import com.welnefen.commerce.databinding.FormBinding4
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.deals.fragment.DealsOrderFragment
import com.welnefen.commerce.ui.order.garnevio.fragment.GarneVioPdpFragment
import com.welnefen.commerce.ui.order.garnevio.fragment.GarneVioPlpFragment
import com.welnefen.commerce.databinding.RecyclerConstraintBinding
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import android.content.Intent
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Guided selling: a deal of the chosen store opens at its first step, with the products to choose from. */
@RunWith(RobolectricTestRunner::class)
class GarneVioRedeemTest : StandInTest() {
    @Test
    fun aDealTappedOnTheDealsTabIsBuiltStepByStepAndLandsInTheCart() {
        // The deal's card on the order tab's Deals opens the guided-selling activity, its container and then the deal's product list.
        val activity = openDeal("Two Large Pizzas \$22", "Pepperoni Pizza")
        val plp = { activity.page() as? GarneVioPlpFragment }
        assertTrue(textViews(plp()!!.requireView()).any { it.isShown && it.text == "Step 1" })

        // Step 1: the pepperoni pizza's add button; the list goes on to step 2 of 2.
        add(plp()!!.requireView(), "Pepperoni Pizza")
        idleUntil { textViews(plp()!!.requireView()).any { it.isShown && it.text == "Step 2" } }
        // Step 2: the cheese pizza; the bundle is in the cart, the cart opens and the deal closes.
        add(plp()!!.requireView(), "Cheese Pizza")
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)

        // The cart the app holds as the deal closes is the bundle's, and the cart screen that opens lists it.
        val cart = CartRepository.getInstance().result.value?.valueOrNull?.cartModelValue!!
        assertEquals(listOf("P101", "P100"), cart.productEntries.flatMap { it.selfList }.map { it.code })
        assertEquals("\$22.00", cart.subTotal?.serviceFormattedValue)
        val screen = next<CartActivity>(activity)
        idleUntil { "Checkout" in shown(screen) }
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("Pepperoni Pizza", "Cheese Pizza", "Subtotal", "\$22.00", "Checkout")))
    }

    @Test
    fun aStepProductsOptionIsChosenOnItsCustomisePageAndTheBundleLandsInTheCart() {
        val activity = openDeal("Wings and a Pizza \$14", "Six Wings")
        val plp = { activity.page() as? GarneVioPlpFragment }

        // Step 1: a tap on the wings' picture opens their customise page (GarneVioPdpFragment), the sauce to choose.
        val wings = row(plp()!!.requireView(), "Six Wings")
        assertTrue(wings.overlayFrame.isShown)
        wings.overlayFrame.performClick()
        val pdp = { activity.page() as? GarneVioPdpFragment }
        idleUntil { pdp()?.view?.let { v -> allViews(v).any { it is TabLayout && it.isShown } } == true }

        // The customer picks the Honey BBQ sauce and adds the wings to the deal; the list goes on to step 2.
        val sauces = allViews(pdp()!!.requireView()).filterIsInstance<TabLayout>().first()
        assertEquals(listOf("Buffalo", "Honey BBQ"), (0 until sauces.tabCount).map { sauces.getTabAt(it)!!.text.toString() })
        sauces.getTabAt(1)!!.select()
        val addButton = DataBindingUtil.getBinding<RecyclerConstraintBinding>(pdp()!!.requireView())!!.includedToolbar.ctaContainer
        assertTrue(addButton.isShown)
        addButton.performClick()
        idleUntil { plp()?.view?.let { v -> textViews(v).any { it.isShown && it.text == "Step 2" } } == true }

        // Step 2: the cheese pizza; the bundle is in the cart at the deal's price, the wings with their sauce.
        add(plp()!!.requireView(), "Cheese Pizza")
        idleUntil { activity.isFinishing }
        val cart = CartRepository.getInstance().result.value?.valueOrNull?.cartModelValue!!
        val entries = cart.productEntries.flatMap { it.selfList }
        assertEquals(listOf("W200", "P100"), entries.map { it.code })
        assertEquals(listOf("Honey BBQ"), entries.first().modifiers.map { it.modifierName })
        assertEquals("\$14.00", cart.subTotal?.serviceFormattedValue)
    }

    @Test
    fun theRedeemDealLinkOpensTheDealAtItsFirstStep() {
        CartRepository.getInstance().clear()
        chooseMainStreet()
        // The link goes through the shell to home's openDeepLink, which starts the deal's activity with fromDeepLink set.
        val started = openLink("https://www.shop.example/redeem-deal/DEAL-2LG")
        assertEquals(GarneVioActivity::class.java.name, started.component?.className)
        val activity = start(started)
        idleUntil { activity.page()?.view?.let { v -> textViews(v).any { it.isShown && it.text == "Pepperoni Pizza" } } == true }
        assertTrue(textViews(activity.page()!!.requireView()).any { it.isShown && it.text == "Step 1" })
    }

    /** A new cart at the chosen store, the order tab's Deals, the deal's card tapped: the guided-selling activity it starts, once its list shows [product]. */
    private fun openDeal(name: String, product: String): GarneVioActivity {
        CartRepository.getInstance().clear()
        val host = openOrderTab(chooseMainStreet())
        textViews(host.requireView()).filterIsInstance<RadioButton>().first { it.text == "Deals" }.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is DealsOrderFragment }
        val deals = host.childFragmentManager.primaryNavigationFragment as DealsOrderFragment
        idleUntil { textViews(deals.requireView()).any { it.isShown && it.text == name } }
        allViews(deals.requireView()).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CtaButtonLayoutBinding }
            .first { it.titleText.text == name }.ctaButton.performClick()
        val started = shadowOf(deals.requireActivity()).nextStartedActivity
        assertEquals(GarneVioActivity::class.java.name, started.component?.className)
        val activity = start(started)
        idleUntil { activity.page()?.view?.let { v -> textViews(v).any { it.isShown && it.text == product } } == true }
        return activity
    }

    private val opened = ArrayList<ActivityController<GarneVioActivity>>()

    /** The deal's activity; each case's is destroyed after it, or it would go on observing the deal the next case opens. */
    private fun start(intent: Intent): GarneVioActivity = Robolectric.buildActivity(GarneVioActivity::class.java, intent).setup().also { opened += it }.get()

    @After
    fun closeDeals() = opened.forEach { it.pause().stop().destroy() }

    /** The deal's page that shows (its product list or a product's customise page). */
    private fun GarneVioActivity.page() =
        (supportFragmentManager.findFragmentById(com.welnefen.commerce.R.id.navHostContainer) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The row of the product in the deal's list. */
    private fun row(list: View, product: String) =
        allViews(list).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FormBinding4 }.first { it.endLabel.text == product }

    /**
     * The add button of the product's row in the deal's list: shown to the user, then tapped once the cart is loaded.
     * Each step's answer loads the cart again, and the list drops a choice made while the cart loads (onSelectItem).
     */
    private fun add(list: View, product: String) {
        idleUntil { CartRepository.getInstance().result.value is SuccessState }
        row(list, product).secondaryCtaButton.let {
            assertTrue("$product's add button is shown", it.isShown)
            assertEquals("Add to deal", it.text.toString())
            it.performClick()
        }
    }

    @Test
    fun aDealOpensAtItsFirstStepAndADealOfAnotherStoreIsRefused() {
        chooseStore()
        val deals = GarneVioRepository.instance

        assertTrue(deals.redeemDeal("DEAL-2LG").settle() is SuccessState)
        val section = (deals.result.value as SuccessState).data
        assertEquals(listOf("Cheese Pizza", "Pepperoni Pizza"), section.products.map { it.name })
        assertEquals(listOf("Two Large Pizzas \$22", "1", "2"), section.header!!.let { listOf(it.name, it.currentStep, it.totalSteps) })

        val refused = deals.redeemDeal("DEAL-BFAST").settle() as ErrorResult
        assertEquals("Deal 'DEAL-BFAST' can not be redeemed at this store", refused.error.errors?.first()?.message)
    }

    @Test
    fun eachStepsChoiceLeadsToTheNextAndTheLastPutsTheBundleInTheCartAtTheDealsPrice() {
        CartRepository.getInstance().clear()
        chooseStore()
        val deals = GarneVioRepository.instance
        deals.redeemDeal("DEAL-2LG").settle()

        // Step 1: a pepperoni pizza (10.49 on the menu); the deal goes on at step 2 of 2, the cart id kept.
        assertTrue(deals.postRedeemDeal(choice("P101"), "DEAL-2LG", null, null, SfmcCartParam("Pepperoni Pizza", 1, 10.49, "P101"), null).settle() is SuccessState)
        val step2 = (deals.result.value as SuccessState).data
        assertEquals("2", step2.header!!.currentStep)
        // A product that is no choice of the step is refused with the stand-in's message.
        val refused = deals.postRedeemDeal(choice("W200"), "DEAL-2LG", null, null, SfmcCartParam("Six Wings", 1, 6.5, "W200"), null).settle() as ErrorResult
        assertEquals("Product 'W200' is not a choice of step 2 of this deal", refused.error.errors?.first()?.message)

        // Step 2: a cheese pizza (8.99); the two land in the cart together at the deal's 22.00.
        assertTrue(deals.postRedeemDeal(choice("P100"), "DEAL-2LG", null, null, SfmcCartParam("Cheese Pizza", 1, 8.99, "P100"), null).settle() is SuccessState)
        assertEquals("200", (deals.result.value as SuccessState).data.sectionTitle)
        val carts = CartRepository.getInstance()
        carts.refresh().settle()
        val cart = carts.result.value?.valueOrNull?.cartModelValue!!
        assertEquals(listOf("P101", "P100"), cart.productEntries.flatMap { it.selfList }.map { it.code })
        assertEquals("\$22.00", cart.subTotal?.serviceFormattedValue)
    }

    /** The request the deal's product list sends for a product chosen at a step (GarneVioPlpFragment.onSelectItem). */
    private fun choice(code: String) =
        GarneVioRedeemDealRequest(ProductCode(code, emptyList(), emptyList()), 1, "", DeliveryPointOfService("1824"))
}
