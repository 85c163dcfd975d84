package com.welnefen.commerce.ui.order.plp

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.checkout.source.CheckoutSource
import androidx.navigation.fragment.NavHostFragment
import app.model4.FilteredAndPlpParams
import app.model4.PlpProductSection
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.repo.allViews
import android.widget.Spinner
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.ui.order.pdp.PdpActivity
import com.welnefen.commerce.ui.order.occasion.editoccasionselection.EditSelectedOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.plp.fragment.PlpFragment
import com.welnefen.commerce.ui.order.plp.adapter.PlpAdapter
import com.welnefen.commerce.ui.order.plp.viewmodel.PlpViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A category's product list from the order tab, fed by the stand-in's menu; a product opens its details. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest : StandInTest() {
    @Test
    fun aCategorysListHoldsItsProductsAndNoCodeIsTheListsOwnError() {
        chooseStore()
        val plp = PlpViewModel()
        plp.categoryId.value = "pizza"
        plp.adRequest.value = FilteredAndPlpParams(emptyList(), "pizza")
        plp.sections.observeForever { }
        idleUntil { plp.sections.value?.valueOrNull?.any { it is PlpProductSection && it.plpModel != null } == true }
        val section = plp.sections.value?.valueOrNull?.filterIsInstance<PlpProductSection>()?.single()
        assertEquals(listOf("Cheese Pizza", "Pepperoni Pizza"), section?.plpModel?.products?.map { it.name })

        // Neither a category nor product codes: the list's own message, no call.
        val none = PlpViewModel().apply { adRequest.value = FilteredAndPlpParams(emptyList(), "") }
        none.adResults.observeForever { }
        assertEquals("No products are available", (none.adResults.value as ErrorResult).error.displayMessage)
    }

    @Test
    fun theOrderTabOpensPizzasListAndAProductOpensItsDetails() {
        CartRepository.getInstance().clear()
        val (activity, content) = openPizzas(chooseMainStreet())

        // The product's row opens its details screen.
        val name: View = textViews(content).first { it.text == "Cheese Pizza" }
        generateSequence(name) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(PdpActivity::class.java.name, details?.component?.className)

        // Its details screen shows the product; Add to Cart puts it in the stand-in's cart.
        val pdp = Robolectric.buildActivity(PdpActivity::class.java, details).setup().get()
        val screen = pdp.window.decorView
        idleUntil { textViews(screen).any { it.isShown && it.text == "Add to Cart" } }
        addToCart(screen)
        val carts = CartRepository.getInstance()
        idleUntil { entries(carts).any { it.code == "P100" } }
        assertEquals(listOf("P100" to 1), entries(carts).map { it.code to it.quantity })
    }

    @Test
    fun afterASearchFromTheListItsSearchBoxStillHidesOnSignOut() {
        signIn()
        val (activity, _) = openPizzas(chooseMainStreet())
        assertFalse(searchBoxShowsAfterASearchAndSignOut(activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment))
    }

    @Test
    fun aProductsOrderButtonPutsItInTheStandInsCart() {
        val (_, content) = openPizzas(chooseMainStreet())
        tapOrder(content, "Cheese Pizza")

        val carts = CartRepository.getInstance()
        idleUntil { entries(carts).any { it.code == "P100" } }
        assertEquals(listOf("P100" to 1), entries(carts).filter { it.code == "P100" }.map { it.code to it.quantity })
    }

    @Test
    fun orderingPastAProductsLimitShowsTheStandInsMessage() {
        CartRepository.getInstance().clear()
        val main = chooseMainStreet()
        val carts = CartRepository.getInstance()
        carts.addToCart(CartConverter.buildUpdateCartEntry("P101", 10, "1824", false, CheckoutSource.NONE.value)).settle()
        val (activity, content) = openPizzas(main)
        val dialog = orderFromTheList(activity, content, "Pepperoni Pizza", "ERROR_DIALOG")

        // The cart refuses an eleventh; the list shows the back end's message and the cart keeps its ten.
        assertEquals("Quantity 11 is not allowed for Pepperoni Pizza", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(listOf("P101" to 10), entries(carts).map { it.code to it.quantity })
    }

    @Test
    fun anAddThatTakesTheCartPastTheStoresLimitShowsTheOrderLimitDialog() {
        CartRepository.getInstance().clear()
        val main = chooseMainStreet()
        val carts = CartRepository.getInstance()
        carts.addToCart(CartConverter.buildUpdateCartEntry("P101", 10, "1824", false, CheckoutSource.NONE.value)).settle()
        carts.addToCart(CartConverter.buildUpdateCartEntry("P100", 5, "1824", false, CheckoutSource.NONE.value)).settle()
        val (activity, content) = openPizzas(main)
        val dialog = orderFromTheList(activity, content, "Cheese Pizza", "WARNING_DIALOG") as AlertDialog

        // The store takes the sixth Cheese Pizza but its $150.00 limit turns checkout off: the list shows why.
        assertEquals("Orders at Main Street are limited to \$150.00. Remove some items or call the store.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Call Store", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        assertEquals(listOf("P101" to 10, "P100" to 6), entries(carts).map { it.code to it.quantity })
    }

    @Test
    fun aSizeChosenOnTheDetailsScreenGoesToTheCart() {
        val host = listShowing("Fountain Soda", "Drinks")
        val screen = detailsOf(host, "Fountain Soda")

        // The details screen offers the variants' sizes, the default first; Large goes to the cart at its own price.
        val sizes = { allViews(screen).filterIsInstance<Spinner>().firstOrNull { it.isShown && it.adapter?.count == 2 && it.adapter.getItem(0).toString() == "Small" } }
        idleUntil { sizes() != null }
        assertEquals(listOf("Small", "Large"), (0 until 2).map { sizes()!!.adapter.getItem(it).toString() })
        sizes()!!.run { setSelection(1); onItemSelectedListener!!.onItemSelected(this, null, 1, 1) }
        idleUntil { sizes()?.selectedItemPosition == 1 }
        addToCart(screen)
        val carts = CartRepository.getInstance()
        idleUntil { entries(carts).isNotEmpty() }
        assertEquals(listOf("D320-L" to 1), entries(carts).map { it.code to it.quantity })
        assertEquals("\$1.99", carts.result.value?.valueOrNull?.cartModelValue?.subTotal?.serviceFormattedValue)
    }

    @Test
    fun aSauceChosenOnTheDetailsScreenGoesToTheCartWithItsPrice() {
        val host = listShowing("Six Wings", "Hot Food", "Wings")
        val screen = detailsOf(host, "Six Wings")

        // The wings' sauces are tabs, the default first; Honey BBQ (50 cents more) goes to the cart with them.
        val sauces = { allViews(screen).filterIsInstance<TabLayout>().firstOrNull { it.isShown && it.tabCount == 2 } }
        idleUntil { sauces() != null }
        assertEquals(listOf("Buffalo", "Honey BBQ"), (0 until 2).map { sauces()!!.getTabAt(it)!!.text.toString() })
        sauces()!!.getTabAt(1)!!.select()
        idleUntil { sauces()?.selectedTabPosition == 1 }
        addToCart(screen)
        val carts = CartRepository.getInstance()
        idleUntil { entries(carts).isNotEmpty() }
        assertEquals(listOf("W200" to 1), entries(carts).map { it.code to it.quantity })
        assertEquals("\$7.00", carts.result.value?.valueOrNull?.cartModelValue?.subTotal?.serviceFormattedValue)
    }

    /** A member's quantity chosen on the list still shows once the phone is turned, and Order puts that many in the cart. */
    @Test
    fun aQuantityChosenOnTheListStillShowsWhenThePhoneIsTurned() {
        signIn()
        CartRepository.getInstance().clear()
        chooseMainStreet()
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup()
        openPizzas(shell.get())
        quantity(shell.get(), "Cheese Pizza")!!.run { setSelection(2); onItemSelectedListener!!.onItemSelected(this, null, 2, 2) }
        shell.recreate()
        idleUntil { quantity(shell.get(), "Cheese Pizza")?.selectedView != null }
        assertEquals("3", (quantity(shell.get(), "Cheese Pizza")!!.selectedView as TextView).text.toString())
        tapOrder(shell.get().window.decorView, "Cheese Pizza")
        val carts = CartRepository.getInstance()
        idleUntil { entries(carts).any { it.code == "P100" } }
        assertEquals(listOf("P100" to 3), entries(carts).filter { it.code == "P100" }.map { it.code to it.quantity })
    }

    /** The quantity spinner that shows in the row of [product] on the list of [main], once the row shows. */
    private fun quantity(main: MainActivity, product: String): Spinner? =
        textViews(main.window.decorView).firstOrNull { it.isShown && it.text == product }
            ?.let { name -> generateSequence(name as View) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
            ?.let { row -> allViews(row).filterIsInstance<Spinner>().firstOrNull { it.isShown } }

    /** Iced Coffee opened from Drinks, then the header's order settings, curbside, Start Order: the store is asked for the drinks, has it, and the settings close. */
    @Test
    fun aProductOpenedFromItsListIsCheckedAtTheStoreWhenTheOrderSettingsStart() {
        val main = listShowing("Iced Coffee", "Drinks").requireActivity() as MainActivity
        tap(main, "Iced Coffee")
        next<PdpActivity>(main).onBackPressedDispatcher.onBackPressed()
        tap(main, "Order summary")
        val edit = next<EditSelectedOccasionActivity>(main)
        idleUntil { edit.findViewById<View>(R.id.curbside_pickup)?.isShown == true }
        edit.findViewById<View>(R.id.curbside_pickup).performClick()
        startOrder(edit)
        // Only the check's answer that the store has the product leaves this set (a close without the check resets it).
        assertEquals(true, CartRepository.getInstance().leavePromptState.take())
    }

    /** A new cart at the store, the order tab's categories tapped in turn, the list scrolled down to the product. */
    private fun listShowing(product: String, vararg categories: String): NavHostFragment {
        CartRepository.getInstance().clear()
        val host = openOrderTab(chooseMainStreet())
        val content = host.requireView()
        for (name in categories) {
            idleUntil { textViews(content).any { it.isShown && it.text == name } }
            (textViews(content).first { it.text == name }.parent as View).performClick()
        }
        val list = { allViews(content).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is PlpAdapter } }
        idleUntil { textViews(content).any { it.isShown && it.text == "Order" } }
        list()!!.run { scrollToPosition(adapter!!.itemCount - 1) }
        idleUntil { textViews(content).any { it.isShown && it.text == product } }
        return host
    }

    /** The product's row on the list tapped: its details screen as the activity it starts shows it. */
    private fun detailsOf(host: NavHostFragment, name: String): View {
        generateSequence(textViews(host.requireView()).first { it.text == name } as View) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        return Robolectric.buildActivity(PdpActivity::class.java, shadowOf(host.requireActivity()).nextStartedActivity).setup().get().window.decorView
    }

    private fun addToCart(screen: View) = generateSequence(textViews(screen).first { it.text == "Add to Cart" } as View) { it.parent as? View }
        .first { it.hasOnClickListeners() }.performClick()

    @Test
    fun aPickupOnlyCategoryOnADeliveryOffersToSwitchToPickup() {
        val cart = chooseDelivery()
        val host = openOrderTab()
        val content = host.requireView()
        (textViews(content).first { it.text == "Drinks" }.parent as View).performClick()
        assertEquals(R.id.plp_fragment, host.navController.currentDestination?.id)

        // The stand-in lists drinks for pickup only: the list offers to switch the delivery to pickup.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PlpFragment }
        val plp = host.childFragmentManager.primaryNavigationFragment!!
        idleUntil { plp.childFragmentManager.findFragmentByTag("ERROR_DIALOG") != null }
        val dialog = (plp.childFragmentManager.findFragmentByTag("ERROR_DIALOG") as DialogFragment).requireDialog() as AlertDialog
        assertEquals("Drinks are not delivered. Switch to pickup to order them from the store.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Switch to Pickup", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())

        // Switching opens the store and occasion choice set to carryout.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var started: android.content.Intent? = null
        idleUntil { shadowOf(host.requireActivity()).nextStartedActivity?.also { started = it } != null }
        assertEquals(SelectStoreOccasionActivity::class.java.name, started?.component?.className)
        assertEquals("Carryout", started?.getStringExtra("occasionName"))
    }

    /** The product's order button on the list tapped: the dialog the list then shows under the tag. */
    private fun orderFromTheList(activity: MainActivity, content: View, name: String, tag: String): android.app.Dialog {
        tapOrder(content, name)
        val plp = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.first()
        idleUntil { plp.childFragmentManager.findFragmentByTag(tag) != null }
        return (plp.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
    }

    /** The order button of the product's row on the list, tapped. */
    private fun tapOrder(content: View, name: String) = generateSequence(textViews(content).first { it.text == name } as View) { it.parent as? View }
        .first { it.findViewById<View>(R.id.checkout_form_cta_13) != null }
        .findViewById<View>(R.id.checkout_form_cta_13).performClick()

    private fun entries(carts: CartRepository) = carts.result.value?.valueOrNull?.cartModelValue?.productEntries.orEmpty().flatMap { it.selfList }

    /** The shell's order tab, Hot Food, then Pizza: the product list as the screen shows it. */
    private fun openPizzas(main: MainActivity): Pair<MainActivity, View> {
        val host = openOrderTab(main)
        val activity = host.requireActivity() as MainActivity
        val content = host.requireView()
        (textViews(content).first { it.text == "Hot Food" }.parent as View).performClick()
        idleUntil { textViews(content).any { it.isShown && it.text == "Pizza" } }
        (textViews(content).first { it.text == "Pizza" }.parent as View).performClick()

        assertEquals(R.id.plp_fragment, host.navController.currentDestination?.id)
        idleUntil { textViews(content).any { it.isShown && it.text == "Pepperoni Pizza" } }
        val names = textViews(content).filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("Cheese Pizza", "Pepperoni Pizza"), names.filter { it.endsWith("Pizza") })
        return activity to content
    }
}
