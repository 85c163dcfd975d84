/*
 * Shows the marketing-cloud inbox as a list with swipe-to-delete, opens a message named by a
 * deep-link argument, and shows a call-to-action banner when the list is empty. onCreate fetches
 * an activity-scoped ContentViewModel, and onViewCreated binds it, builds the adapter and swipe
 * controller, and starts observing. Each change to the view model's messages LiveData runs
 * updateInboxList. That method first tries the pending deep-linked message, then switches between
 * the list and the empty view. Message clicks and deep-link matches both select the message in the
 * shared view model and navigate home. Deletes and read marks go to the SDK asynchronously through
 * its push module.
 */
package com.welnefen.commerce.ui.sfinbox.fragment

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.WelnefenApplication
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ScrollRecyclerBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.navigation.navigateIfPossible
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import com.welnefen.commerce.ui.sfinbox.adapter.SFInboxAdapter
import com.welnefen.commerce.ui.util.view.SwipeController
import com.welnefen.commerce.util.WelnefenStringUtils.decodeBase64
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import content.ContentViewModel
import deeplink.DeepLinkRoute

class SFInboxFragment : BaseNavFragment() {
    private val navArgs: SFInboxFragmentArgs by navArgs()
    /**
     * Stops the message-not-found dialog from appearing more than once per fragment instance. It
     * is not reset in onDestroyView, so it stays set when the view is rebuilt.
     */
    private var errorShown = false
    private lateinit var selectOccasionLauncher: ActivityResultLauncher<Intent>
    private val messageClickHandler: (InboxMessage) -> Unit = {
        handleMessageClick(it)
    }
    private lateinit var viewModel: ContentViewModel
    private var binding: ScrollRecyclerBinding? = null

