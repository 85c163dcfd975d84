package com.welnefen.commerce.ui.home.guestarrival

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.ui.home.guestarrival.fragment.GuestCarMakerFragment
import com.welnefen.commerce.ui.home.guestarrival.fragment.GuestThankYouFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Curbside "I'm here": the guest picks the car's colour and type, sends, and the store holds the arrival. */
@RunWith(RobolectricTestRunner::class)
class GuestArrivalTest : StandInTest() {

    /**
     * findViewHolderForAdapterPosition returns null for positions that are not laid out, so the
     * list is measured and laid out first; otherwise the `!!` throws.
     */
    private fun RecyclerView.click(position: Int) {
        measure(0, 0)
        layout(0, 0, 1080, 400)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs the work the click posts, so the next check of the send button sees the new state.
        ShadowLooper.idleMainLooper()
    }

    /** Opens the arrival screen from the "I'm here" link the store sends for an order, picks a colour and a type, and sends. */
    private fun sendArrival(orderGuid: String): CurbsideGuestArrivalActivity {
        val intent = openLink("https://www.shop.example/guest/vehicle-details/$orderGuid")
        assertEquals(CurbsideGuestArrivalActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CurbsideGuestArrivalActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        // The header's leave button reads its word, and a row shows all six vehicle types.
        assertEquals(activity.getString(R.string.cancel), activity.findViewById<Button>(R.id.button).text.toString())
        // childCount counts only attached views, so this expects all six types to be laid out at
        // once.
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.check_in_second_list).childCount)
        val send = activity.findViewById<CtaButton>(R.id.check_in_button)
        assertFalse(send.isEnabled)
        // A colour alone leaves sending off; it turns on only once a type is picked as well.
        activity.findViewById<RecyclerView>(R.id.check_in_first_list).click(0)
        assertFalse(send.isEnabled)
        activity.findViewById<RecyclerView>(R.id.check_in_second_list).click(0)
        assertTrue(send.isEnabled)
        activity.findViewById<EditText>(R.id.check_in_input).setText("Blue cap")
        send.performClick()
        return activity
    }

    /**
     * The arrival screen's fragments sit one level down, inside the activity's own fragments.
     */
    private fun CurbsideGuestArrivalActivity.shown(): List<Fragment> =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }


    @Test
    fun imHereTellsTheStoreTheCarAndThanksTheGuest() {
        // An order the stand-in holds.
        val cart = post("users/anonymous/carts", "{}")
        // The entry and the order use the anonymous paths, so no sign-in is needed.
        post("users/anonymous/carts/${cart["code"]}/entries", """{"product":{"code":"P100"},"quantity":1}""")
        val order = post("users/anonymous/orders?cartId=${cart["guid"]}", "{}")

        // The link carries the order's guid, not its code.
        val activity = sendArrival(order["guid"] as String)
        // idleUntil gives up after about five seconds without failing, so the assert that follows
        // is what fails the test.
        idleUntil { activity.shown().any { it is GuestThankYouFragment } }
        assertTrue(activity.shown().any { it is GuestThankYouFragment })
    }

    @Test
    fun anOrderTheStoreDoesNotHoldShowsTheAppsMessage() {
        val activity = sendArrival("NOPE")
        val carMaker = activity.shown().single { it is GuestCarMakerFragment }
        idleUntil { carMaker.childFragmentManager.findFragmentByTag("businessException") != null }
        val dialog = carMaker.childFragmentManager.findFragmentByTag("businessException") as DialogFragment
        assertEquals(activity.getString(R.string.business_error_title_90090), dialog.requireArguments().getString("title"))
    }
}
