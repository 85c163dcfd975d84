package com.welnefen.commerce.ui.sfinbox

import android.content.Intent
import android.util.Base64
import android.webkit.WebView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxStore
import com.welnefen.commerce.R
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.AlertDialogFragmentArgs
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.ui.sfinbox.fragment.SFInboxFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/** The marketing inbox the profile menu opens: list, open a message (it turns read), delete it. */
@RunWith(RobolectricTestRunner::class)
class SFInboxTest : StandInTest() {

    /** The inbox of the marketing SDK the app configured at start, holding the given messages. */
    private fun inboxOf(vararg messages: InboxMessage): InboxStore {
        lateinit var store: InboxStore
        MarketingCloudSdk.requestSdk { sdk -> store = sdk.getInboxMessageManager() }
        messages.forEach { store.receive(it) }
        return store
    }

    private fun id(text: String) = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    /** With message m-1 in the inbox, a push link to the message [messageId] opens the inbox. */
    private fun openPushLinkTo(messageId: String): SFInboxActivity {
        inboxOf(InboxMessage(id("m-1"), subject = "Double points", url = "https://mc.example/m/1"))
        val args = SFInboxFragmentArgs(url = "token$" + id(messageId), fromDeepLink = true).toBundle()
        val intent = Intent().putExtras(SFInboxActivityArgs(args).toBundle())
        val inbox = Robolectric.buildActivity(SFInboxActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return inbox
    }

    private fun rows(activity: SFInboxActivity): RecyclerView {
        ShadowLooper.idleMainLooper()
        val list = allViews(activity.findViewById(R.id.navHostContainer)).filterIsInstance<RecyclerView>().first { it.isShown }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun aMessageOpenedFromTheProfileInboxIsReadAndDeletedOnTheMarketingCloud() {
        val store = inboxOf(
            InboxMessage(id("m-1"), subject = "Double points", url = "https://mc.example/m/1", sendDateUtc = Date(1000)),
            InboxMessage(id("m-2"), subject = "Free coffee Friday", url = "https://mc.example/m/2", sendDateUtc = Date(2000))
        )
        // The signed-in member's profile row: its screen's controller starts the inbox.
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapProfileRow(main, main.getString(R.string.inbox_messages))
        val rows = Robolectric.buildActivity(MyProfileSubItemsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil { shadowOf(rows).peekNextStartedActivity() != null }
        val inbox = Robolectric.buildActivity(SFInboxActivity::class.java, shadowOf(rows).nextStartedActivity).setup().get()

        val list = rows(inbox)
        assertEquals(2, list.adapter!!.itemCount)
        // Newest first: the Friday message heads the list; it opens in the details web view and turns read.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val nav = Navigation.findNavController(inbox, R.id.navHostContainer)
        assertEquals(R.id.inbox_message_destination, nav.currentDestination?.id)
        assertTrue(store.messages.single { it.subject == "Free coffee Friday" }.read)
        assertEquals("https://mc.example/m/2", shadowOf(inbox.findViewById<WebView>(R.id.web_page_view)).lastLoadedUrl)

        // Delete in the details' menu: the message is gone from the marketing cloud and from the list.
        shadowOf(inbox).clickMenuItem(R.id.delete)
        assertEquals(listOf("Double points"), store.messages.map { it.subject })
        assertEquals(R.id.inbox_home_destination, nav.currentDestination?.id)
        assertEquals(1, rows(inbox).adapter!!.itemCount)

        // The last message deleted too: the empty inbox shows the back end's link, which opens the deals in the tab shell.
        rows(inbox).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        shadowOf(inbox).clickMenuItem(R.id.delete)
        tap(inbox, "View Deals")
        val deals = shadowOf(inbox).nextStartedActivity
        assertEquals(MainActivity::class.java.name, deals.component!!.className)
        assertTrue(deals.getParcelableExtra<DeepLinkTarget>("DEEP_LINK") is DeepLinkTarget.DealsTarget)
    }

    @Test
    fun aPushLinkToAMessageNoLongerHeldShowsTheNotFoundMessage() {
        val inbox = openPushLinkTo("m-9")

        val fragments = generateSequence(inbox.supportFragmentManager.fragments) { level ->
            level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null }
        }.flatten()
        val dialog = fragments.filterIsInstance<AlertDialogFragment>().single()
        assertEquals(inbox.getString(R.string.inbox_message_not_found), AlertDialogFragmentArgs.fromBundle(dialog.requireArguments()).message)
    }

    @Test
    fun aPushLinkOpensItsMessageAndBackReturnsToTheInbox() {
        val inbox = openPushLinkTo("m-1")
        val nav = Navigation.findNavController(inbox, R.id.navHostContainer)
        assertEquals(R.id.inbox_message_destination, nav.currentDestination?.id)

        // The phone's back key: the inbox list, which stays on screen.
        inbox.onBackPressed()
        assertEquals(1, rows(inbox).adapter!!.itemCount)
        assertEquals(R.id.inbox_home_destination, nav.currentDestination?.id)
    }

    @Test
    fun theInboxLinkOpensTheInboxFromTheStart() {
        inboxOf(InboxMessage(id("m-1"), subject = "Double points", url = "https://mc.example/m/1"))
        // The link reaches the launcher, which hands its target to the tab shell; the home screen opens the inbox.
        val opened = openLink("https://www.shop.example/app/inbox")
        assertEquals(SFInboxActivity::class.java.name, opened.component!!.className)
        val inbox = Robolectric.buildActivity(SFInboxActivity::class.java, opened).setup().get()
        assertEquals(1, rows(inbox).adapter!!.itemCount)
    }
}
