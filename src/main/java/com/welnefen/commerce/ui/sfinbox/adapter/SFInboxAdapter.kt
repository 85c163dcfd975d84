/*
 * Feeds a RecyclerView with Marketing Cloud inbox messages held in a replaceable mutable list, and
 * binds each one into the sf_inbox_item layout through data binding. A row click asks SFMCSdk to
 * mark the message read and to record an inbox open event. It then hands the message to the
 * constructor callback and redraws every row. Callers set messages and then call refresh to show a
 * new list.
 */
package com.welnefen.commerce.ui.sfinbox.adapter

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.welnefen.commerce.BR
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.rewards.adapter.BindingViewHolder
import com.welnefen.commerce.ui.rewards.adapter.DataBindingAdapter
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFInboxAdapter(private val onMessageItemClick: (message: InboxMessage) -> Unit) :
    DataBindingAdapter<InboxMessage>() {
    /**
     * Null means no data: getItemCount reports 0 and getItem returns null, so no row is bound.
     */
    var messages: MutableList<InboxMessage>? = null

    public override fun getItemLayoutResId(position: Int): Int = R.layout.sf_inbox_item

    override fun getItem(position: Int): InboxMessage? {
        // An index past the end throws from List.get instead of returning null.
        return messages?.get(position)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        getItem(position)?.let { item ->
            if (!holder.binding.setVariable(BR.inboxMessage, item)) {
                throw IllegalStateException("Binding ${holder.binding} variable name should not be 'viewModel'")
            }
            // The position is captured at bind time, and onItemClick reads messages at that index
            // when the row is tapped.
            holder.itemView.setOnClickListener { onItemClick(this, position, it) }
            // Applies the binding at once, so the row shows this message before it is laid out.
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = messages?.size ?: 0

    fun refresh() {
        // Redraws all rows with no per-item diffing, so edit or replace messages first, then call
        // this.
        notifyDataSetChanged()
    }

    companion object {
        private fun onItemClick(
            adapter: SFInboxAdapter,
            position: Int,
            view: View,
        ) {
            adapter.messages?.get(position)?.let {
                // requestSdk runs the lambda once the SDK is available, so marking the message
                // read may happen after the callback below and after the redraw.
                SFMCSdk.requestSdk { sdk -> markMessageRead(it, sdk) }
                adapter.onMessageItemClick(it)
            }
            // Runs on every click, even when no message exists at that position.
            adapter.notifyDataSetChanged()

        }

        private fun markMessageRead(it: InboxMessage, sdk: SFMCSdk) {
            sdk.mp(object : PushModuleReadyListener {
                // Both the read flag and the open event are applied to the same message inside
                // this callback.
                override fun ready(pushModuleInterface: PushModuleInterface) {
                    pushModuleInterface.inboxMessageManager.setMessageRead(it)
                    pushModuleInterface.analyticsManager.trackInboxOpenEvent(it)
                }
            })
        }
    }
}
