package content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model3.MemberStatus
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.sfinbox.repository.InboxRepository

/**
 * The marketing inbox as the screens share it (scoped to the activity): the messages and unread
 * count the SDK holds, the message opened, the member banner and a deep link waiting to be opened.
 */
class ContentViewModel : ViewModel() {
    val messages: LiveData<List<InboxMessage>> = InboxRepository.inboxMessages
    val itemCount: LiveData<Int> = InboxRepository.unreadCount
    val memberStatus: LiveData<LoadResult<MemberStatus>> = RewardsRepository.repository.memberStatus
    val selectedMessage = MutableLiveData<InboxMessage>()
    var pendingDeepLink: DeepLinkTarget? = null
        private set

    /** The list the inbox screen shows, and the row of it picked last (-1: none). */
    private var shownMessages: List<InboxMessage> = emptyList()
    private var selectedIndex = -1

    fun setMessages(messages: List<InboxMessage>) {
        shownMessages = messages
    }

    fun selectMessage(message: InboxMessage) {
        selectedIndex = shownMessages.indexOf(message)
        selectedMessage.value = message
    }

    /** Unpicks the list's row; the opened message stays for its details screen. */
    fun clearSelection() {
        selectedIndex = -1
    }

    fun setPendingDeepLink(deepLink: DeepLinkTarget?) {
        pendingDeepLink = deepLink
    }
}