    override fun getTitle(): String {
        return getString(R.string.inbox_title)
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because binding is null.
     */
    private val inboxBinding get() = binding!!

    private var rootView: View? = null
    private lateinit var inboxAdapter: SFInboxAdapter
    private var itemTouchHelper: SwipeController? = null

    private fun launchSelectOccasion() {
        val selectOccasionIntent = Intent(context, SelectStoreOccasionActivity::class.java)
        // Opens occasion selection with fixed arguments: the "Carryout" occasion, null, and 0.
        val selectOccasionArgs = SelectStoreOccasionActivityArgs("Carryout", null, 0)
        selectOccasionIntent.putExtras(selectOccasionArgs.toBundle())
        selectOccasionLauncher.launch(selectOccasionIntent)
    }

    private fun openDeepLink(deepLink: DeepLinkTarget) {
        val deepLinkIntent = Intent(this.activity, MainActivity::class.java)
        // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities above
        // it; the target travels in the "DEEP_LINK" extra.
        deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        deepLinkIntent.putExtra("DEEP_LINK", deepLink)
        activity?.startActivity(deepLinkIntent)
    }

    /**
     * Marks both an occasion and a deep link as pending in CartRepository as one-shot values.
     * bindBanner calls this just before launching occasion selection.
     */
    private fun setPendingDeepLink() {
        val cartRepository = CartRepository.instance
        cartRepository.occasionPending = OneShot(true)
        cartRepository.deepLinkPending = OneShot(true)
    }

    private fun openPendingMessage(messages: List<InboxMessage>) {
        // Runs only for a deep-link entry whose message has not been opened yet. The flag lives in
        // the activity-scoped view model, so later message updates do not reopen it.
        if (navArgs.fromDeepLink && !viewModel.pendingMessageOpened) {
            navArgs.url?.let { url ->
                if (url.isNotEmpty()) {
                    // The URL is split on "$": the first part is a token that must be non-empty,
                    // and the second is the base64 message id. For "tok$ABC", the token is "tok"
                    // and the encoded id is "ABC".
                    val parts = url.split("$")
                    val tokenId = parts.getOrNull(0)
                    if (tokenId.isNullOrEmpty()) return

                    // When there is no second part, toString turns the null into the text "null",
                    // and that text is what gets decoded.
                    val encodedMsgId = parts.getOrNull(1).toString()
                    val decodedMsgId = encodedMsgId.decodeBase64()

                    // Each inbox id is decoded and matched by containment. singleOrNull yields
                    // null for zero matches and also for several, so an ambiguous match is handled
                    // as not found.
                    val messageToOpen = messages.filter { it.id.decodeBase64()
                        .contains(decodedMsgId) }.singleOrNull()

                    if (messageToOpen?.id != null) {
                        viewModel.selectMessage(messageToOpen)
                        viewModel.pendingMessageOpened = true
                        findNavController().navigateIfPossible(SFInboxHomeDirections.actionToHome())
                        SFMCSdk.requestSdk { sdk -> markMessageRead(messageToOpen, sdk) }
                    }
                    else if (messageToOpen?.id == null && !errorShown) {
                        errorShown = true
                        val message = getString(R.string.inbox_message_not_found)
                        AlertDialogFragment.newInstance(
                            message = message,
                            positiveButtonText = getString(
                                R.string.dialog_positive
                            ),
                            cancelable = false
                        ).show(childFragmentManager, errorDialogTag)
                    }
                }
            }
        }
    }

    private fun markMessageRead(message: InboxMessage, sdk: SFMCSdk) {
        // mp defers the work until the push module is ready; the message is then marked read and
        // an inbox-open analytics event is tracked.
        sdk.mp(object : PushModuleReadyListener {
            override fun ready(pushModuleInterface: PushModuleInterface) {
                pushModuleInterface.inboxMessageManager.setMessageRead(message)
                pushModuleInterface.analyticsManager.trackInboxOpenEvent(message)
            }
        })

    }

    private fun observeDeepLink() {
        val cartRepository = CartRepository.instance
        cartRepository.deepLinkEvent.observe(viewLifecycleOwner) { deepLinkEvent->
            if (deepLinkEvent.take() == true) {
                viewModel.pendingDeepLink?.let {
                    openDeepLink(it)
                }
                cartRepository.deepLinkEvent.value = OneShot(false)
            }
        }
    }

    private fun updateInboxList() {
        // Does nothing while messages is null. The pending-message check runs before the empty
        // test, so an empty list with a deep link shows the not-found dialog.
        viewModel.messages.value?.let { messages ->
            openPendingMessage(messages)
            if (messages.isEmpty()) {
                inboxBinding.recyclerView.visibility = View.GONE
                inboxBinding.includedContent.root.visibility = View.VISIBLE
            } else {
                inboxBinding.recyclerView.visibility = View.VISIBLE
                inboxBinding.includedContent.root.visibility = View.GONE
                // Newest first by send date. The adapter gets its own mutable ArrayList because
                // the swipe handler removes items from it in place.
                val sortedMessages = messages.sortedByDescending { it.sendDateUtc }
                inboxAdapter.messages = ArrayList(sortedMessages)
                viewModel.setMessages(messages)
                inboxBinding.recyclerView.apply {
                    // A new LinearLayoutManager and adapter assignment happen on every non-empty
                    // update.
                    layoutManager = LinearLayoutManager(activity)
                    adapter = inboxAdapter
                }
            }
            inboxAdapter.refresh()
        }
    }

    private fun handleMessageClick(inboxMessage: InboxMessage) {
        viewModel.selectMessage(inboxMessage)
        findNavController().navigateIfPossible(SFInboxHomeDirections.actionToHome())
    }

    private fun bindViewModel() {
        // 10 is the binding id of the layout's view model variable
        inboxBinding.setVariable(10, viewModel)
        // Ties the layout's LiveData expressions to the view lifecycle rather than the fragment's.
        inboxBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the selected message and pendingMessageOpened are shared with
        // other screens of that activity and outlive this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(ContentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_salesforce_inbox,
            container,
            false
        )
        rootView = inboxBinding.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the swipe controller and drops view references so nothing holds the destroyed
        // view hierarchy.
        itemTouchHelper?.release()
        itemTouchHelper = null
        binding = null
        rootView = null
    }

