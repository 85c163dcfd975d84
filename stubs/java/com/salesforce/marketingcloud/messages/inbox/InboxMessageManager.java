// Stand-in for the Marketing Cloud SDK's inbox manager (not served): only what the app calls.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.List;

public interface InboxMessageManager {
    List<InboxMessage> getMessages();

    int getUnreadMessageCount();

    void setMessageRead(InboxMessage message);

    void deleteMessage(InboxMessage message);

    void refreshInbox(InboxRefreshListener listener);

    void registerInboxResponseListener(InboxResponseListener listener);

    void unregisterInboxResponseListener(InboxResponseListener listener);

    interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }

    interface InboxRefreshListener {
        void onRefreshComplete(boolean successful);
    }
}
