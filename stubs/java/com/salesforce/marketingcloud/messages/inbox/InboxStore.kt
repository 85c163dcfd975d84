// Stand-in for the Marketing Cloud SDK's inbox storage (not served): keeps the inbox messages that reach the
// device, so the app's inbox screens list, open, mark read and delete them; a refresh has no server to ask and
// reports the messages held.
package com.salesforce.marketingcloud.messages.inbox

class InboxStore : InboxMessageManager {
    private val held = mutableListOf<InboxMessage>()
    private val listeners = mutableListOf<InboxMessageManager.InboxResponseListener>()

    /** Where a message delivered by the push service lands. */
    fun receive(message: InboxMessage) {
        held.removeAll { it.id == message.id }
        held.add(message)
        changed()
    }

    override fun getMessages(): List<InboxMessage> = held.filter { !it.deleted }

    override fun getUnreadMessageCount() = messages.count { !it.read }

    override fun setMessageRead(message: InboxMessage) {
        held.find { it.id == message.id }?.read = true
        message.read = true
        changed()
    }

    override fun deleteMessage(message: InboxMessage) {
        held.find { it.id == message.id }?.deleted = true
        message.deleted = true
        changed()
    }

    override fun refreshInbox(listener: InboxMessageManager.InboxRefreshListener) {
        changed()
        listener.onRefreshComplete(true)
    }

    override fun registerInboxResponseListener(listener: InboxMessageManager.InboxResponseListener) {
        listeners.add(listener)
    }

    override fun unregisterInboxResponseListener(listener: InboxMessageManager.InboxResponseListener) {
        listeners.remove(listener)
    }

    private fun changed() {
        val now = messages.toMutableList()
        listeners.toList().forEach { it.onInboxMessagesChanged(now) }
    }
}