    override fun onResume() {
        super.onResume()
        inboxAdapter.notifyDataSetChanged()

        // Clears the toolbar's navigation icon unless the inbox was reached from the accounts tab.
        if (!navArgs.fromAccountsTab) {
            activity?.findViewById<Toolbar>(
                R.id.toolbar)?.setNavigationIcon(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViewModel needs the binding created in onCreateView, and setupInbox must run before
        // onResume, which uses the adapter.
        bindViewModel()
        setupInbox()
        registerSelectOccasionLauncher()
        observeDeepLink()
    }

    private fun registerSelectOccasionLauncher() {
        selectOccasionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSelectOccasionResult(result)
        }
    }

    private fun onSelectOccasionResult(result: ActivityResult) {
    }

    private fun setupInbox() {
        // The observer is registered before inboxAdapter is assigned. This works because LiveData
        // delivers only once the view lifecycle reaches STARTED, after setup has finished.
        viewModel.messages.observe(viewLifecycleOwner) {
            updateInboxList()
        }
        // Every newly built view starts with no message selected.
        viewModel.clearSelection()
        inboxAdapter = SFInboxAdapter(messageClickHandler)
        itemTouchHelper = SwipeController { position ->
            val swipeMessages = inboxAdapter.messages
            if (!swipeMessages.isNullOrEmpty()) {
                // Removes the item at the swiped position from the adapter's list. The SDK delete
                // then runs asynchronously, and the adapter is notified of the removal.
                val messageToDelete = swipeMessages.removeAt(position)
                SFMCSdk.requestSdk { sdk -> deleteMessageInSdk(messageToDelete, sdk) }
                viewModel.clearSelection()
                inboxAdapter.notifyItemRemoved(position)
                inboxAdapter.notifyItemRangeChanged(position, inboxAdapter.itemCount)
                inboxAdapter.notifyDataSetChanged()
            }
            val app = WelnefenApplication.instance
            // Visibility is recomputed from the application's message list rather than the
            // adapter's list.
            inboxBinding.recyclerView.visibility = if (app.getInboxMessages().isNotEmpty()) View.VISIBLE else View.GONE
            inboxBinding.includedContent.root.visibility = if (app.getInboxMessages().isEmpty()) View.VISIBLE else View.GONE
        }

        itemTouchHelper?.let {

            ItemTouchHelper(it).attachToRecyclerView(inboxBinding.recyclerView)

            // Draws the swipe controller's current button on each RecyclerView draw pass.
            inboxBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    itemTouchHelper?.drawCurrentButton(c)
                }
            })

            // Sits inside the let, but itemTouchHelper was just assigned, so the banner observer
            // is always registered.
            viewModel.memberStatus.observe(viewLifecycleOwner) { _ ->
                bindBanner()
            }
        }
    }

    private fun deleteMessageInSdk(message: InboxMessage, sdk: SFMCSdk) {
        // Like markMessageRead, the delete waits for the push module to become ready.
        sdk.mp(object : PushModuleReadyListener {
                override fun ready(module: PushModuleInterface) {
                    module.inboxMessageManager.deleteMessage(message)
                }
            })
    }

    private fun bindBanner() {
        val result = viewModel.memberStatus.value
        // The banner is configured only for a successful member status; any other state leaves the
        // button untouched.
        if (result is SuccessState) {
            val status = result.data
            inboxBinding.includedContent.ctaButton.text = status?.linkName
            inboxBinding.includedContent.ctaButton.setOnClickListener {
                val deepLinkRoute = DeepLinkRoute(
                    status?.url ?: ""
                )
                val deepLink = DeepLinkMapper.mapDeepLink(deepLinkRoute)
                viewModel.setPendingDeepLink(deepLink)
                val ready = CartRepository.instance.result.value?.valueOrNull?.orderFulfillmentValue?.storeInfo
                // A signed-out user with no store in the cart's fulfillment must pick an occasion
                // first, so the deep link is stored as pending. In every other case it opens
                // immediately.
                if (!CartRepository.instance.isSignedIn() && ready == null) {
                    setPendingDeepLink()
                    launchSelectOccasion()
                } else {
                    viewModel.pendingDeepLink?.let {
                        openDeepLink(it)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The class's simple name, usable as a fragment or log tag.
         */
        val tag: String = SFInboxFragment::class.java.simpleName
        private const val errorDialogTag = "ERROR_DIALOG"
    }
}
