/*
 * Configures the Marketing Cloud SDK with a push module, calls SfmcAnalytics.trackPageWithDetails,
 * then reads back the last entry recorded by the SDK's analytics manager to check that all three
 * arguments arrive unchanged and in order.
 */
package com.welnefen.commerce.analytics

import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SfmcAnalyticsTest {

    @Test
    fun aDetailedPageViewKeepsItsTitleAndId() {
        val app = RuntimeEnvironment.getApplication()
        val push = MarketingCloudConfig.builder().setApplicationId("app-1").setAccessToken("token-1")
            .setMarketingCloudServerUrl("https://mc.example/").build(app)
        SFMCSdk.configure(app, SFMCSdkModuleConfig.Builder().setPushModuleConfig(push).build())

        SfmcAnalytics.trackPageWithDetails("Hot dogs", "product-42", "pdp")

        // Set inside the callback: if requestSdk does not run it before returning, the value stays
        // null and the assertion fails.
        var tracked: Any? = null
        MarketingCloudSdk.requestSdk { sdk -> tracked = sdk.getAnalyticsManager().tracked.last() }
        assertEquals(listOf("Hot dogs", "product-42", "pdp"), tracked)
    }
}
