package com.welnefen.commerce.ui.appinbox

import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.welnefen.commerce.ui.appinbox.repository.InboxRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InboxRepositoryTest {

    @Test
    fun inboxListsTheMessageTheMarketingCloudHolds() {
        val app = RuntimeEnvironment.getApplication()
        val push = MarketingCloudConfig.builder().setApplicationId("app-1").setAccessToken("token-1")
            .setMarketingCloudServerUrl("https://mc.example/").setInboxEnabled(true).build(app)
        SFMCSdk.configure(app, SFMCSdkModuleConfig.Builder().setPushModuleConfig(push).build())
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.getInboxMessageManager().receive(
                InboxMessage("m-1", subject = "Double points this weekend", url = "https://mc.example/m/1")
            )
        }

        InboxRepository.refreshInbox()

        assertEquals(listOf("Double points this weekend"), InboxRepository.messages.value?.map { it.subject })
        assertEquals(1, InboxRepository.messageCount.value)
    }
}
