/*
 * Exposes the app's inbox messages and their count as LiveData held by one shared object.
 * refreshInbox asks SFMCSdk for the SDK instance and hands PushReadyListener to it through mp.
 * When ready() is called with the push module, it attaches the single ResponseListener, starts a
 * refresh and publishes the messages the manager already holds. Later change callbacks overwrite
 * both messages and messageCount through ResponseListener.
 */
package com.welnefen.commerce.ui.appinbox.repository

import androidx.lifecycle.MutableLiveData
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

object InboxRepository {
    private val TAG = InboxRepository::class.java.simpleName

    // -----------------------------------------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------------------------------------
    val messages: MutableLiveData<List<InboxMessage>> = MutableLiveData()
    /**
     * Set only by ResponseListener, so it stays without a value after ready() publishes the stored
     * list, until the first change callback arrives.
     */
    val messageCount: MutableLiveData<Int> = MutableLiveData()

    // -----------------------------------------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------------------------------------
    private fun registerReadyListener(sdk: SFMCSdk) {
        sdk.mp(PushReadyListener)
    }

    fun getTag(): String {
        return TAG
    }

    /**
     * Returns nothing itself; results reach callers only through messages and messageCount once
     * the SDK callback has run.
     */
    fun refreshInbox() {
        SFMCSdk.requestSdk { sdk: SFMCSdk ->
            registerReadyListener(sdk)
        }
    }

    // -----------------------------------------------------------------------------------------------------
    // Classes
    // -----------------------------------------------------------------------------------------------------
    private object PushReadyListener : PushModuleReadyListener {
        /**
         * Created once for the object's lifetime, which is what lets ready() unregister the exact
         * instance it registered on an earlier call.
         */
        private val responseListener = ResponseListener()

        /**
         * The response listener is registered before the refresh starts, so changes from that
         * refresh reach it. The cached list is published at once, before the refresh finishes.
         * Each call passes the same ResponseListener instance to the manager, registered once.
         */
        override fun ready(pushModuleInterface: PushModuleInterface) {
            // Register for callbacks
            pushModuleInterface.inboxMessageManager.unregisterInboxResponseListener(responseListener)
            pushModuleInterface.inboxMessageManager.registerInboxResponseListener(responseListener)
            // Refresh the local content.
            pushModuleInterface.inboxMessageManager.refreshInbox(RefreshCompleteListener())
            // Return local messages
            val messages: List<InboxMessage> =
                pushModuleInterface.inboxMessageManager.getMessages()
            InboxRepository.messages.value = messages
        }
    }

    private class ResponseListener : InboxMessageManager.InboxResponseListener {
        override fun onInboxMessagesChanged(inboxMessages: List<InboxMessage>) {
            // Uses value (setValue), which LiveData only accepts on the main thread.
            messages.value = inboxMessages
            messageCount.value = inboxMessages.size
        }
    }

    private class RefreshCompleteListener : InboxMessageManager.InboxRefreshListener {
        /**
         * The refresh outcome is not used; updated lists arrive through ResponseListener instead.
         */
        override fun onRefreshComplete(successful: Boolean) {

        }

    }
}
