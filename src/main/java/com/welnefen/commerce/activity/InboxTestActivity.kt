package com.welnefen.commerce.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welnefen.commerce.ui.sfinbox.repository.InboxRepository

/**
 * Debug settings' inbox test: asks the marketing SDK for the inbox and lists what it holds (unread
 * count and subjects), to check that messages reach the device.
 */
class InboxTestActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, InboxTestActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        setContentView(text)
        InboxRepository.inboxMessages.observe(this) { messages ->
            text.text = "Unread: ${InboxRepository.unreadCount.value ?: 0}\n" +
                messages.joinToString("\n") { it.subject.orEmpty() }
        }
        InboxRepository.requestInbox()
    }
}
