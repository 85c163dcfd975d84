package com.welnefen.commerce.ui.rewards

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gigya.android.sdk.Gigya
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.customview.QRCodeView
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.databinding.QrCodeBinding
import com.welnefen.commerce.repo.account.AccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController

/** The rewards tab's scan button: the member's code for the cashier to scan. */
@RunWith(RobolectricTestRunner::class)
class RewardsScanTest : StandInTest() {
    private val opened = mutableListOf<ActivityController<*>>()
    private fun <T : android.app.Activity> open(controller: ActivityController<T>): T = controller.also { opened += it }.setup().get()

    /** Signs Pat in from the rewards tab and opens the scan screen from its scan button, once the member's code shows. */
    private fun openTheScanScreen(): RewardsActivity {
        val account = AccountRepository.getInstance()
        account.restoreSession().settle()
        val tab = open(Robolectric.buildActivity(MainActivity::class.java))
        tab.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_tab_rewards
        idleUntil { tab.findViewById<View>(R.id.sign_in_btn)?.isShown == true }
        Gigya.getInstance(UserAccount::class.java).addUser("pat@shop.example", "pass-1")
        tab.findViewById<View>(R.id.sign_in_btn).performClick()
        typeSignIn("pat@shop.example")
        idleUntil { tab.findViewById<View>(R.id.scan_button)?.isShown == true }

        tab.findViewById<View>(R.id.scan_button).performClick()
        val started = Shadows.shadowOf(tab).nextStartedActivity
        assertEquals(R.id.nav_rewards_scan, RewardsActivityArgs.fromBundle(started.extras!!).startingFragment)
        val scan = open(Robolectric.buildActivity(RewardsActivity::class.java, started))
        idleUntil { (scan.findViewById<QRCodeView>(R.id.qrCodeView)?.drawable as BitmapDrawable?)?.bitmap != null }
        return scan
    }

    // The account lives on between tests as in one run of the app: signed out, so the next test signs in again. The
    // member leaves the screens first, as one does to sign out on the profile tab: a scan screen still shown asks for
    // the code again when the sign-out clears it, sends that with no token, and the refusal stays for the next test.
    @After
    fun signOut() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        AccountRepository.getInstance().logOut()
        idleUntil { AccountRepository.getInstance().loggedInState.value?.valueOrNull == false }
    }

    @Test
    fun theTabsScanButtonShowsTheMembersCodeToScan() {
        val scan = openTheScanScreen()
        // The QR code the cashier scans reads the member's customer number.
        val bitmap = (scan.findViewById<QRCodeView>(R.id.qrCodeView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        assertEquals("CM1001", QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text)
        // Over the code, the card reads the member's ten-digit number.
        val card = DataBindingUtil.findBinding<QrCodeBinding>(scan.findViewById(R.id.qrCodeView))!!
        idleUntil { card.thirdText.text.toString() == "555-555-0100" }
        assertEquals("555-555-0100", card.thirdText.text.toString())
        // The screen is at full brightness while the code is shown.
        assertEquals(1f, scan.window.attributes.screenBrightness)
    }

    @Test
    fun theScanScreensOffersLinkOpensTheMembersSavedOffersOnTheirOwn() {
        val scan = openTheScanScreen()
        DataBindingUtil.findBinding<QrCodeBinding>(scan.findViewById(R.id.qrCodeView))!!.linearLayout.performClick()
        val started = Shadows.shadowOf(scan).nextStartedActivity
        assertEquals(StandaloneOffersActivity::class.java.name, started.component!!.className)
        val offers = open(Robolectric.buildActivity(StandaloneOffersActivity::class.java, started))
        val list = { offers.findViewById<RecyclerView>(R.id.progress_cta_list) }
        idleUntil { list()?.let { textViews(it).any { t -> t.text.toString() == "Double points on pizza" } } == true }
        // The link opens the saved tab: the offer Pat saved, not the one Pat did not.
        val texts = textViews(list()).map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Saved", "Double points on pizza")))
        assertFalse(texts.toString(), texts.contains("Coffee for 1 dollar"))
    }
}
