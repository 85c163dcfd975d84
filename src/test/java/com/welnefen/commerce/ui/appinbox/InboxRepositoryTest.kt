/*
 * Tests the app inbox against the marketing cloud SDK: each test first delivers messages into the
 * SDK's inbox, then checks a different reader of them. The readers are the inbox repository's live
 * values, the inbox list screen's rows, and the debug inbox test screen, which opens a tapped
 * message as a web page. Delivery has to come first, because every reader is checked only against
 * the messages the SDK holds. The screens are read once the main looper has gone idle, so that
 * posted work has run.
 */
package com.welnefen.commerce.ui.appinbox

import androidx.recyclerview.widget.RecyclerView
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.welnefen.commerce.R
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.activity.InboxTestActivity
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.fragment.InboxViewFragment
import com.welnefen.commerce.ui.appinbox.adapter.InboxListAdapter
import com.welnefen.commerce.ui.appinbox.fragment.InboxFragment
import com.welnefen.commerce.ui.appinbox.repository.InboxRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class InboxRepositoryTest {

    /** Starts the marketing cloud as the app configures it and delivers the messages to its inbox. */
    private fun deliver(vararg messages: InboxMessage) {
        // The messages go into the SDK's inbox message manager once the SDK is handed back, so
        // every test starts from an inbox holding only what it delivered.
        val app = RuntimeEnvironment.getApplication()
        // The inbox has to be enabled in the push module's config, because the messages are
        // delivered through the inbox message manager.
        val push = MarketingCloudConfig.builder().setApplicationId("app-1").setAccessToken("token-1")
            .setMarketingCloudServerUrl("https://mc.example/").setInboxEnabled(true).build(app)
        SFMCSdk.configure(app, SFMCSdkModuleConfig.Builder().setPushModuleConfig(push).build())
        // The messages are received inside the callback, in the order given, once the SDK is
        // ready.
        MarketingCloudSdk.requestSdk { sdk -> messages.forEach { sdk.getInboxMessageManager().receive(it) } }
    }

    @Test
    fun inboxListsTheMessageTheMarketingCloudHolds() {
        deliver(InboxMessage("m-1", subject = "Double points this weekend", url = "https://mc.example/m/1"))

        // The values are read right after this call with no idling, so the test expects the
        // refresh to set them before it returns.
        InboxRepository.refreshInbox()

        // Only the subjects are compared, as a one-element list, so a missing or extra message
        // fails the test.
        assertEquals(listOf("Double points this weekend"), InboxRepository.messages.value?.map { it.subject })
        assertEquals(1, InboxRepository.messageCount.value)
    }

    @Test
    fun theInboxScreenListsTheMessagesOldestFirst() {
        // The messages are delivered newest first, with send dates of 2000 and 1000 ms. A list
        // that shows them in delivery order would fail the oldest-first check below.
        deliver(
            InboxMessage("m-2", subject = "Free coffee Friday", url = "https://mc.example/m/2", sendDateUtc = Date(2000)),
            InboxMessage("m-1", subject = null, url = "https://mc.example/m/1", sendDateUtc = Date(1000))
        )

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment is committed now, so its view is in the activity before the looper is
        // idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, InboxFragment()).commitNow()
        ShadowLooper.idleMainLooper()

        val list = activity.findViewById<RecyclerView>(R.id.item_list)
        // Two zero specs measure the list with no size limit. The layout then gives it a full
        // screen, so a view holder is bound for each row that the loop below reads.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as InboxListAdapter.InboxMessageViewHolder).titleView.text.toString()
        }
        // A message without a subject shows the app's own "no subject" text.
        assertEquals(listOf(activity.getString(R.string.inbox_message_no_subject), "Free coffee Friday"), titles)
    }

    /**
     * Delivers one message, taps its row in the inbox test screen, and checks that the shown page
     * loaded that message's URL.
     */
    @Test
    fun theInboxTestOpensAMessageOnItsPage() {
        deliver(InboxMessage("m-3", subject = "Free coffee Friday", url = "https://mc.example/m/3"))

        // The screen debug settings' inbox test button starts.
        val activity = Robolectric.buildActivity(InboxTestActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.item_list)
        // The row at position 0 is the only delivered message. Its tap is run on the looper below
        // before the nav host is read.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        // The page shown is the nav host's primary navigation fragment, so the cast fails if the
        // tap navigated anywhere else.
        val page = host.childFragmentManager.primaryNavigationFragment as InboxViewFragment
        val web = page.requireView().findViewById<WebView>(R.id.inboxWebView)
        assertEquals("https://mc.example/m/3", shadowOf(web).lastLoadedUrl)
    }
}
