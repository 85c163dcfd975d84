package com.welnefen.commerce.ui.sfinbox.repository

import androidx.lifecycle.MutableLiveData
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

object InboxRepository {

    /**
     * Nothing runs until the SDK hands its instance to the requestSdk callback; until then both
     * LiveData values stay unset.
     */
    fun requestInbox() {
        SFMCSdk.requestSdk { sdk ->
            registerPushReadyListener(sdk)
        }
    }
    val inboxMessages = MutableLiveData<List<InboxMessage>>()
    val unreadCount = MutableLiveData<Int>()

    private fun registerPushReadyListener(sdk: SFMCSdk) {
        sdk.mp(PushReadyListener)
    }

    // Subscribes to inbox changes, triggers a refresh and publishes the current messages and unread count.
    object PushReadyListener : PushModuleReadyListener {
        private val responseListener = InboxResponseListener()

        override fun ready(pushModuleInterface: PushModuleInterface) {
            // Registering before the refresh means messages changed by that refresh reach the
            // listener, which is registered once however often ready runs.
            pushModuleInterface.inboxMessageManager.unregisterInboxResponseListener(responseListener)
            pushModuleInterface.inboxMessageManager.registerInboxResponseListener(responseListener)
            pushModuleInterface.inboxMessageManager.refreshInbox(
                RefreshListener()
            )
            // Cached messages and count are published at once, without waiting for the refresh.
            inboxMessages.value = pushModuleInterface.inboxMessageManager.messages
            unreadCount.value = pushModuleInterface.inboxMessageManager.unreadMessageCount
        }
    }

    /**
     * Updates only the message list; unreadCount keeps the value set in ready.
     */
    class InboxResponseListener : InboxMessageManager.InboxResponseListener {
        override fun onInboxMessagesChanged(inboxMessagesList: List<InboxMessage>) {
            InboxRepository.inboxMessages.value = inboxMessagesList
        }
    }

    class RefreshListener : InboxMessageManager.InboxRefreshListener {
        override fun onRefreshComplete(success: Boolean) { }
    }
}
