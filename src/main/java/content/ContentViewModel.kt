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
 * The inbox screens' shared state, scoped to the inbox activity: the messages and the unread count
 * (the profile menu's badge), the one the user opened, the member banner and a deep link waiting
 * to be opened.
 */
class ContentViewModel : ViewModel() {

    val messages: MutableLiveData<List<InboxMessage>> = InboxRepository.inboxMessages
    val itemCount: LiveData<Int> = InboxRepository.unreadCount
    val memberStatus: LiveData<LoadResult<MemberStatus>> = RewardsRepository.repository.memberStatus

    private val selection = MutableLiveData<InboxMessage?>()
    val selectedMessage: LiveData<InboxMessage?> = selection

    var pendingDeepLink: DeepLinkTarget? = null
        private set

    /** Set once the message a push link names has been opened, so a new inbox home does not open it again. */
    var pendingMessageOpened = false

    init {
        // Asks the marketing SDK for its inbox; the messages and the unread count arrive in the repository.
        InboxRepository.requestInbox()
    }

    fun selectMessage(message: InboxMessage) {
        selection.value = message
    }

    fun clearSelection() {
        selection.value = null
    }

    /** The messages the list shows; kept apart from [messages], which the list observes. */
    var shownMessages: List<InboxMessage> = emptyList()
        private set

    fun setMessages(list: List<InboxMessage>) {
        shownMessages = list
    }

    fun setPendingDeepLink(deepLink: DeepLinkTarget?) {
        pendingDeepLink = deepLink
    }
}
