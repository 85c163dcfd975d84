package com.welnefen.commerce.ui.appinbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.TwoLineItemBinding
import com.welnefen.commerce.util.DateUtil
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

/**
 * an adapter that holds and displays a list of InboxMessage items, each with a title and a posting date.
 */
class InboxListAdapter(val context: Context) : RecyclerView.Adapter<InboxListAdapter.InboxMessageViewHolder>() {

    // item click listener interface
    fun interface OnMessageClickListener {
        fun onMessageClicked(item: InboxMessage)
    }

    var listener: OnMessageClickListener? = null

    /**
     * Create a view holder for items in this list
     * @param parent
     * @param viewType
     * @return the view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxMessageViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.inbox_list_item, parent, false
        )
        return InboxMessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: InboxMessageViewHolder, position: Int) {
        messages?.get(position)?.also { message ->
            holder.apply {
                // A message with a null subject shows the shared "no subject" string; a null start
                // date leaves the date empty.
                titleView.text = message.subject ?: itemView.resources.getString(R.string.inbox_message_no_subject)
                dateView.text = message.startDateUtc?.let { DateUtil.formatLocaleDate(it) } ?: ""
            }
        }
    }

    /**
     * get the count of items in this list
     * @return count or 0 if none/null
     */
    override fun getItemCount(): Int {
        // Zero until the first updateItems call supplies a list.
        return if (null != messages) messages!!.size else 0
    }

    /**
     * updates this list to be what we are given
     * @param newItems
     */
    fun updateItems(newItems: MutableList<InboxMessage>) {
        if (this.messages == null) {
            // The first list is kept as given, not copied, so the sort and later clear/addAll also
            // change the caller's list.
            this.messages = newItems
        } else if (this.messages !== newItems) {
            // clearing the same list instance would also empty newItems
            this.messages!!.clear()
            if (newItems.isNotEmpty()) {
                this.messages!!.addAll(newItems)
            }
        }
        this.messages?.apply {
            if (this.size > 1) {
                // Sorts in place, oldest first; Kotlin orders null start dates before any date.
                this.sortBy { it.startDateUtc }
            }
        }
        // Every row is rebound, since no per-item change is computed.
        notifyDataSetChanged()
    }

    // the backing Message list
    private var messages: MutableList<InboxMessage>? = null

    // a view holder class for items in this list
    inner class InboxMessageViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * holds the rootView for this item
         */
        val rootView: View = view

        // view objects for this item
        val binding = TwoLineItemBinding.bind(view).apply {
            // register click listener on the root view
            rootView.setOnClickListener {
                // The click handler is set once per holder and reads the position at click time,
                // so a recycled holder reports the item it currently shows.
                onItemClicked(this@InboxListAdapter, this@InboxMessageViewHolder, it)
            }
        }
        var titleView: TextView = binding.titleText
        var dateView: TextView = binding.subtitleText

        // event handler for root view's click listener

        private fun onItemClicked(adapter: InboxListAdapter, holder: InboxMessageViewHolder, v: View?) {
            // Does nothing when no listener is set (the fragment clears it in onDestroyView) or no
            // list has been supplied.
            adapter.listener?.also { listener ->
                adapter.messages?.also { item ->
                    item.getOrNull(holder.adapterPosition)?.also { message ->
                        listener.onMessageClicked(message)
                    }
                }
            }
        }
    }
}
