/*
 * Passes URLs through DeepLinkMapper.mapDeepLink and checks which DeepLinkTarget comes back. The
 * app's own links map to screen targets that carry the path or query values those screens need. A
 * foreign host maps to a browser target that keeps the whole URL, and a Marketing Cloud content
 * host maps to the inbox target.
 */
package com.welnefen.commerce.navigation.deeplink

import deeplink.DeepLinkRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkMapperTest {
    private fun map(url: String) = DeepLinkMapper.mapDeepLink(DeepLinkRoute(url))

    @Test
    fun appLinksOpenTheirScreens() {
        // assertSame requires the shared instance itself, not just an equal object.
        assertSame(DeepLinkTarget.TaldaViaHomeTarget.instance, map("https://www.shop.example/summer-of-freedom"))
        // A bare path with no scheme or host is still mapped, and its last segment becomes the
        // order code.
        val arrival = map("/guest/vehicle-details/C-42") as DeepLinkTarget.GuestArrivalTarget
        assertEquals("C-42", arrival.orderCode)
        // Only the m parameter is checked, as storeId; the other three are not asserted.
        val qr = map("https://shop.example/qrcoderedemption?c=CERT&m=0042&l=LOC&t=1200")
            as DeepLinkTarget.QrCodeRedemptionTarget
        assertEquals("0042", qr.storeId)
    }

    @Test
    fun otherHostsGoToTheBrowserAndInboxHostsToTheInbox() {
        val outside = map("https://elsewhere.example/deals") as DeepLinkTarget.ExternalBrowserTarget
        assertEquals("https://elsewhere.example/deals", outside.url)
        assertTrue(map("https://news.pub.sfmc-content.com/m/1") is DeepLinkTarget.SFInboxMessageTarget)
    }
}
