/*
 * Shows the web page of an inbox message in a WebView and lets the user delete that message. Each
 * time the activity-scoped ContentViewModel emits a selected message, the fragment stores it,
 * reads its in-app-browser flag, configures the WebView, loads the message URL and installs a
 * MyWebViewClient. That client hides the loading bar when a page finishes, reports UTM query
 * parameters as a campaign analytics event, and routes URLs that map to deep links through the
 * host activity. The binding exists only between onCreateView and onDestroyView, so the client
 * holds weak references to it and to the activity. Delete asks the marketing cloud SDK to remove
 * the message and navigates to the inbox main screen at once, without waiting for the SDK.
 */
package com.welnefen.commerce.ui.sfinbox.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.WebPageBinding
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.newrelic.agent.android.instrumentation.Instrumented
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import deeplink.DeepLinkRoute
import content.ContentViewModel

import java.lang.ref.WeakReference

@Instrumented
class SFInboxDetailsFragment : BaseNavFragment() {
    /**
     * Backing field for binding; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: WebPageBinding? = null
    private var rootView: View? = null
    private var inboxMessage: InboxMessage? = null
    /**
     * Comes from the message's "InAppBrowser" custom key; for example "true" or "TRUE" gives true,
     * while "yes", a missing key or a null message gives false.
     */
    var inAppBrowser = false
    private lateinit var viewModel: ContentViewModel

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so it is
     * only read from view-lifecycle callbacks.
     */
    val binding: WebPageBinding
        get() = _binding!!

    /**
     * Runs from onViewCreated, after the binding exists; with the view lifecycle owner set,
     * LiveData-bound layout expressions update only while the view is alive.
     */
    private fun bindViewModel() {
        // 10 is the data binding variable id of the view model
        binding.setVariable(10, viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    private fun observeInboxMessage() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; every
        // new message reapplies the settings and reloads the page.
        viewModel.selectedMessage.observe(viewLifecycleOwner) { message ->
            inboxMessage = message
            inAppBrowser = message?.customKeys?.get("InAppBrowser").toBoolean()

            binding.contentWebView.settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                // Cached resources are used even when stale, and the network is used only when
                // nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                loadsImagesAutomatically = true
                // An HTTPS page will not load HTTP subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                loadsImagesAutomatically = true
            }
            binding.contentWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            binding.contentWebView.loadUrl(message?.url ?: "")

            binding.pageLoadingBar.isVisible = true
            binding.contentWebView.webViewClient = WebViewClient()
            // Each emission builds a new client, so the inAppBrowser value it holds always matches
            // the latest message; the weak references let the client do nothing once the view or
            // activity is gone.
            binding.contentWebView.webViewClient =
                MyWebViewClient(WeakReference<WebPageBinding?>(_binding), WeakReference<Activity?>(activity), inAppBrowser)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment reads the same selectedMessage that another
        // screen in that activity set.
        viewModel = ViewModelProvider(requireActivity()).get(ContentViewModel::class.java)
    }

    override fun getTitle(): String = ""

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the delete action that onOptionsItemSelected handles.
        inflater.inflate(R.menu.delete_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sf_inbox_details, container, false)
        rootView = binding.root
        return rootView
    }

    /**
     * The WebView is only reachable through the binding, so it is detached, blanked, removed from
     * its parent and destroyed before _binding is cleared.
     */
    override fun onDestroyView() {
        _binding?.contentWebView?.apply {
            webViewClient = WebViewClient()
            webChromeClient = null
            stopLoading()
            loadUrl("about:blank")
            (parent as? ViewGroup)?.removeView(this)
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
        _binding = null
        rootView = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Deletion runs only if a message has already been observed, but navigation happens either
        // way; the superclass result is returned even when delete was handled.
        if (item.itemId == R.id.delete) {
            inboxMessage?.let { message ->
                SFMCSdk.requestSdk { sdk: SFMCSdk ->
                    sdk.mp(object : PushModuleReadyListener {
                        override fun ready(pushModuleInterface: PushModuleInterface) {
                            // Runs in an SDK callback, so it may finish after this fragment has
                            // already navigated away.
                            pushModuleInterface.inboxMessageManager.deleteMessage(message)
                        }
                    })
                }
            }
            findNavController().navigate(R.id.FragmentInboxMain)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Leaves early if the fragment has no activity or the activity has no app_logo view;
        // otherwise the logo is hidden again on every resume.
        val mLogoImageView = activity
            ?.findViewById<View>(R.id.app_logo) as ImageView? ?: return
        mLogoImageView.visibility = View.GONE
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        observeInboxMessage()
        // Enables the options menu so onCreateOptionsMenu adds the delete action.
        setHasOptionsMenu(true)
    }

    /**
     * Reads the fragment's binding and activity only through weak references, so it keeps neither
     * of them alive after they are released.
     */
    class MyWebViewClient(
        private val bindingRef: WeakReference<WebPageBinding?>,
        private val activityRef: WeakReference<Activity?>,
        val inAppBrowser: Boolean
    ) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            val currentBinding = bindingRef.get()
            // Does nothing if the binding has already been released.
            currentBinding?.pageLoadingBar?.isVisible = false
        }

        /**
         * Every URL is reported for UTM parameters before routing. It returns false, so the
         * WebView loads the URL itself, when there is no deep-link mapping, when the target is an
         * external browser and inAppBrowser is true, or when the activity is gone or is not a
         * FragmentActivity. Only a deep link handed to OrderHelper returns true.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            trackUtmParameters(Uri.parse(url))
            val deepLink = DeepLinkMapper.mapDeepLink(DeepLinkRoute(url.toString())) ?: return false
            if (deepLink is DeepLinkTarget.ExternalBrowserTarget && inAppBrowser) {
                return false // Load it inside this WebView
            }
            val activity = activityRef.get()
            if (activity is FragmentActivity) {
                OrderHelper.openDeepLink(activity, deepLink)
                return true
            }
            return false
        }

        /**
         * Any exception is swallowed, so analytics cannot block URL handling. For example,
         * "?utm_campaign=spring" fills only campaign, and the event is sent only if hasAnyValue
         * reports true.
         */
        private fun trackUtmParameters(uri: Uri?) {
            try {
                uri?.let { uri ->
                    val utmParams = AnalyticsEvents.UtmParams(
                        source = uri.getQueryParameter(UTM_SOURCE),
                        medium = uri.getQueryParameter(UTM_MEDIUM),
                        campaign = uri.getQueryParameter(UTM_CAMPAIGN),
                        term = uri.getQueryParameter(UTM_TERM),
                        content = uri.getQueryParameter(UTM_CONTENT)
                    ).takeIf { it.hasAnyValue() }

                    // Track UTM parameters if present
                    utmParams?.let {
                        AnalyticsEvents.campaignDetails(it).send()
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    companion object {

        /**
         * Query parameter names that trackUtmParameters reads from each URL.
         */
        private const val UTM_SOURCE = "utm_source"
        private const val UTM_MEDIUM = "utm_medium"
        private const val UTM_CAMPAIGN = "utm_campaign"
        private const val UTM_TERM = "utm_term"
        private const val UTM_CONTENT = "utm_content"
    }
}
