package com.welnefen.commerce.ui.appinbox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.RecyclerBinding3
import com.welnefen.commerce.fragment.InboxViewFragmentArgs
import com.welnefen.commerce.ui.appinbox.adapter.InboxListAdapter
import com.welnefen.commerce.ui.appinbox.repository.InboxRepository
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

/**
 * fragment to display in-app messages (Inbox messages) in a list
 */
class InboxFragment : BaseNavFragment(), InboxListAdapter.OnMessageClickListener {

    // ViewModel for this fragment
    private lateinit var viewModel: InboxViewModel

    // a holder class for this fragment's views (recycler list view with adapter)
    // This class helps keeps them in one place
    private class InboxViews(
        rootBinding: RecyclerBinding3
    ) {
        val recyclerView: RecyclerView = rootBinding.itemList
        lateinit var adapter: InboxListAdapter
    }

    // hold binding so we can set the adapter, etc
    private lateinit var binding: RecyclerBinding3

    // hold views so we can set the adapter, etc
    private var views: InboxViews? = null

    /**
     * refresh the adapter's content to reflect what's in the viewModel cache
     */
    private fun refreshAdapter() {
        // Before the repository supplies a value, or after views is cleared, this leaves the
        // adapter untouched.
        viewModel.messages.value?.also { messages ->
            views?.adapter?.updateItems(messages.toMutableList())
        }
    }

    /**
     * method for our custom OnMessageClickListener
     * @param message the message clicked
     */
    override fun onMessageClicked(message: InboxMessage) {
        // Messages without a url are ignored; there is nothing to open.
        message.url?.also { url ->
            // something to show, so navigate to the message view
            val subject = message.subject ?: getString(R.string.inbox_message_no_subject)
            // Navigates by destination id with the generated args bundle; the destination reads
            // the url and subject from it.
            InboxViewFragmentArgs(url, subject).toBundle().apply {
                findNavController().navigate(R.id.inboxViewFragment, this, navOptions())
            }
        }
    }

    /**
     * Handle creation of this fragment.
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the ViewModel and the fetch below run once per fragment
        // instance, not on each view recreation.
        viewModel = ViewModelProvider(this)[InboxViewModel::class.java]

        // make the view model fetch the latest messages (from the app's repository)
        viewModel.fetchMessages()
    }

    /**
     * Provide the view for this fragment.
     * @param inflater   the LayoutInflater to use the create our views
     * @param container  the ViewGroup that will be our view's parent
     * @param savedInstanceState the saved bundle with saved properties
     * @return the root view instance for this fragment's view hierarchy
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root takes no layout params from it.
        binding = RecyclerBinding3.inflate(inflater)
        return binding.root
    }

    /**
     * Handle destruction of this fragment's view.
     */
    override fun onDestroyView() {
        // at this point, our view is going away so we should eliminate it's child view dependencies
        views?.also {
            // Dropping the listener and the holder keeps the adapter from referencing this
            // fragment once its view is gone, and makes refreshAdapter a no-op.
            it.adapter.listener = null
            views = null
        }
        super.onDestroyView()
    }

    /**
     * Handle our view being attached to the hierarchy.
     * @param view the attached view instance
     * @param savedInstanceState  the saved bundle with our saved properties
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer registered next only fires once the view lifecycle starts, after views is
        // set; the refreshAdapter call at the end fills the list immediately.
        super.onViewCreated(view, savedInstanceState)

        // observe our viewModel messages list for changes
        viewModel.messages.observe(viewLifecycleOwner) { refreshAdapter() }

        // populate our views and adapter
        views = InboxViews(binding).also { views ->
            views.adapter = InboxListAdapter(requireActivity()).also { adapter ->
                adapter.listener = this
            }
            views.recyclerView.adapter = views.adapter
            views.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                )
            )
            views.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        }
        // push our data into our views
        refreshAdapter()
    }

    /**
     * Return the title for this fragment.
     */
    override fun getTitle(): CharSequence = getString(R.string.inbox_title)

    // view model class for this fragment
    class InboxViewModel : ViewModel() {
        // expose our repository's messages LiveData
        val messages = InboxRepository.messages
        // Results arrive through the messages LiveData, not as a return value.
        fun fetchMessages() { InboxRepository.refreshInbox() }
    }

    companion object {
        // Create a log tag for logging
        private val TAG = InboxFragment::class.java.simpleName
    }
}
