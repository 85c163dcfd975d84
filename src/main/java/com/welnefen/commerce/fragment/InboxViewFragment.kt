package com.welnefen.commerce.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.FragmentInboxViewBinding

/**
 * Shows one inbox message: the page at the message's url, titled by its subject (see [InboxViewFragmentArgs]).
 */
class InboxViewFragment : BaseNavFragment() {

    private val args: InboxViewFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentInboxViewBinding>(inflater, R.layout.fragment_inbox_view, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(R.id.inboxWebView).apply {
            // Links in the message open in this view rather than leaving the app.
            webViewClient = WebViewClient()
            loadUrl(args.url)
        }
    }

    override fun getTitle(): CharSequence = args.subject
}
