/*
 * Data-binding adapters that fill inbox row text views from an InboxMessage: a relative send time,
 * an unread badge, a preview line taken from custom keys, and a subject whose weight follows the
 * read state.
 */
package com.welnefen.commerce.ui.sfinbox.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welnefen.commerce.R
import com.welnefen.commerce.util.DateUtil
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

@BindingAdapter("setDate")
fun bindDate(textView: TextView, inboxMessage: InboxMessage) {
    // A null sendDateUtc leaves the text null; otherwise the date's toString form is passed to
    // DateUtil.getTimeAgo.
    textView.text  = inboxMessage.sendDateUtc?.let {
        DateUtil.getTimeAgo(
            it.toString(),
            textView.context
        )
    }
}
@BindingAdapter("setStatus")
fun bindStatus(textView: TextView, inboxMessage: InboxMessage) {
    if (!inboxMessage.read) {
        textView.visibility = View.VISIBLE
        textView.setBackgroundResource(R.drawable.bg_inbox_unread_status)
        textView.text = textView.resources.getString(R.string.inbox_unread_status)
    } else {
        // GONE instead of INVISIBLE, so read rows keep no space for the badge.
        textView.visibility = View.GONE
    }
}

@BindingAdapter("setSubHeader")
fun bindSubHeader(textView: TextView, inboxMessage: InboxMessage) {
    // Empty when customKeys is null or lacks the InboxMsgPreview key.
    textView.text  = inboxMessage.customKeys?.get("InboxMsgPreview")
}
@BindingAdapter("setSubject")
fun bindSubject(textView: TextView, inboxMessage: InboxMessage) {
    // Falls back in order: a message with no subject but the title "Sale" shows "Sale", and one
    // with all three null shows an empty string.
    textView.text  = inboxMessage.subject ?: inboxMessage.title ?: inboxMessage.alert ?: ""
    if (!inboxMessage.read) {
        textView.setTypeface(Typeface.DEFAULT_BOLD)
    } else {
        textView.setTypeface(Typeface.DEFAULT)
    }
}
