package com.welnefen.commerce.ui.carwash

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import com.welnefen.commerce.R
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashSubscriptionTest : CarWashScreenTest() {

    // Pat, with no car-wash cart yet and the Main Street car wash chosen, subscribes from the landing: the store's
    // unlimited wash, its terms, agreed to, put it in a new car-wash cart.
    @Test
    fun aSubscriptionChosenOnTheLandingShowsItsTermsAndAgreeingPutsItInTheCart() {
        signIn()
        CarWashRepository3.instance.mutableState.value = mainStreet
        val main = openLanding()
        val root = main.window.decorView
        waitFor("subscribe") { root.withText("Subscribe") }.performClick()

        val wash = waitFor("the store's unlimited wash") { root.withText("Unlimited Basic Wash") }.parent as View
        waitFor("its button") { allViews(wash).firstOrNull { it is CtaButton && it.isShown } }.performClick()

        waitFor("the terms") { textViews(root).firstOrNull { it.text.startsWith("Your card is charged every month") && it.isShown } }
        root.findViewById<CheckBox>(R.id.checkBox).performClick()
        root.findViewById<Button>(R.id.actionButton).performClick()

        val cart = waitFor("the car-wash cart") { shadowOf(main).nextStartedActivity }
        assertEquals(CarWashCartActivity::class.java.name, cart.component?.className)
        assertNotNull(CarWashRepository2.instance.cartResult().value?.valueOrNull?.cartModel?.productEntries?.single()
            ?.findByCode("CW300"))
    }
}
